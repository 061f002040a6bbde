/*
 * One Comparator class that serves many orderings, selected by the id passed to the constructor.
 * compare switches on that id and casts both arguments to the type its branch expects, so a
 * mismatched element throws ClassCastException. Ids 0 to 15 have their own branches, and any other
 * id, negative ones included, uses KeyedItem keys. Each branch extracts one key per side and
 * returns Helpers.compareNullable on the pair.
 */
package app.ondemand;

import app.dallavex.android.data.model.AppInfo;
import app.dallavex.android.data.model.ProviderGroupMember;
import app.dallavex.android.data.model.Server;
import app.dallavex.android.data.model.Subscription;
import app.cache.RecommendedVpnOffer;
import app.config.PortRange;
import app.subscription2.OrderedServer;
import basics.Pair;
import util.Helpers;
import util.IndexedItem;
import items.KeyedItem;
import items.KeyedLongItem;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int $r8$classId;

    public SortComparator(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.$r8$classId) {
            case 0: {
                // Servers with a ping in the valid range sort before the rest
                long ping = ((Server) left).getPing();
                // Rank 0 for a ping of 1 to 9998, rank 1 otherwise. A ping of 120 ranks 0, while
                // 0, -1 or 9999 rank 1. Only the ranks are compared, so two in-range servers with
                // pings 50 and 900 are treated alike by this branch.
                Integer outOfRange = 1;
                Integer inRange = 0;
                Integer leftRank = 1 <= ping && ping < 9999 ? inRange : outOfRange;
                long rightPing = ((Server) right).getPing();
                return Helpers.compareNullable(leftRank, 1 <= rightPing && rightPing < 9999 ? inRange : outOfRange);
            }
            case 1:
                return Helpers.compareNullable(((ProviderGroupMember) left).getProviderOrder(), ((ProviderGroupMember) right).getProviderOrder());
            case 2:
                // Only each Pair's second element, a Server, is compared; the first element is
                // ignored.
                return Helpers.compareNullable(((Server) ((Pair) left).second).getPing(), ((Server) ((Pair) right).second).getPing());
            case 3:
                return Helpers.compareNullable(((Server) left).getPing(), ((Server) right).getPing());
            case 4:
                return Helpers.compareNullable(((OrderedServer) left).providerIndex, ((OrderedServer) right).providerIndex);
            case 5:
                // isSystemApp is boxed so the two Boolean flags go through compareNullable like
                // every other key.
                return Helpers.compareNullable(Boolean.valueOf(((AppInfo) left).isSystemApp()), Boolean.valueOf(((AppInfo) right).isSystemApp()));
            case 6:
                return Helpers.compareNullable(((Subscription) left).getOrder(), ((Subscription) right).getOrder());
            case 7:
                // right is passed before left, unlike every other branch, so files come out in the
                // reverse of their lastModified order.
                return Helpers.compareNullable(Long.valueOf(((File) right).lastModified()), Long.valueOf(((File) left).lastModified()));
            case 8:
                // Each IndexedItem's value is cast to RecommendedVpnOffer and its rank compared;
                // the index is not used.
                return Helpers.compareNullable(((RecommendedVpnOffer) ((IndexedItem) left).value).rank, ((RecommendedVpnOffer) ((IndexedItem) right).value).rank);
            case 9:
                return Helpers.compareNullable(((Server) left).getOrder(), ((Server) right).getOrder());
            case 10:
                return Helpers.compareNullable((String) ((Map.Entry) left).getKey(), (String) ((Map.Entry) right).getKey());
            case 11:
                return Helpers.compareNullable(((PortRange) left).from, ((PortRange) right).from);
            case 12:
                // Same comparison as id 11, on PortRange.from.
                return Helpers.compareNullable(((PortRange) left).from, ((PortRange) right).from);
            case 13:
                return Helpers.compareNullable((Integer) ((Map.Entry) left).getKey(), (Integer) ((Map.Entry) right).getKey());
            case 14:
                // Same comparison as id 13, on the entries' Integer keys.
                return Helpers.compareNullable((Integer) ((Map.Entry) left).getKey(), (Integer) ((Map.Entry) right).getKey());
            case 15:
                return Helpers.compareNullable(((KeyedLongItem) left).key, ((KeyedLongItem) right).key);
            // Reached by every id outside 0 to 15.
            default:
                return Helpers.compareNullable(((KeyedItem) left).key, ((KeyedItem) right).key);
        }
    }
}
