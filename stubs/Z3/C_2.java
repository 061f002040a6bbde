// Stand-in for R8's Z3.C: kotlin.collections.MapsKt (getValue, mapCapacity, mapOf, toMutableMap,
// toSingletonMap). Pairs arrive as the Y3.i_2 stand-in and are handed on as real kotlin.Pair.
package Z3;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class C_2 {
    private C_2() {
    }

    /** MapsKt.getValue(map, key); R8 put the key first. */
    public static <K, V> V P(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    /** MapsKt.mapCapacity. */
    public static int R(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** MapsKt.mapOf(pair). */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> S(Y3.i_2 pair) {
        return (Map<K, V>) MapsKt.mapOf(pair.real());
    }

    /** MapsKt.mapOf(vararg pairs). */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> T(Y3.i_2... pairs) {
        kotlin.Pair<Object, Object>[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].real();
        }
        return (Map<K, V>) MapsKt.mapOf(real);
    }

    /** MapsKt.toMutableMap (a LinkedHashMap). */
    public static <K, V> LinkedHashMap<K, V> Y(Map<? extends K, ? extends V> map) {
        return (LinkedHashMap<K, V>) MapsKt.toMutableMap(map);
    }

    /** MapsKt.toSingletonMap. */
    public static <K, V> Map<K, V> Z(Map<? extends K, ? extends V> map) {
        return MapsKt.toSingletonMap(map);
    }
}
