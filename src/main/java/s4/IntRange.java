/*
 * An IntProgression whose equality, hashing, emptiness, membership and text depend only on first
 * and last, with step ignored.
 */
package s4;

public final class IntRange extends IntProgression {
    /**
     * 1..0 is empty because first exceeds last.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    /**
     * Inclusive at both ends and blind to step: for 1..3, contains(1) and contains(3) are true,
     * while contains(4) is false.
     */
    public final boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Any two empty ranges are equal whatever their bounds; otherwise only first and last
            // are compared, never step.
            if (!isEmpty() || !((IntRange)other).isEmpty()) {
                IntRange intrange = (IntRange) other;
                if (this.first == intrange.first) {
                    int i = this.last;
                    int i1 = intrange.last;
                    if (i == i1) {
                        return true;
                    }
                }
            } else {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For 1..3 this is 1*31+3 = 34, and every empty range returns -1, in agreement with
        // equals.
        return (first * 0x1f + last);
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append("..");
        sb.append(last);
        return sb.toString();
    }

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
