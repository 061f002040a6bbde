/*
 * Immutable value pairing a ConfigKey with a set of name strings, with field-wise equality,
 * hashing and text. The key is compared by reference and the names by set equality, so descriptors
 * whose name sets hold the same strings are equal.
 */
package app.share;

import app.config.validation.ConfigKey;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class AwgDescriptor {
    public final ConfigKey field;
    public final Set<String> names;

    public AwgDescriptor(ConfigKey field, Set<String> names) {
        Intrinsics.checkNotNullParameter(field, "field");
        this.field = field;
        this.names = names;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwgDescriptor)) {
            return false;
        }
        AwgDescriptor awgDescriptor = (AwgDescriptor) obj;
        return this.field == awgDescriptor.field && Intrinsics.areEqual(this.names, awgDescriptor.names);
    }

    @Override
    public final int hashCode() {
        return this.names.hashCode() + (this.field.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AwgDescriptor(field=" + this.field + ", names=" + this.names + ")";
    }
}
