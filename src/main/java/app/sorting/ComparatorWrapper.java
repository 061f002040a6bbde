package app.sorting;

import app.config.PortRange;

import java.util.Comparator;

/**
 * The comparators R8 merged from Kotlin's thenBy: each one asks the comparator it wraps first and,
 * on a tie, compares a second key, chosen by kind.
 *
 * Kind 13 (udpHop port ranges, wrapping the by-start comparator): ties are ordered by range end.
 * Kind 4 (provider group members, wrapping the by-providerOrder comparator; U.ProviderHelper.resolve):
 * ties are ordered by member identity. Kind 5 ((member, server) pairs, wrapping the by-ping
 * comparator): ties keep the members' provider order.
 * The second keys of the other kinds (7, 10) are not named by their callers here; until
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
            case 4:
                return kotlin.comparisons.ComparisonsKt.compareValues(((app.dallavex.android.data.model.ProviderGroupMember) left).getMemberProviderIdentitySha256(), ((app.dallavex.android.data.model.ProviderGroupMember) right).getMemberProviderIdentitySha256());
            case 5:
                return Integer.compare(((app.dallavex.android.data.model.ProviderGroupMember) ((basics.Pair) left).first).getProviderOrder(), ((app.dallavex.android.data.model.ProviderGroupMember) ((basics.Pair) right).first).getProviderOrder());
            case 13:
                return kotlin.comparisons.ComparisonsKt.compareValues(((PortRange) left).to, ((PortRange) right).to);
            default:
                return previous;
        }
    }
}
