// Stand-in for R8's p2.b: androidx.lifecycle.viewmodel.CreationExtras (a = its map).
package p2;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

public abstract class b_2 extends CreationExtras {
    /** The extras' map from key to value. */
    public final Map a;

    protected b_2(Map map) {
        super();
        this.a = map;
    }

    /** The extras themselves when they already have this type, else extras that hand on to them. */
    public static b_2 of(CreationExtras extras) {
        if (extras == null || extras instanceof b_2) {
            return (b_2) extras;
        }
        return new b_2(extras.getMap$lifecycle_viewmodel_release()) {
            @Override
            public <T> T get(Key<T> key) {
                return extras.get(key);
            }
        };
    }
}
