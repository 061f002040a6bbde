/*
 * Models an arithmetic run of ints from first toward last by a non-zero step, as a read-only
 * Iterable. The constructor fixes all three values. isEmpty, equals and hashCode judge emptiness
 * by the sign of step, and iterator passes the three values to IntProgressionIterator, which walks
 * them.
 */
package s4;

import Z3.q_2;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public class IntProgression implements Iterable, KMappedMarker {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Rejecting Int.MIN_VALUE keeps -step representable, which toString needs when it prints a
        // negative step.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.last = q_2.H(start, endInclusive, step);
        this.step = step;
    }

    public boolean equals(Object other) {
        if (other instanceof IntProgression) {
            // Any two empty progressions are equal whatever their fields; otherwise first, last
            // and step must all match.
            if (!isEmpty() || !((IntProgression) other).isEmpty()) {
                IntProgression intprogression = (IntProgression) other;
                if (this.first != intprogression.first || this.last != intprogression.last || this.step != intprogression.step) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // All empty progressions hash to -1, in agreement with equals; for first 1, last 3, step 1
        // the hash is (1*31+3)*31+1 = 1055.
        if (isEmpty()) {
            return -1;
        }

        return (first * 0x1f + last) * 0x1f + step;
    }

    public boolean isEmpty() {
        int i = this.step;
        int i1 = this.last;
        int i2 = this.first;
        // An ascending run is empty when first > last and a descending one when first < last, so
        // first 5, last 1 is empty with step 1 but not with step -1.
        if (i > 0) {
            return i2 > i1;
        } else {
            return i2 < i1;
        }
    }


    @Override
    public final Iterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }

    @Override
    public String toString() {
        int i1 = this.last;
        int i = this.first;
        int i2 = this.step;
        StringBuilder sb;
        // A positive step prints as "1..3 step 1"; a negative step prints its absolute value, so
        // first 5, last 1, step -2 gives "5 downTo 1 step 2".
        if (i2 > 0) {
            sb = new StringBuilder();
            sb.append(i);
            sb.append("..");
            sb.append(i1);
            sb.append(" step ");
            sb.append(i2);
        } else {
            sb = new StringBuilder();
            sb.append(i);
            sb.append(" downTo ");
            sb.append(i1);
            sb.append(" step ");
            sb.append(-i2);
        }

        return sb.toString();
    }
}
