/*
 * Bundles a provider's nodes, edges, extra outbounds, balancers, optional observatory and fake DNS
 * settings, and auxiliary slots. The primary constructor stores its lists as given. The masked
 * constructor fills nodes, edges and balancers with empty lists and lets bits of i replace other
 * arguments with empty or null defaults. CanonicalProfile rebuilds instances of this class when it
 * copies a profile.
 */
package app.config;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import support.DataClassHelpers;
import text.TextHelpers;

public final class ProviderGraph {

    public final List nodes;
    public final List edges;
    public final List additionalOutbounds;
    public final List balancers;
    public final ObservatorySpec leastPing;
    public final BurstObservatorySpec burstObservatory;
    public final FakeDnsSpec cluster;
    public final List auxiliarySlots;

    public ProviderGraph(List nodes, List edges, List additionalOutbounds, List balancers, ObservatorySpec observatorySpec, BurstObservatorySpec burstObservatorySpec, FakeDnsSpec fakeDnsSpec, List auxiliarySlots) {
        // Only these two lists are null-checked, yet nodes and edges must also be non-null, since
        // hashCode and toString read them.
        Intrinsics.checkNotNullParameter(additionalOutbounds, "additionalOutbounds");
        Intrinsics.checkNotNullParameter(auxiliarySlots, "auxiliarySlots");
        this.nodes = nodes;
        this.edges = edges;
        this.additionalOutbounds = additionalOutbounds;
        this.balancers = balancers;
        this.leastPing = observatorySpec;
        this.burstObservatory = burstObservatorySpec;
        this.cluster = fakeDnsSpec;
        this.auxiliarySlots = auxiliarySlots;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderGraph)) {
            return false;
        }
        ProviderGraph providerGraph = (ProviderGraph) obj;
        return Intrinsics.areEqual(this.nodes, providerGraph.nodes) && Intrinsics.areEqual(this.edges, providerGraph.edges) && Intrinsics.areEqual(this.additionalOutbounds, providerGraph.additionalOutbounds) && Intrinsics.areEqual(this.balancers, providerGraph.balancers) && Intrinsics.areEqual(this.leastPing, providerGraph.leastPing) && Intrinsics.areEqual(this.burstObservatory, providerGraph.burstObservatory) && Intrinsics.areEqual(this.cluster, providerGraph.cluster) && Intrinsics.areEqual(this.auxiliarySlots, providerGraph.auxiliarySlots);
    }

    public final int hashCode() {
        int c_ = DataClassHelpers.hashList(this.balancers, DataClassHelpers.hashList(this.additionalOutbounds, DataClassHelpers.hashList(this.edges, this.nodes.hashCode() * 31, 31), 31), 31);
        ObservatorySpec observatorySpec = this.leastPing;
        int hashCode = (c_ + (observatorySpec == null ? 0 : observatorySpec.hashCode())) * 31;
        BurstObservatorySpec burstObservatorySpec = this.burstObservatory;
        int hashCode2 = (hashCode + (burstObservatorySpec == null ? 0 : burstObservatorySpec.hashCode())) * 31;
        FakeDnsSpec fakeDnsSpec = this.cluster;
        // cluster contributes its pools hash rather than its own hashCode, or 0 when null;
        // auxiliarySlots is added last without a multiply.
        return this.auxiliarySlots.hashCode() + ((hashCode2 + (fakeDnsSpec != null ? fakeDnsSpec.pools.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // Only the sizes of nodes, edges and additionalOutbounds are printed; the remaining fields
        // are hidden.
        int size = this.nodes.size();
        int size2 = this.edges.size();
        int size3 = this.additionalOutbounds.size();
        StringBuilder sb = new StringBuilder("ProviderGraph(nodes=");
        sb.append(size);
        sb.append(", edges=");
        sb.append(size2);
        sb.append(", outbounds=");
        return TextHelpers.appendIntAndClose(sb, size3, ", details=<redacted>)");
    }

    /**
     * nodes, edges and balancers are always empty here, whatever i holds.
     */
    public ProviderGraph(List list, ObservatorySpec observatorySpec, BurstObservatorySpec burstObservatorySpec, FakeDnsSpec fakeDnsSpec, ArrayList arrayList, int i) {
        // Bit 4 of i picks an empty additionalOutbounds. Bits 16, 32 and 64 null out leastPing,
        // burstObservatory and cluster, and bit 128 picks empty auxiliarySlots. Example: i = 132
        // (128 + 4) empties both lists and keeps the three specs from the arguments.
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, (i & 4) != 0 ? EmptyList.INSTANCE : list, EmptyList.INSTANCE, (i & 16) != 0 ? null : observatorySpec, (i & 32) != 0 ? null : burstObservatorySpec, (i & 64) != 0 ? null : fakeDnsSpec, (i & 128) != 0 ? EmptyList.INSTANCE : arrayList);
    }
}
