// Stand-in for R8's X.I: androidx.collection.MutableScatterMap (g = get). The real map is final, so
// this holds one; a MutableObjectList value comes out as its stand-in X.D_2.
package X;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class I_2 {
    public final MutableScatterMap real;

    public I_2() {
        this.real = new MutableScatterMap();
    }

    /** get(key). */
    public Object g(Object key) {
        Object value = real.get(key);
        return value instanceof MutableObjectList ? new D_2((MutableObjectList) value) : value;
    }
}
