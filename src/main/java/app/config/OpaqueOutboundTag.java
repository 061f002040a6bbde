/*
 * Wraps a tag string so that it compares and hashes by content but never appears in text output.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class OpaqueOutboundTag {
    public final String tag;

    public OpaqueOutboundTag(String str) {
        this.tag = str;
    }

    public final boolean equals(Object obj) {
        // Two wrappers match when their tag strings are equal or are both null.
        return (obj instanceof OpaqueOutboundTag) && Intrinsics.areEqual(this.tag, ((OpaqueOutboundTag) obj).tag);
    }

    public final int hashCode() {
        return this.tag.hashCode();
    }

    public final String toString() {
        // Never prints the tag tag.
        return "<opaque-outbound-tag>";
    }
}
