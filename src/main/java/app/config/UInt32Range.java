/*
 * Immutable pair of int bounds. Two ranges are equal when both from and to match, and the hash is
 * from * 31 + to.
 */
package app.config;

import Y3.r_2;

public final class UInt32Range {
    public final int from;
    public final int to;

    public UInt32Range(int i, int i2) {
        this.from = i;
        this.to = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UInt32Range)) {
            return false;
        }
        UInt32Range uInt32Range = (UInt32Range) obj;
        if (this.from != uInt32Range.from || this.to != uInt32Range.to) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, from 2 and to 5 hash to 2 * 31 + 5 = 67, since Integer.hashCode returns the
        // int itself.
        return Integer.hashCode(this.to) + (Integer.hashCode(this.from) * 31);
    }

    public final String toString() {
        // Both bounds are formatted through r_2.a rather than printed as plain ints. No check
        // keeps from at or below to.
        return "UInt32Range(from=" + r_2.a(this.from) + ", to=" + r_2.a(this.to) + ")";
    }
}
