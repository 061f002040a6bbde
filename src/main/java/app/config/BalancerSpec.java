/*
 * Value type describing a load balancer: a tag, a list of candidates, a strategy and an optional
 * fallback tag, all held in final fields. equals and hashCode cover all four fields. copy rebuilds
 * an instance from an existing one with a new candidate list. toString shows only the candidate
 * count and the strategy.
 */
package app.config;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import support.DataClassHelpers;

public final class BalancerSpec {

    public final String tag;
    public final List candidates;
    public final BalancerStrategy strategy;
    public final String fallbackTag;

    public BalancerSpec(String tag, List candidates, BalancerStrategy strategy, String fallbackTag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.candidates = candidates;
        this.strategy = strategy;
        this.fallbackTag = fallbackTag;
    }

    /**
     * Tag and strategy always come from the source. Bit 8 of i keeps the source fallbackTag.
     * CanonicalProfile passes 13, which has bit 8 set, so its null argument is ignored and the
     * fallback tag carries over.
     */
    public static BalancerSpec copy(BalancerSpec balancerSpec, List candidates, String fallbackTag, int i) {
        String tag = balancerSpec.tag;
        BalancerStrategy strategy = balancerSpec.strategy;
        if ((i & 8) != 0) {
            fallbackTag = balancerSpec.fallbackTag;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        return new BalancerSpec(tag, candidates, strategy, fallbackTag);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalancerSpec)) {
            return false;
        }
        BalancerSpec balancerSpec = (BalancerSpec) obj;
        if (!Intrinsics.areEqual(this.tag, balancerSpec.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.candidates, balancerSpec.candidates)) {
            return false;
        }
        if (this.strategy != balancerSpec.strategy) {
            return false;
        }
        String str = this.fallbackTag;
        String str2 = balancerSpec.fallbackTag;
        // Two null fallback tags count as equal; one null and one non-null do not.
        return str == null ? str2 == null : str2 != null && Intrinsics.areEqual(str, str2);
    }

    public final int hashCode() {
        int b_ = DataClassHelpers.hashList(this.candidates, this.tag.hashCode() * 31, 31);
        int hashCode = this.strategy.hashCode();
        String str = this.fallbackTag;
        return ((hashCode + b_) * 31) + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "BalancerSpec(tag=<redacted>, candidates=" + this.candidates.size() + ", strategy=" + this.strategy + ")";
    }
}
