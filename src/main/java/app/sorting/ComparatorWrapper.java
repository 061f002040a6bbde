package app.sorting;

import app.config.PortRange;

import java.util.Comparator;

/**
 * The comparators R8 merged from Kotlin's thenBy: each one asks the comparator it wraps first and,
 * on a tie, compares a second key, chosen by kind.
 *
 * Kind 13 (udpHop port ranges, wrapping the by-start comparator): ties are ordered by range end.
 * The second keys of the other kinds (4, 5, 7, 10) are not named by their callers here; until
 * they are, those kinds keep the wrapped comparator's order.
 */
public final class ComparatorWrapper implements Comparator {
    public final int kind;
    public final Comparator comparator;

    public ComparatorWrapper(int kind, Comparator comparator) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        int previous = this.comparator.compare(left, right);
        if (previous != 0) {
            return previous;
        }
        switch (this.kind) {
            case 13:
                return kotlin.comparisons.ComparisonsKt.compareValues(((PortRange) left).to, ((PortRange) right).to);
            default:
                return previous;
        }
    }
}
