/*
 * Builds the ordered provider catalog by merging one Endpoint row per server and one ProviderGroup
 * row per group into a single sorted list. Servers with a provider identity are indexed by
 * subscription and identity hash, and group members are indexed by subscription and group identity
 * hash. Each group then looks up its members and resolves them to servers through the first index.
 * Rows are wrapped in OrderedCatalogRow with their sort keys, sorted, and unwrapped.
 * hasProviderIdentity exposes the identity test of the private predicate.
 */
package app.dallavex.android.data.model;

import Y3.Pair;

import Z3.CollectionHelpers;
import Z3.CollectionsKt;

import app.settings.CallbackDispatcher;


import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import u4.FilteringSequenceIterator;
import u4.SequencesKt;

import v4.StringsKt;

public final class ProviderCatalogRowKt {
    /**
     * Row kind ranks: endpoints (0) sort ahead of groups (1) when subscription and provider order
     * tie; the build passes these values as literals.
     */
    private static final int ENDPOINT_ROW_ORDER = 0;
    private static final int GROUP_ROW_ORDER = 1;

    public static boolean hasProviderIdentity(Server server) {
        return buildProviderCatalogRows$lambda$0(server);
    }

    public static final List<ProviderCatalogRow> buildProviderCatalogRows(List<Server> servers, List<ProviderGroup> groups, List<ProviderGroupMember> members) {
        Intrinsics.checkNotNullParameter(servers, "servers");
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(members, "members");
        // Servers that carry a provider identity, keyed by (subscription id, identity hash)
        kotlin.sequences.FilteringSequence identifiedServers = SequencesKt.filter(CollectionsKt.asSequence(servers), new CallbackDispatcher(20));
        LinkedHashMap serversByProviderIdentity = new LinkedHashMap<>();
        FilteringSequenceIterator serverIterator = new FilteringSequenceIterator(identifiedServers);
        while (serverIterator.hasNext()) {
            Object next = serverIterator.next();
            Server server = (Server) next;
            // LinkedHashMap and ArrayList keep input order, so when several servers share a key
            // the later first() lookup takes the earliest one in the servers list.
            Pair key = new Pair(server.getSubscriptionId(), server.getProviderIdentitySha256());
            Object bucket = serversByProviderIdentity.get(key);
            if (bucket == null) {
                bucket = new ArrayList<>();
                serversByProviderIdentity.put(key, bucket);
            }
            ((List) bucket).add(next);
        }
        // Group members keyed by (subscription id, group identity hash)
        LinkedHashMap membersByProvider = new LinkedHashMap<>();
        Iterator<ProviderGroupMember> memberIterator = members.iterator();
        while (memberIterator.hasNext()) {
            ProviderGroupMember member = memberIterator.next();
            // Members are bucketed by the group they belong to, not by the member's own identity.
            Pair key = new Pair(member.getSubscriptionId(), member.getGroupProviderIdentitySha256());
            Object bucket = membersByProvider.get(key);
            if (bucket == null) {
                bucket = new ArrayList<>();
                membersByProvider.put(key, bucket);
            }
            ((List) bucket).add(member);
        }
        kotlin.collections.builders.ListBuilder rows = CollectionHelpers.createListBuilder();
        Iterator<Server> endpointIterator = servers.iterator();
        int groupIndex = 0;
        int serverIndex = 0;
        // Every server gets an Endpoint row, whether or not it has a provider identity, and its
        // stable order is its position in servers.
        while (endpointIterator.hasNext()) {
            Server server = endpointIterator.next();
            int nextIndex = serverIndex + 1;
            // The counter only goes negative after int overflow; in that case the helper is called
            // and the following throw ends the build.
            if (serverIndex < 0) {
                CollectionHelpers.throwIndexOverflow();
                throw null;
            }
            rows.add(new OrderedCatalogRow(server.getSubscriptionId(), server.getOrder(), 0, serverIndex, new ProviderCatalogRow.Endpoint(server)));
            serverIndex = nextIndex;
        }
        Iterator<ProviderGroup> groupIterator = groups.iterator();
        while (groupIterator.hasNext()) {
            ProviderGroup group = groupIterator.next();
            int index = groupIndex;
            groupIndex = index + 1;
            if (index < 0) {
                CollectionHelpers.throwIndexOverflow();
                throw null;
            }
            List groupMembers = (List) membersByProvider.get(new Pair(group.getSubscriptionId(), group.getProviderIdentitySha256()));
            // A group with no members still produces a row, with an empty member list and a count
            // of 0.
            if (groupMembers == null) {
                groupMembers = kotlin.collections.EmptyList.INSTANCE;
            }
            Comparator byMemberOrder = new Comparator() {
                @Override
                public final int compare(Object obj, Object obj2) {
                    return kotlin.comparisons.ComparisonsKt.compareValues(((ProviderGroupMember) obj).getProviderOrder(), ((ProviderGroupMember) obj2).getProviderOrder());
                }
            };
            // Ties on providerOrder are broken by member identity hash, so member order does not
            // depend on input order; compareValues places nulls first.
            List sortedMembers = CollectionsKt.sortedWith(groupMembers, new Comparator() {
                @Override
                public final int compare(Object obj, Object obj2) {
                    int iCompare = byMemberOrder.compare(obj, obj2);
                    return iCompare != 0 ? iCompare : kotlin.comparisons.ComparisonsKt.compareValues(((ProviderGroupMember) obj).getMemberProviderIdentitySha256(), ((ProviderGroupMember) obj2).getMemberProviderIdentitySha256());
                }
            });
            ArrayList<Server> resolvedMembers = new ArrayList<>();
            for (ProviderGroupMember member : (List<ProviderGroupMember>) sortedMembers) {
                // Members whose identity matches no identified server are skipped here but stay in
                // sortedMembers. With 3 members and 1 unmatched, the resolved size and the passed
                // count are both 2.
                List memberServers = (List) serversByProviderIdentity.get(new Pair(member.getSubscriptionId(), member.getMemberProviderIdentitySha256()));
                Server server = memberServers != null ? (Server) CollectionsKt.first(memberServers) : null;
                if (server != null) {
                    resolvedMembers.add(server);
                }
            }
            // Group rows use kind 1 and their index in groups as stable order. These indices
            // overlap the endpoint indices, but the kind key separates the two before stable order
            // is compared.
            OrderedCatalogRow orderedCatalogRow = new OrderedCatalogRow(group.getSubscriptionId(), group.getOrder(), 1, index, new ProviderCatalogRow.ProviderGroup(group, resolvedMembers.size(), sortedMembers, resolvedMembers));
            rows.add(orderedCatalogRow);
        }
        kotlin.collections.builders.ListBuilder builtRows = CollectionHelpers.build(rows);
        // Sort by subscription, provider order, row kind, then original position
        Comparator bySubscription = new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                return kotlin.comparisons.ComparisonsKt.compareValues(((OrderedCatalogRow) obj).getSubscriptionId(), ((OrderedCatalogRow) obj2).getSubscriptionId());
            }
        };
        Comparator byProviderOrder = new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                int iCompare = bySubscription.compare(obj, obj2);
                return iCompare != 0 ? iCompare : kotlin.comparisons.ComparisonsKt.compareValues(((OrderedCatalogRow) obj).getProviderOrder(), ((OrderedCatalogRow) obj2).getProviderOrder());
            }
        };
        Comparator byMixedOrder = new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                int iCompare = byProviderOrder.compare(obj, obj2);
                return iCompare != 0 ? iCompare : kotlin.comparisons.ComparisonsKt.compareValues(((OrderedCatalogRow) obj).getRowKindOrder(), ((OrderedCatalogRow) obj2).getRowKindOrder());
            }
        };
        // Example: endpoint A and group G, both in subscription 1 with order 5, sort as A then G
        // by kind. Two endpoints with equal keys keep their list order.
        List sortedRows = CollectionsKt.sortedWith(builtRows, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                int iCompare = byMixedOrder.compare(obj, obj2);
                return iCompare != 0 ? iCompare : kotlin.comparisons.ComparisonsKt.compareValues(((OrderedCatalogRow) obj).getStableOrder(), ((OrderedCatalogRow) obj2).getStableOrder());
            }
        });
        // Only the wrapped rows are returned; the sort keys are discarded.
        ArrayList<ProviderCatalogRow> destination = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(sortedRows, 10));
        for (OrderedCatalogRow row : (Iterable<OrderedCatalogRow>) sortedRows) {
            destination.add(row.getRow());
        }
        return destination;
    }

    private static final boolean buildProviderCatalogRows$lambda$0(Server server) {
        Intrinsics.checkNotNullParameter(server, "server");
        String providerIdentitySha256 = server.getProviderIdentitySha256();
        // True only for a non-null identity hash that StringsKt.isBlank rejects; for example, null
        // or "  " gives false.
        return (providerIdentitySha256 == null || StringsKt.isBlank(providerIdentitySha256)) ? false : true;
    }
}
