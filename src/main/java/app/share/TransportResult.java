/*
 * Groups StreamSettings, a TransportKind and a set of key strings into one result value with
 * field-wise equality, hashing and text.
 */
package app.share;

import app.config.StreamSettings;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class TransportResult {
    public final Set<String> allowedKeys;
    public final TransportKind kind;
    public final StreamSettings stream;

    public TransportResult(StreamSettings stream, TransportKind kind, Set<String> allowedKeys) {
        this.stream = stream;
        this.kind = kind;
        this.allowedKeys = allowedKeys;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransportResult)) {
            return false;
        }
        TransportResult transportResult = (TransportResult) obj;
        // kind is compared by reference, while stream and allowedKeys use null-aware equals.
        return Intrinsics.areEqual(this.stream, transportResult.stream) && this.kind == transportResult.kind && Intrinsics.areEqual(this.allowedKeys, transportResult.allowedKeys);
    }

    @Override
    public final int hashCode() {
        // Folds stream, kind and allowedKeys in that order with multiplier 31, so all three must
        // be non-null when the value is hashed.
        return this.allowedKeys.hashCode() + ((this.kind.hashCode() + (this.stream.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TransportResult(stream=" + this.stream + ", kind=" + this.kind + ", allowedKeys=" + this.allowedKeys + ")";
    }
}
