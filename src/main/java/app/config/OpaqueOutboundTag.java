package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class OpaqueOutboundTag {
    public final String value;

    public OpaqueOutboundTag(String str) {
        this.value = str;
    }

    /**
     * Two tags are equal when their strings are equal.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof OpaqueOutboundTag) && Intrinsics.areEqual(this.value, ((OpaqueOutboundTag) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        // Never prints the tag value.
        return "<opaque-outbound-tag>";
    }
}
