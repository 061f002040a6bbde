// Stand-in for R8's p2.c: androidx.lifecycle.viewmodel.MutableCreationExtras (final in the
// library, so this hands every call on to a real one; a is its map).
package p2;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public final class c_2 extends b_2 {
    private final MutableCreationExtras extras;

    /** MutableCreationExtras(initialExtras). */
    public c_2(CreationExtras initialExtras) {
        this(new MutableCreationExtras(initialExtras));
    }

    private c_2(MutableCreationExtras extras) {
        super(extras.getMap$lifecycle_viewmodel_release());
        this.extras = extras;
    }

    @Override
    public <T> T get(Key<T> key) {
        return extras.get(key);
    }

    public <T> void set(Key<T> key, T value) {
        extras.set(key, value);
    }
}
