/*
 * Pair of int bounds with value equality and hashing. Nothing here checks how from relates to to.
 */
package app.config;

public final class IntRangeSpec {
    public final int from;
    public final int to;

    public IntRangeSpec(int from, int to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntRangeSpec)) {
            return false;
        }
        IntRangeSpec intRangeSpec = (IntRangeSpec) other;
        if (this.from != intRangeSpec.from) {
            return false;
        }
        return this.to == intRangeSpec.to;
    }

    @Override
    public final int hashCode() {
        // from is multiplied by 31 and to is added. Example: from 1, to 2 gives 31 + 2 = 33, the
        // same as from 0, to 33, which equals still tells apart.
        return Integer.hashCode(this.to) + (Integer.hashCode(this.from) * 31);
    }

    @Override
    public final String toString() {
        return "IntRangeSpec(from=" + this.from + ", to=" + this.to + ")";
    }
}
