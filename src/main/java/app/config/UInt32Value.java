/*
 * Wraps one int with value-based equality, a hash equal to Integer.hashCode of that int, and text
 * built through r_2.a.
 */
package app.config;

import Y3.r_2;
import app.core.DebugFormat;

public final class UInt32Value {
    public final int value;

    public UInt32Value(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof UInt32Value) && this.value == ((UInt32Value) obj).value;
    }

    public final int hashCode() {
        // Other config classes hash nullable UInt32Value fields with Integer.hashCode(value)
        // directly, which gives this same number.
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return DebugFormat.concat("UInt32Value(value=", r_2.a(this.value), ")");
    }
}
