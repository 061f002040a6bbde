/*
 * Pair of port bounds compared and hashed field by field; the constructor does not check that from
 * is at most to.
 */
package app.config;

public final class PortRange {

    public final int from;
    public final int to;

    public PortRange(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortRange)) {
            return false;
        }
        PortRange portRange = (PortRange) obj;
        if (this.from != portRange.from) {
            return false;
        }
        return this.to == portRange.to;
    }

    public final int hashCode() {
        // Example: from 1000 and to 2000 hash to 2000 + 1000 * 31 = 33000.
        return Integer.hashCode(this.to) + (Integer.hashCode(this.from) * 31);
    }

    public final String toString() {
        return "PortRange(from=" + this.from + ", to=" + this.to + ")";
    }
}
