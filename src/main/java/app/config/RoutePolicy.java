/*
 * Top-level routing setup holding a list of rules, a list of balancers, an outbound tag and a
 * domain strategy. The two-argument constructor sets balancers to CoreMode.EMPTY and the strategy
 * to DomainStrategy.AS_IS. copy swaps in new rules and balancers and always keeps the strategy.
 */
package app.config;

import java.util.List;

import util.CoreMode;
import kotlin.jvm.internal.Intrinsics;
import strings.StringHashes;
import util.HashMixer;

public final class RoutePolicy {

    public final List rules;

    public final List balancers;

    public final String outboundTag;

    public final DomainStrategy domainStrategy;

    public RoutePolicy(List rules, List balancers, String outboundTag, DomainStrategy domainStrategy) {
        this.rules = rules;
        this.balancers = balancers;
        this.outboundTag = outboundTag;
        this.domainStrategy = domainStrategy;
    }

    // Bit 4 of mask keeps the current outbound tag.
    public static RoutePolicy copy(RoutePolicy routePolicy, List rules, List balancers, String outboundTag, int mask) {
        if ((mask & 4) != 0) {
            outboundTag = routePolicy.outboundTag;
        }
        // Whatever the mask, rules and balancers always come from the arguments and domainStrategy
        // always comes from the source. Example: mask 4 with a new tag passed in still keeps the
        // old tag.
        return new RoutePolicy(rules, balancers, outboundTag, routePolicy.domainStrategy);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoutePolicy)) {
            return false;
        }
        RoutePolicy routePolicy = (RoutePolicy) obj;
        if (Intrinsics.areEqual(this.rules, routePolicy.rules) && Intrinsics.areEqual(this.balancers, routePolicy.balancers) && Intrinsics.areEqual(this.outboundTag, routePolicy.outboundTag) && this.domainStrategy == routePolicy.domainStrategy) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds in rules, then balancers, then the outbound tag through StringHashes.mix, and adds
        // the strategy last. rules and domainStrategy must be non-null.
        return this.domainStrategy.hashCode() + StringHashes.mix(this.outboundTag, HashMixer.mixList(this.balancers, this.rules.hashCode() * 31, 31), 31);
    }

    public String toString() {
        // Shows only how many rules and balancers there are.
        return "RoutePolicy(rules=" + this.rules.size() + ", balancers=" + this.balancers.size() + ')';
    }

    public RoutePolicy(List rules, String outboundTag) {
        this(rules, CoreMode.EMPTY, outboundTag, DomainStrategy.AS_IS);
    }
}
