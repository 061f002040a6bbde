/*
 * Immutable value holding stream settings, optional security settings and a final-mask spec, with
 * value-based equality, hashing and a readable toString over all three fields. Stream and
 * finalMask must be non-null at construction, while security may be null and is handled as null in
 * equals and hashCode.
 */
package app.config.validation;

import app.config.SecuritySettings;
import app.config.FinalMaskSpec;
import app.config.StreamSettings;
import kotlin.jvm.internal.Intrinsics;

public final class CanonicalTransportSnapshot {
    public final FinalMaskSpec finalMask;
    public final StreamSettings stream;
    public final SecuritySettings security;

    /**
     * A null stream or finalMask is rejected by Kotlin's parameter check; security is not checked
     * and may be null.
     */
    public CanonicalTransportSnapshot(StreamSettings streamSettings, SecuritySettings securitySettings, FinalMaskSpec finalMaskSpec) {
        Intrinsics.checkNotNullParameter(streamSettings, "stream");
        Intrinsics.checkNotNullParameter(finalMaskSpec, "finalMask");
        this.stream = streamSettings;
        this.security = securitySettings;
        this.finalMask = finalMaskSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CanonicalTransportSnapshot)) {
            return false;
        }
        CanonicalTransportSnapshot canonicalTransportSnapshot = (CanonicalTransportSnapshot) obj;
        return Intrinsics.areEqual(this.stream, canonicalTransportSnapshot.stream) && Intrinsics.areEqual(this.security, canonicalTransportSnapshot.security) && Intrinsics.areEqual(this.finalMask, canonicalTransportSnapshot.finalMask);
    }

    @Override
    public final int hashCode() {
        // Combines fields as (stream * 31 + security) * 31 + finalMask, with a null security
        // contributing 0, in line with the null-aware equals.
        return this.finalMask.hashCode() + (((this.security == null ? 0 : this.security.hashCode()) + (this.stream.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CanonicalTransportSnapshot(stream=" + this.stream + ", security=" + this.security + ", finalMask=" + this.finalMask + ")";
    }
}
