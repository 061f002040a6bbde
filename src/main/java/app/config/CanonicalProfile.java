/*
 * Holds one fully assembled profile: identity, display name, root outbound, DNS and routing
 * policies, provider graph, tags and source. The nine-argument constructor adopts its arguments as
 * given when z is true. When z is false it takes independent copies of each one through DeepCopies
 * and rebuilds the ProviderGraph piece by piece. The public eight-argument constructor always
 * takes the copying path and then checks its arguments for null. equals and hashCode cover all
 * eight fields, and protocol reads the protocol of the root outbound.
 */
package app.config;

import common.SharedHelpers;
import copying.DeepCopies;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CanonicalProfile {

    public final String profileId;
    public final String displayName;
    public final TaggedOutbound root;
    public final DnsPolicy dns;
    public final RoutePolicy routing;
    public final ProviderGraph providerGraph;
    public final List tags;
    public final SourceEnvelope source;

    public CanonicalProfile(String str, String str2, TaggedOutbound taggedOutbound, DnsPolicy dnsPolicy, RoutePolicy routePolicy, ProviderGraph providerGraph, List list, SourceEnvelope sourceEnvelope, boolean z) {
        this.profileId = str;
        this.displayName = str2;
        this.source = sourceEnvelope;
        // When z is true the caller's objects are shared with this profile, so later changes to
        // them show through; when false each value is copied first.
        this.root = z ? taggedOutbound : DeepCopies.copyOutbound(taggedOutbound);
        this.dns = z ? dnsPolicy : DeepCopies.copyDns(dnsPolicy);
        this.routing = z ? routePolicy : DeepCopies.copyRouting(routePolicy);
        // Starts as the given graph and is replaced below only on the copying path.
        ProviderGraph providerGraph2 = providerGraph;
        if (!z) {
            List nodes = providerGraph.nodes;
            // collectionSizeOrDefault sizes each new list to its source list's size, since every
            // source here is a List.
            ArrayList nodeCopies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nodes, 10));
            Iterator nodeIterator = nodes.iterator();
            // Copying fails as soon as the node list holds an element.
            if (nodeIterator.hasNext()) {
                throw SharedHelpers.unexpectedElement(nodeIterator);
            }
            List copiedNodes = DeepCopies.copyList(nodeCopies);
            List copiedEdges = DeepCopies.copyList(providerGraph.edges);
            List additionalOutbounds = providerGraph.additionalOutbounds;
            ArrayList outboundCopies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(additionalOutbounds, 10));
            // Each extra outbound is deep-copied one by one before the list itself is copied.
            for (TaggedOutbound outbound : (Iterable<TaggedOutbound>) additionalOutbounds) {
                outboundCopies.add(DeepCopies.copyOutbound(outbound));
            }
            List copiedOutbounds = DeepCopies.copyList(outboundCopies);
            List balancers = providerGraph.balancers;
            ArrayList balancerCopies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(balancers, 10));
            for (BalancerSpec balancer : (Iterable<BalancerSpec>) balancers) {
                // Each balancer gets its own copy of candidates. Flag 13 has bit 8 set, so
                // fallbackTag is taken from the source rather than from the null passed here.
                balancerCopies.add(BalancerSpec.copy(balancer, DeepCopies.copyList(balancer.candidates), null, 13));
            }
            List copiedBalancers = DeepCopies.copyList(balancerCopies);
            ObservatorySpec leastPing = providerGraph.leastPing;
            // Optional observatories stay null when absent; otherwise they are rebuilt around a
            // copied subjects list.
            ObservatorySpec copiedLeastPing = leastPing != null ? ObservatorySpec.withSubjects(leastPing, DeepCopies.copyList(leastPing.subjects)) : null;
            BurstObservatorySpec burstObservatory = providerGraph.burstObservatory;
            BurstObservatorySpec copiedBurstObservatory = burstObservatory != null ? BurstObservatorySpec.copy(burstObservatory, DeepCopies.copyList(burstObservatory.subjects)) : null;
            FakeDnsSpec cluster = providerGraph.cluster;
            FakeDnsSpec copiedCluster = null;
            if (cluster != null) {
                copiedCluster = new FakeDnsSpec(DeepCopies.copyList(cluster.pools));
            }
            List copiedAuxiliarySlots = DeepCopies.copyList(providerGraph.auxiliarySlots);
            providerGraph2 = new ProviderGraph(copiedNodes, copiedEdges, copiedOutbounds, copiedBalancers, copiedLeastPing, copiedBurstObservatory, copiedCluster, copiedAuxiliarySlots);
        }
        this.providerGraph = providerGraph2;
        this.tags = z ? list : DeepCopies.copyList(list);
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CanonicalProfile) && Intrinsics.areEqual(this.profileId, ((CanonicalProfile) obj).profileId) && Intrinsics.areEqual(this.displayName, ((CanonicalProfile) obj).displayName) && Intrinsics.areEqual(this.root, ((CanonicalProfile) obj).root) && Intrinsics.areEqual(this.dns, ((CanonicalProfile) obj).dns) && Intrinsics.areEqual(this.routing, ((CanonicalProfile) obj).routing) && Intrinsics.areEqual(this.providerGraph, ((CanonicalProfile) obj).providerGraph) && Intrinsics.areEqual(this.tags, ((CanonicalProfile) obj).tags) && Intrinsics.areEqual(this.source, ((CanonicalProfile) obj).source));
    }

    public final int hashCode() {
        // Uses List.hashCode over the same eight fields that equals compares, so equal profiles
        // hash alike; the order of the list affects the result.
        return CollectionsKt.listOf(this.profileId, this.displayName, this.root, this.dns, this.routing, this.providerGraph, this.tags, this.source).hashCode();
    }

    public final String toString() {
        // Reports the protocol and the tag count instead of the profile id, so it needs a non-null
        // root and non-null tags.
        return "CanonicalProfile(profileId=<redacted>, protocol=" + protocol() + ", tags=" + this.tags.size() + ", source=" + this.source + ")";
    }

    public CanonicalProfile(String str, String str2, TaggedOutbound taggedOutbound, DnsPolicy dnsPolicy, RoutePolicy routePolicy, ProviderGraph providerGraph, List list, SourceEnvelope sourceEnvelope) {
        this(str, str2, taggedOutbound, dnsPolicy, routePolicy, providerGraph, list, sourceEnvelope, false);
        // Java requires the delegating call to come first, so these null checks run after the
        // copying constructor has already read the arguments.
        Intrinsics.checkNotNullParameter(str, "profileId");
        Intrinsics.checkNotNullParameter(str2, "displayName");
        Intrinsics.checkNotNullParameter(taggedOutbound, "root");
        Intrinsics.checkNotNullParameter(dnsPolicy, "dns");
        Intrinsics.checkNotNullParameter(routePolicy, "routing");
        Intrinsics.checkNotNullParameter(providerGraph, "providerGraph");
        Intrinsics.checkNotNullParameter(list, "tags");
        Intrinsics.checkNotNullParameter(sourceEnvelope, "source");
    }

    public final ProtocolType protocol() {
        return this.root.outbound.protocol();
    }
}
