/*
 * Builds the minimal JSON object for a builtin outbound, carrying only its protocol and tag.
 */
package app.config;

import app.pelverix.CanonicalJsonBuilder;
import app.pelverix.CanonicalJsonObject;
import kotlin.collections.CollectionsKt;

/** The builtin outbounds every config ends with: {"protocol": ..., "tag": ...}. */
public final class OutboundFactory {
    private OutboundFactory() {
    }

    public static CanonicalJsonObject create(String protocol, String tag) {
        CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
        builder.putString("protocol", protocol);
        builder.putString("tag", tag);
        // toList snapshots the builder's fields, so the object does not share the builder's list.
        return new CanonicalJsonObject(CollectionsKt.toList(builder.fields));
    }
}
