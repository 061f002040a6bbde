// Stand-in for R8's s4.d: kotlin.ranges.IntRange (contains is b, and contains under its real name
// for the files that called it under renamed names; R8 passes the step 1 to the constructor).
package s4;

public final class d_2 extends b_2 {
    private final kotlin.ranges.IntRange real;

    public d_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.real = new kotlin.ranges.IntRange(start, endInclusive);
    }

    public boolean b(int value) {
        return real.contains(value);
    }

    /** IntRange.contains. */
    public boolean contains(int value) {
        return real.contains(value);
    }

    /** The real range with the same bounds, for library calls. */
    public kotlin.ranges.IntRange real() {
        return real;
    }

    public boolean isEmpty() {
        return real.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 ? real.equals(((d_2) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
