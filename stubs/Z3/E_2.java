// Stand-in for R8's Z3.E: kotlin.collections.SetsKt (mutableSetOf, setOf, plus, build), with
// ComparisonsKt.compareBy, CollectionsKt.toList and kotlinx.serialization's Json(builderAction),
// which R8 merged here, with a Material icon getter (s) and androidx.core's ViewCompat.getAutofillId (r).
package Z3;

import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class E_2 {
    private E_2() {
    }

    /** SetsKt.mutableSetOf(vararg). */
    @SafeVarargs
    public static <T> Set<T> K(T... elements) {
        return SetsKt.mutableSetOf(elements);
    }

    /** SetsKt.plus(set, elements). */
    public static <T> LinkedHashSet<T> Q(Set<? extends T> set, Iterable<? extends T> elements) {
        return (LinkedHashSet<T>) SetsKt.plus(set, elements);
    }

    /** SetsKt.plus(set, element). */
    public static <T> LinkedHashSet<T> R(Set<? extends T> set, T element) {
        return (LinkedHashSet<T>) SetsKt.plus(set, element);
    }

    /** SetsKt.setOf(element). */
    public static <T> Set<T> W(T element) {
        return SetsKt.setOf(element);
    }

    /** SetsKt.build(builder). */
    public static <E> a4.h_2<E> j(a4.h_2<E> builder) {
        return builder.build();
    }

    /** ComparisonsKt.compareBy(vararg selectors). */
    @SafeVarargs
    public static <T> Comparator<T> l(kotlin.jvm.functions.Function1<? super T, ? extends Comparable<?>>... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }

    /**
     * kotlinx.serialization.json.JsonKt.Json(from = Json.Default, builderAction), the builder action
     * working on the JsonBuilder stand-in L4.h_2: the real builder's settings are copied into one,
     * the action runs, and they are copied back (d and e cross over as in util/Helpers.kt's
     * createJson, the first commit's own copy of this function).
     */
    public static L4.q_2 c(kotlin.jvm.functions.Function1<? super L4.h_2, ?> builderAction) {
        return new L4.q_2(kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, real -> {
            L4.h_2 builder = new L4.h_2();
            builder.a = real.isLenient();
            builder.b = real.getPrettyPrintIndent();
            builder.c = real.getCoerceInputValues();
            builder.d = real.getAllowTrailingComma();
            builder.e = real.getAllowSpecialFloatingPointValues();
            builder.f = real.getSerializersModule();
            builderAction.invoke(builder);
            real.setLenient(builder.a);
            real.setPrettyPrintIndent(builder.b);
            real.setCoerceInputValues(builder.c);
            real.setAllowTrailingComma(builder.d);
            real.setAllowSpecialFloatingPointValues(builder.e);
            real.setSerializersModule(builder.f);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** CollectionsKt.toList. */
    public static <T> List<T> y(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** The muted back chevron before the back label: Icons.AutoMirrored.Rounded.KeyboardArrowLeft (material-icons-core). */
    public static V0.f_2 s() {
        return V0.f_2.of(androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeftKt.getKeyboardArrowLeft(
                androidx.compose.material.icons.Icons.AutoMirrored.Rounded.INSTANCE));
    }

    /** ViewCompat.getAutofillId(view), as the A0.e_2 stand-in of AutofillIdCompat (null when the view has none). */
    public static A0.e_2 r(android.view.View view) {
        androidx.core.view.autofill.AutofillIdCompat id = androidx.core.view.ViewCompat.getAutofillId(view);
        return id == null ? null : new A0.e_2(id.toAutofillId());
    }
}
