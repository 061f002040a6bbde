/*
 * Pair of ints read as the unsigned inclusive bounds of a range, with value equality and hashing.
 * WireGuardConfigParser builds these from header text to test headers for overlap.
 */
package app.config.validation;

import app.result.UInt;

public final class UIntRange {
    public final int from;
    public final int to;

    public UIntRange(int from, int to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIntRange)) {
            return false;
        }
        UIntRange uIntRange = (UIntRange) obj;
        return this.from == uIntRange.from && this.to == uIntRange.to;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.to) + (Integer.hashCode(this.from) * 31);
    }

    @Override
    public final String toString() {
        // Both bounds are printed through UInt.toString, the same formatter the parser uses for
        // unsigned range text.
        return "UIntRange(from=" + UInt.toString(this.from) + "" + UInt.toString(this.to) + ")";
    }
}
