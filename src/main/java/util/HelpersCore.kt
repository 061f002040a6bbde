@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmMultifileClass
@file:JvmName("Helpers")

package util

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import java.util.Collections
import java.util.LinkedHashSet

// The part of the Helpers facade (util/Helpers.kt) that needs no library internals.

@JvmName("setOf")
fun newLinkedSet(vararg elements: Any?): LinkedHashSet<Any?> {
    val linkedHashSet = LinkedHashSet<Any?>(mapCapacity(elements.size))
    Collections.addAll(linkedHashSet, *elements)
    return linkedHashSet
}

/**
 * Drops only the first element equal to value and keeps the iteration order. A null value removes
 * a null element.
 */
fun removeFirstOccurrence(set: Set<Any?>, value: Long?): LinkedHashSet<Any?> {
    val result = LinkedHashSet<Any?>(mapCapacity(set.size))
    var matched = false
    for (item in set) {
        var keep = true
        if (!matched && item == value) {
            keep = false
            matched = true
        }
        if (keep) result.add(item)
    }
    return result
}

fun subtractElements(set: Set<Any?>, elements: Iterable<Any?>): Set<Any?> {
    // An iterable that is not a collection is copied to a list so it is traversed only once.
    val other = if (elements is Collection<*>) elements else elements.toList()
    return when {
        // A new set is always returned, even when nothing is removed.
        other.isEmpty() -> set.toSet()
        other is Set<*> -> LinkedHashSet<Any?>().apply {
            for (item in set) if (!other.contains(item)) add(item)
        }
        else -> LinkedHashSet<Any?>(set).apply { removeAll(other) }
    }
}

/**
 * Zero passes through unchanged; other values are clamped to 1280..1500. For example, 800 gives
 * 1280 and 2000 gives 1500.
 */
fun clampDimension(value: Int): Int = if (value == 0) 0 else value.coerceIn(1280, 1500)

fun plusElements(set: Set<Any?>, elements: Iterable<Any?>): LinkedHashSet<Any?> {
    val result = LinkedHashSet<Any?>(
        mapCapacity(
            if (elements is Collection<*>) set.size + elements.size else set.size * 2
        )
    )
    result.addAll(set)
    for (item in elements) result.add(item)
    return result
}

fun plusElement(set: Set<Any?>, element: Any?): LinkedHashSet<Any?> {
    val result = LinkedHashSet<Any?>(mapCapacity(set.size + 1))
    result.addAll(set)
    result.add(element)
    return result
}

fun setOfSingle(value: Any?): Set<Any?> = Collections.singleton(value)

@JvmName("createJsonFormat")
fun createJson(builderAction: (L4.h_2) -> Unit): L4.q_2 {
    val from = L4.c_2.d
    val builder = L4.h_2()
    val configuration = from.a
    builder.a = configuration.a
    builder.b = configuration.b
    val indent = builder.b
    builder.c = configuration.c
    // Configuration fields d and e go into builder.e and builder.d. The argument order of L4.i_2
    // below swaps them back, so each keeps its value.
    builder.d = configuration.e
    builder.e = configuration.d
    builder.f = from.b
    builderAction(builder)
    // indent was read before builderAction ran, so this compares that earlier value with four
    // spaces.
    require(indent == "    ") { "Indent should not be specified when default printing mode is used" }
    val jsonConfiguration = L4.i_2(builder.a, builder.b, builder.c, builder.e, builder.d)
    val module = builder.f
    val json = L4.q_2(jsonConfiguration, module)
    if (module == N4.a_2.a) {
        return json
    }
    val discriminatorMode = kotlinx.serialization.json.ClassDiscriminatorMode.POLYMORPHIC
    return json
}

/**
 * null sorts before any value. The same reference, including two nulls, compares equal.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int = when {
    a === b -> 0
    a == null -> -1
    b == null -> 1
    else -> (a as Comparable<Any?>).compareTo(b)
}

@JvmName("getApplication")
fun findApplication(context: Context): Application {
    return when (context) {
        is Application -> context
        else -> {
            var unwrapped = context
            // Walks the baseContext chain and throws IllegalStateException if no Application is on
            // it.
            while (unwrapped is ContextWrapper) {
                unwrapped = unwrapped.baseContext
                if (unwrapped is Application) {
                    return unwrapped
                }
            }

            throw IllegalStateException(
                "Could not find an Application in the given context: $context"
            )
        }
    }
}

/**
 * Copies before wrapping, so later changes to the source list do not show through.
 */
fun <T> toUnmodifiableList(list: List<T>): List<T> =
    Collections.unmodifiableList(ArrayList(list))

/**
 * Maps a single-bit value to its bit position, so 16 gives 4. Only 1 through 256 are accepted.
 */
fun bitIndexOf(i: Int): Int = when (i) {
    1 -> 0
    2 -> 1
    4 -> 2
    8 -> 3
    16 -> 4
    32 -> 5
    64 -> 6
    128 -> 7
    256 -> 8
    else -> throw IllegalArgumentException(
        "type needs to be >= FIRST and <= LAST, type=$i")
}
