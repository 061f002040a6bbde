// Stand-in for R8's Z3.q: static helpers R8 merged into one class: kotlin.collections.CollectionsKt
// (listOf, arrayListOf, indices, lastIndex, createListBuilder/build, collectionSizeOrDefault,
// throwIndexOverflow), kotlin.internal.ProgressionUtilKt.getProgressionLastElement,
// androidx.core.util.Preconditions (checkArgument, checkState) and Compose's stringResource
// (androidx.compose.ui.res.StringResources_androidKt).
package Z3;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    /** Lazily built icon cached by the app (the backing field of an icon getter R8 placed here). */
    public static V0.f_2 a_3;

    private q_2() {
    }

    /** CollectionsKt.indices. */
    public static s4.b_2 E(java.util.Collection<?> collection) {
        kotlin.ranges.IntRange range = CollectionsKt.getIndices(collection);
        return new s4.d_2(range.getFirst(), range.getLast(), 1);
    }

    /** CollectionsKt.lastIndex. */
    public static int F(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** ProgressionUtilKt.getProgressionLastElement. */
    public static int H(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /** CollectionsKt.listOf(element). */
    public static <T> List<T> M(T element) {
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> N(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.listOfNotNull(vararg elements). */
    @SafeVarargs
    public static <T> List<T> O(T... elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }

    /** CollectionsKt.arrayListOf(vararg elements). */
    @SafeVarargs
    public static <T> ArrayList<T> S(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /**
     * The app's rate text for a speed test result in Mbit/s, one decimal (12.34 gives "12.3"); an
     * app function R8 placed here, shown next to the speed_test_unit_mbps unit.
     */
    public static String B(double mbps) {
        return String.format(java.util.Locale.US, "%.1f", mbps);
    }

    /** StringResources_androidKt.stringResource(id, composer). */
    public static String b0(int id, androidx.compose.runtime.n_2 composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer.real(), 0);
    }

    /** StringResources_androidKt.stringResource(id, formatArgs, composer). */
    public static String c0(int id, Object[] formatArgs, androidx.compose.runtime.n_2 composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer.real(), 0);
    }

    /** CollectionsKt.throwIndexOverflow. */
    public static void f0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** CollectionsKt.build(builder). */
    public static <E> a4.b_2<E> j(a4.b_2<E> builder) {
        return builder.build();
    }

    /** Preconditions.checkArgument(expression, message); R8 put the message first. */
    public static void m(String message, boolean expression) {
        androidx.core.util.Preconditions.checkArgument(expression, message);
    }

    /** Preconditions.checkState(expression, message); R8 put the message first. */
    public static void q(String message, boolean expression) {
        androidx.core.util.Preconditions.checkState(expression, message);
    }

    /** CollectionsKt.collectionSizeOrDefault. */
    public static int s(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** CollectionsKt.collectionSizeOrDefault of a JsonArray (its elements, L4.e_2.Q). */
    public static int s(L4.e_2 array, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(array.Q, defaultSize);
    }

    /** CollectionsKt.createListBuilder. */
    public static <E> a4.b_2<E> v() {
        return new a4.b_2<>();
    }

    /**
     * App code R8 moved into this class: ends an outbound compile with its error code and path
     * (app.result.ResultKt.fail).
     */
    public static Void a0(app.pelverix.ValidationError code, String path) {
        return app.result.ResultKt.fail(code, path);
    }

    /** App code R8 moved into this class: whether an outbound's leg is protected. */
    public static app.config.validation.ParseResult w(app.config.Outbound outbound, app.config.StreamSettings stream,
            app.config.SecuritySettings security) {
        return app.config.validation.LegProtection.classify(outbound, stream, security);
    }
}
