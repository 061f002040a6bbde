package app.json;

import app.pelverix.CanonicalJsonBuilder;
import app.pelverix.CanonicalJsonObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Runs a builder block on a fresh CanonicalJsonBuilder and freezes its fields into an object. */
public final class JsonObjects {
    private JsonObjects() {
    }

    public static CanonicalJsonObject build(Function1 block) {
        CanonicalJsonBuilder builder = new CanonicalJsonBuilder();
        block.invoke(builder);
        return new CanonicalJsonObject(CollectionsKt.toList(builder.fields));
    }
}
