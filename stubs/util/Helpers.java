// Stand-in for util.Helpers (R8 classes under a new name): kotlin.collections.SetsKt (plus, setOf)
// and kotlinx.serialization.json.JsonKt.Json(from = Json.Default) { builderAction }. The app's own
// file util/Helpers.kt is the facade util.Helpers (@file:JvmName) and holds these four too
// (plusElements, setOfSingle, setOf = newLinkedSet, createJsonFormat = createJson) besides the
// app's own members; this stand-in only serves while that file is left out, and goes when it joins.
package util;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

public final class Helpers {
    private Helpers() {
    }

    /** SetsKt.plus(set, elements). */
    public static LinkedHashSet plusElements(Set set, Iterable elements) {
        return (LinkedHashSet) SetsKt.plus(set, elements);
    }

    /** SetsKt.setOf(element). */
    public static Set setOfSingle(Object element) {
        return SetsKt.setOf(element);
    }

    /** SetsKt.setOf(vararg elements). */
    public static Set setOf(Object... elements) {
        return ArraysKt.toSet(elements);
    }

    /** Json(from = Json.Default) { builderAction(this) } (the same function as Z3.E_2.c). */
    public static L4.q_2 createJsonFormat(m4.c_2 builderAction) {
        return Z3.E_2.c(builderAction);
    }
}
