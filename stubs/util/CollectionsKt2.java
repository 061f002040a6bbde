// Stand-in for util.CollectionsKt2 (an R8 class under a new name): the kotlin.collections.CollectionsKt
// part (arrayListOf as listOf, listOf(element) as singletonListOf, collectionSizeOrDefault also as
// sizeOrDefault, createListBuilder/build also as newLinkedSet/copyOf, throwIndexOverflow, toList,
// toSet) and Compose's stringResource (androidx.compose.ui.res.StringResources_androidKt).
// okhttp3.TlsVersion.forJavaName (tlsVersionOf) is here as well. pingQuality, normalizeLocale,
// parseIpList, throwConfigError and throwInvalidField,
// which R8 put in the same class, are the app's own and are not here.
package util;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.builders.ListBuilder;

public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    /** CollectionsKt.build(builder). */
    public static <E> List<E> build(ListBuilder<E> builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** CollectionsKt.collectionSizeOrDefault. */
    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** CollectionsKt.build(builder) of a buildList: the builder itself, now read-only. */
    @SuppressWarnings("unchecked")
    public static <E> ListBuilder<E> copyOf(ListBuilder<E> builder) {
        return (ListBuilder<E>) kotlin.collections.CollectionsKt.build(builder);
    }

    /** CollectionsKt.createListBuilder(). */
    @SuppressWarnings("unchecked")
    public static <E> ListBuilder<E> createBuilder() {
        return (ListBuilder<E>) kotlin.collections.CollectionsKt.<E>createListBuilder();
    }

    /** CollectionsKt.createListBuilder() (of a buildList). */
    @SuppressWarnings("unchecked")
    public static <E> ListBuilder<E> newLinkedSet() {
        return (ListBuilder<E>) kotlin.collections.CollectionsKt.<E>createListBuilder();
    }

    /**
     * CollectionsKt.arrayListOf(vararg): R8 gave arrayListOf and listOf(vararg) the same name here;
     * the ArrayList serves the caller that adds to it and the callers that only read a List.
     */
    @SafeVarargs
    public static <T> ArrayList<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** CollectionsKt.listOf(element). */
    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** CollectionsKt.listOf(element). */
    public static <T> List<T> singletonListOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** StringResources_androidKt.stringResource(id, composer). */
    public static String stringResource(int id, androidx.compose.runtime.n_2 composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer.real(), 0);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    /** okhttp3.TlsVersion.forJavaName(javaName) (R8 put it here too; the handshake code of TellarioUtils calls it). */
    public static app.tls.TlsProtocolVersion tlsVersionOf(String javaName) {
        return new app.tls.TlsProtocolVersion(okhttp3.TlsVersion.Companion.forJavaName(javaName));
    }
}
