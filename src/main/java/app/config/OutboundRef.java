/*
 * Names an outbound by its tag; equality and hash depend on the tag only, so refs built separately
 * for one tag compare equal.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

/** A rule that sends its traffic to the outbound with this tag. */
public final class OutboundRef implements RouteAction {
    public final String tag;

    public OutboundRef(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof OutboundRef && this.tag.equals(((OutboundRef) other).tag));
    }

    @Override
    public int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public String toString() {
        // The tag never appears in this text, so logged rules do not reveal outbound names.
        return "OutboundRef(tag=<opaque-outbound-tag>)";
    }
}
