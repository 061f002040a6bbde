/*
 * Wraps a sensitive string so that it compares and hashes by content but always prints as a fixed
 * placeholder.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class SecretValue {
    public final String value;

    public SecretValue(String value) {
        // A null value is rejected, and other classes here rely on this when they call
        // value.hashCode() without a check.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof SecretValue) && Intrinsics.areEqual(this.value, ((SecretValue) other).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The text never depends on the value, which keeps secrets out of logs and string
        // concatenation.
        return "<redacted>";
    }
}
