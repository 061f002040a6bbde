package itemtypes;

import java.util.List;

/**
 * The content-type lambda of a lazy list's items(list, key) when no contentType is given: every
 * item has the null content type.
 */
public final class ItemTypeLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List items;

    public ItemTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
