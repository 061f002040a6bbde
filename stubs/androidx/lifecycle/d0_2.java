// Stand-in for R8's androidx.lifecycle.d0: androidx.lifecycle.ViewModelStore (a = its map), with
// ViewModelProvider.VIEW_MODEL_KEY as b.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Field;
import java.util.Map;

public class d0_2 extends ViewModelStore {
    /** ViewModelProvider.VIEW_MODEL_KEY. */
    public static final CreationExtras.Key<String> b = ViewModelProvider.VIEW_MODEL_KEY;

    /** The store's map from key to view model. */
    public final Map a;

    public d0_2() {
        super();
        a = mapOf(this);
    }

    private d0_2(ViewModelStore store) {
        super();
        // This store takes the real store's map, so its put/get/keys/clear act on the real one.
        Map map = mapOf(store);
        try {
            Field field = ViewModelStore.class.getDeclaredField("map");
            field.setAccessible(true);
            field.set(this, map);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        a = map;
    }

    /** The store itself when it already has this type, else one that shares its map. */
    public static d0_2 of(ViewModelStore store) {
        if (store == null || store instanceof d0_2) {
            return (d0_2) store;
        }
        return new d0_2(store);
    }

    private static Map mapOf(ViewModelStore store) {
        try {
            Field field = ViewModelStore.class.getDeclaredField("map");
            field.setAccessible(true);
            return (Map) field.get(store);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
