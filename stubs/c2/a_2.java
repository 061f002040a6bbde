// Stand-in for R8's c2.a: androidx.customview.poolingcontainer's PoolingContainerListenerHolder
// (internal in the library): the listeners kept in a view tag (util/Helpers.kt listenerHolder).
package c2;

import java.util.ArrayList;

public final class a_2 {
    public final ArrayList<Object> a = new ArrayList<>();
}
