/*
 * Wraps an address-prefix string as a value type that compares, hashes and prints by that string.
 */
package app.config;

import app.core.DebugFormat;
import kotlin.jvm.internal.Intrinsics;

public final class IpPrefix {
    public final String value;

    public IpPrefix(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // There is no identity shortcut. Intrinsics.areEqual makes two prefixes with null values
        // equal.
        if ((other instanceof IpPrefix) && Intrinsics.areEqual(this.value, ((IpPrefix) other).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the wrapped string's own hash, so an IpPrefix and its raw string hash alike.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return DebugFormat.concat("IpPrefix(value=", this.value, ")");
    }
}
