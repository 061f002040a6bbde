/*
 * Names a balancer by its tag; equality and hash depend on the tag alone, so two refs to one tag
 * are interchangeable.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

/** A rule that sends its traffic to the balancer with this tag. */
public final class BalancerRef implements RouteAction {
    public final String tag;

    public BalancerRef(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof BalancerRef && this.tag.equals(((BalancerRef) other).tag));
    }

    @Override
    public int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public String toString() {
        // The text hides the tag, so a printed rule shows only that it targets a balancer.
        return "BalancerRef(tag=<opaque-outbound-tag>)";
    }
}
