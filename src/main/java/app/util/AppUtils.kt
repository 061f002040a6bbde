/*
 * Groups stand-alone helpers in a companion object on an abstract base whose subclasses supply
 * intent creation and result and error callbacks. The file-level suppressions let the helpers
 * reach internal members of Compose, coroutines and appcompat. Each helper works only on its
 * arguments. The one shared state is the mutable instance field. Some helpers build on others:
 * countSplits uses binomialCoefficient, getBooleanOrNull uses getTrimmedString,
 * updateSelectionBoundary uses create, adjustToBoundaries uses anchorOnBoundary, and
 * awaitEachGesture uses awaitAllPointersUp.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "DEPRECATION_ERROR")

package app.util

import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.os.Build
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.View
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse
import androidx.appcompat.widget.TooltipCompat
import androidx.appcompat.widget.TooltipCompatHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.e_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.pop
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.LinearFontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.datastore.preferences.protobuf.h_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.gson.JsonObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject as SerializedJsonObject
import okio.Buffer
import okio.ByteString
import okhttp3.Protocol as Protocol2
import app.contentcapture.ContentCaptureController
import app.contentcapture.TranslationValues
import app.generated.GeneratedComponent as Component
import W3.GeneratedComponentManager as ComponentHolder
import app.core.MultiKindHolder
import kotlinx.coroutines.CompletedExceptionally as CompletedWithError
import app.coroutines.job.JobStates
import kotlinx.coroutines.JobSupport as ScopeLike
import app.db.DbConnection
import app.dallavex.netprobe.IntZeroContinuation as Holder
import app.dallavex.netprobe.VpnRuntimeWireState
import androidx.compose.foundation.text.selection.Selection.AnchorInfo
import app.selection.BoundaryFunction
import androidx.compose.foundation.text.selection.Selection
import app.selection.SnappedAnchor
import app.selection.layout.SelectionLayoutState
import app.state.WireStateFactory
import app.textinput.ErrorSink
import app.ui.ModifierChains
import app.viewmodel.ComposedViewModelFactory
import U.ProviderHelper

/**
 * Subclasses must implement the four abstract members; createDefaultAdapter is the only
 * overridable member with a default.
 */
abstract class AppUtils {

    abstract fun onActivityResult(p0: Int, p1: Intent?): Any?

    abstract fun onError(p0: Throwable)

    abstract fun onResult(p0: MultiKindHolder)

    abstract fun createIntent(context: Context, input: Any?): Intent

    /**
     * Returns null unless a subclass overrides it, so callers must handle a missing adapter.
     */
    open fun createDefaultAdapter(context: Context, input: Any?): ProviderHelper? {
        return null
    }

    companion object {
        @JvmField
        var instance: ErrorSink? = null
        const val ZERO: Int = 0

        /**
         * Maps each mode to the matching stdlib lazy; the when has no else branch because it
         * covers every enum constant. SYNCHRONIZED uses the default overload, which is itself
         * synchronized.
         */
        fun <T> create(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
            return when (mode) {
                LazyThreadSafetyMode.SYNCHRONIZED -> lazy(initializer)
                LazyThreadSafetyMode.PUBLICATION -> lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
                LazyThreadSafetyMode.NONE -> lazy(LazyThreadSafetyMode.NONE, initializer)
            }
        }

        /**
         * Same result as create(LazyThreadSafetyMode.SYNCHRONIZED, initializer).
         */
        fun <T> createSynchronized(initializer: () -> T): Lazy<T> {
            return lazy(initializer)
        }

        /**
         * The comparison is case-sensitive, so "get" or an empty string counts as unsafe; only the
         * exact strings GET and HEAD return false.
         */
        fun isUnsafeMethod(method: String): Boolean {
            return method != "GET" && method != "HEAD"
        }

        @Composable
        fun rememberScrollState(): ScrollState {
            // rememberSaveable with ScrollState.Saver restores the saved scroll position across
            // recreation; 0 applies only the first time.
            return rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }
        }

        /**
         * Math.round(NaN) would silently give 0, hence the explicit check. Otherwise halves round
         * toward positive infinity (2.5f to 3, -2.5f to -2) and infinities clamp to Int.MAX_VALUE
         * or Int.MIN_VALUE.
         */
        fun roundToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        /**
         * Double counterpart of roundToInt with the same NaN rule; results clamp to the Long
         * range.
         */
        fun roundToLong(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        fun withScale(modifier: Modifier, scale: Float): Modifier {
            // Only an exact 1.0f skips the graphics layer; any other value, including 0 or a
            // negative one, scales both axes equally.
            if (scale == 1.0f) {
                return modifier
            }
            return modifier.graphicsLayer(scaleX = scale, scaleY = scale)
        }

        /** Returns [element] with the keys of every nested object sorted. */
        fun copyJson(element: JsonElement): JsonElement {
            // Keys compare with String.compareTo, so uppercase sorts before lowercase. For example
            // {"b":1,"a":{"d":2,"c":3}} becomes {"a":{"c":3,"d":2},"b":1}. Array order is kept,
            // only array members are visited, and primitives and nulls come back unchanged.
            var result = element
            if (result is SerializedJsonObject) {
                val sorted = result.entries.sortedWith(compareBy<Map.Entry<String, JsonElement>> { it.key })
                // LinkedHashMap keeps insertion order, which is what makes the sorted order
                // survive into the new object.
                val map = LinkedHashMap<String, JsonElement>()
                for (entry in sorted) {
                    map[entry.key] = copyJson(entry.value)
                }
                return SerializedJsonObject(map)
            }
            if (result is JsonArray) {
                val list = ArrayList<JsonElement>(result.size)
                for (item in result) {
                    list.add(copyJson(item))
                }
                result = JsonArray(list)
            }
            return result
        }

        fun setTooltipText(view: View, sequence: CharSequence?) {
            // From API 26 the platform handles tooltips directly, so the appcompat handler
            // bookkeeping below is skipped.
            if (Build.VERSION.SDK_INT >= 26) {
                TooltipCompat.Api26Impl.setTooltipText(view, sequence)
                return
            }
            // A pending handler anchored on this view is dropped first, so a tooltip scheduled
            // with the old text cannot appear.
            val pending = TooltipCompatHandler.sPendingHandler
            if (pending != null && pending.mAnchor === view) {
                TooltipCompatHandler.setPendingHandler(null)
            }
            // TextUtils.isEmpty treats null and "" alike. Either one removes the tooltip: an
            // active one on this view is hidden, and the long-click and hover listeners are
            // removed.
            if (TextUtils.isEmpty(sequence)) {
                val active = TooltipCompatHandler.sActiveHandler
                if (active != null && active.mAnchor === view) {
                    active.hide()
                }
                view.setOnLongClickListener(null)
                view.isLongClickable = false
                view.setOnHoverListener(null)
                return
            }
            // Constructing the handler is the entire step; its reference is not kept here.
            TooltipCompatHandler(view, sequence)
        }

        fun isHttpGet(method: String): Boolean {
            // Only the literal HTTP_GET, after trimming and in any case, matches; a plain "GET"
            // returns false.
            return method.trim().equals("HTTP_GET", ignoreCase = true)
        }

        /**
         * Runs [block] with [receiver], using [scope] as its continuation, and completes [scope]
         * with the result unless the block suspends.
         */
        fun invokeSuspendSafely(
            scope: ScopeLike,
            receiver: ScopeLike,
            block: (ScopeLike, ScopeLike) -> Any?
        ): Any? {
            // Any throwable from block is wrapped as CompletedWithError, so it goes through the
            // job's completion path instead of escaping right away.
            val result: Any? = try {
                block(receiver, scope)
            } catch (e: Throwable) {
                CompletedWithError(e, false)
            }
            // When block suspends, scope is left untouched here and the caller must also report
            // suspension.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // When makeCompletingOnce reports that children are still running, the caller has to
            // suspend as well.
            val state = scope.makeCompletingOnce(result)
            if (state === JobStates.COMPLETING_WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            // The rethrow also covers failures caught above, once the job has finished with them.
            if (state is CompletedWithError) {
                throw state.cause
            }
            // unboxState turns the job's internal completion state back into the plain result
            // value.
            return JobStates.unboxState(state)
        }

        /**
         * Returns null for a missing key, a JsonNull, an array or an object, and for
         * whitespace-only text. Numbers and booleans are primitives too, so 5 yields "5" and "  x
         * " yields "x".
         */
        fun getTrimmedString(jsonObject: JsonObject, key: String): String? {
            val element = jsonObject.get(key) ?: return null
            if (!element.isJsonPrimitive) {
                return null
            }
            val string = element.asString ?: return null
            val value = string.trim()
            return if (value.isNotEmpty()) value else null
        }

        @Throws(SQLException::class)
        fun throwSqlError(errorCode: Int, errorMessage: String?) {
            val buf = StringBuilder()
            buf.append("Error code: $errorCode")
            if (errorMessage != null) {
                buf.append(", message: $errorMessage")
            }
            throw SQLException(buf.toString())
        }

        fun withScrollState(modifier: Modifier, state: ScrollState): Modifier {
            return ModifierChains.attach(modifier, e_2(state))
        }

        /**
         * Returns null for a missing key, a JsonNull or any non-object value, so callers can chain
         * lookups without type checks.
         */
        fun getJsonObjectOrNull(jsonObject: JsonObject, key: String): JsonObject? {
            val element = jsonObject.get(key) ?: return null
            if (!element.isJsonObject) {
                return null
            }
            return element.asJsonObject
        }

        @Composable
        fun <VM : ViewModel> createViewModel(
            modelClass: KClass<VM>,
            owner: ViewModelStoreOwner,
            factory: ComposedViewModelFactory?,
            extras: CreationExtras
        ): VM {
            val provider: ViewModelProvider
            if (factory != null) {
                // Uses the owner's own store with the given factory.
                val store = owner.viewModelStore
                provider = ViewModelProvider(store, factory, extras)
            } else if (owner is HasDefaultViewModelProviderFactory) {
                // Owners that supply a default factory use it with the given extras.
                provider = ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
            } else {
                // Owners with neither an explicit factory nor a default fall back to
                // ProviderHelper; extras is not passed on this path.
                provider = ProviderHelper.createViewModelProvider(owner, null, 6)
            }
            return provider.get(modelClass)
        }

        fun createDensity(context: Context): DensityWithConverter {
            // fontScale is read once so that the density and the converter use the same value.
            val fontScale = context.resources.configuration.fontScale
            // When FontScaleConverterFactory has no converter for this scale, the linear converter
            // is used and text sizes scale in direct proportion to fontScale.
            return DensityWithConverter(
                context.resources.displayMetrics.density,
                fontScale,
                FontScaleConverterFactory.forScale(fontScale) ?: LinearFontScaleConverter(fontScale)
            )
        }

        /** Builds the semantics node for the first semantics modifier (kind bit 8) in the node chain. */
        fun createSemanticsNode(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
            // Precondition: the chain must hold a semantics node, because found!! below throws
            // otherwise. Bit 8 in aggregateChildKindSet says whether this node or any later node
            // has that kind, so a chain without it skips the walk entirely.
            val head = layoutNode.nodes.head
            var found: Modifier.Node? = null
            if ((head.aggregateChildKindSet and 8) != 0) {
                var node: Modifier.Node? = head
                search@ while (node != null) {
                    // Only nodes whose own kindSet has bit 8 are searched in depth; the rest are
                    // passed over.
                    if ((node.kindSet and 8) != 0) {
                        var current: Modifier.Node? = node
                        var stack: MutableVector<Modifier.Node>? = null
                        while (current != null) {
                            if (current is SemanticsModifierNode) {
                                found = current
                                break@search
                            }
                            // For a delegating node, its delegate list is scanned. A single
                            // matching delegate replaces current without touching the stack. From
                            // the second match onward, current and every further match are pushed
                            // onto the stack for a depth-first search.
                            if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector<Modifier.Node>(16)
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // Exactly one matching delegate: loop again on it directly.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Resumes with the next node saved on the stack.
                            current = stack.pop()
                        }
                    }
                    // Stops once no later node in the chain carries bit 8.
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            val semanticsModifier = found!! as SemanticsModifierNode
            // A layout node with no collapsed semantics gets an empty SemanticsConfiguration
            // instead of null.
            val config = layoutNode.collapsedSemantics ?: SemanticsConfiguration()
            return SemanticsNode(semanticsModifier.node, mergingEnabled, layoutNode, config)
        }

        fun packFloats(a: Float, b: Float): Long {
            // a's raw bits fill the high 32 bits and b's the low 32. The mask stops a negative b
            // from sign-extending into the high half. For example, 1.0f and -1.0f give
            // 0x3F800000BF800000.
            return java.lang.Float.floatToRawIntBits(a).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(b).toLong() and 0x00000000FFFFFFFFL)
        }

        fun adjustToBoundaries(layout: SelectionLayoutState, boundaryFunction: BoundaryFunction): Selection {
            // A cross status of 1 marks handles that have crossed each other.
            val crossed = layout.crossStatus() == 1
            // Each boundary anchor is computed from the layout's info, cast to h_2.
            val info = layout.info as h_2
            return Selection(
                anchorOnBoundary(info, crossed, true, boundaryFunction),
                anchorOnBoundary(info, crossed, false, boundaryFunction),
                crossed
            )
        }

        fun getBooleanOrNull(jsonObject: JsonObject, key: String): Boolean? {
            // Parses strictly after lowercasing: "TRUE" and " true " give true, while "yes", "1"
            // or a missing key give null.
            val value = getTrimmedString(jsonObject, key)
            return value?.lowercase(Locale.ROOT)
                ?.toBooleanStrictOrNull()
        }

        fun updateSelectionBoundary(layout: SelectionLayoutState, info: h_2, previousAnchor: AnchorInfo): AnchorInfo {
            // The moving handle's raw offset is compared against info.d, read below as its
            // previous raw offset.
            val isStartHandle = layout.isStartHandle
            val rawEndOffset = info.c_3
            val rawStartOffset = info.b
            val currentRawOffset = if (isStartHandle) rawStartOffset else rawEndOffset
            // Both lazies use NONE mode and run on first access, so the line lookup and the
            // snapped anchor are computed only on paths that need them.
            val currentLine = create(LazyThreadSafetyMode.NONE) {
                (info.e as TextLayoutResult).getLineForOffset(currentRawOffset)
            }
            val otherRawOffset = if (isStartHandle) rawEndOffset else rawStartOffset
            val snappedAnchor = create(
                LazyThreadSafetyMode.NONE,
                SnappedAnchor(info, currentRawOffset, otherRawOffset, layout, currentLine)
            )
            // Only a previous anchor whose selectableId is 1 goes through the step-by-step checks
            // below; any other gets the snapped anchor at once.
            if (previousAnchor.selectableId != 1L) {
                return snappedAnchor.value
            }
            val previousRawOffset = info.d
            // If the handle has not moved, the previous anchor is kept as is.
            if (currentRawOffset == previousRawOffset) {
                return previousAnchor
            }
            val textLayoutResult = info.e as TextLayoutResult
            val previousLine = textLayoutResult.getLineForOffset(previousRawOffset)
            // Moving onto another line always snaps, regardless of direction.
            if (currentLine.value != previousLine) {
                return snappedAnchor.value
            }
            val previousOffset = previousAnchor.offset
            val wordBoundary = textLayoutResult.getWordBoundary(previousOffset)
            // Handles are crossed when the raw start lies after the raw end; this flips which
            // direction counts as growing the selection.
            val rawCrossed = rawStartOffset > rawEndOffset
            // The branch applies when there is no previous offset (-1) or the handle moved
            // outward. For example, an uncrossed start handle moving from 10 to 7 (7 < 10) takes
            // it. An anchor sitting inside a word then follows the raw offset, and one on a word
            // edge snaps.
            if (previousRawOffset == -1 ||
                currentRawOffset != previousRawOffset &&
                (if (isStartHandle xor rawCrossed) currentRawOffset < previousRawOffset else currentRawOffset > previousRawOffset)
            ) {
                if (previousOffset != wordBoundary.start && previousOffset != wordBoundary.end) {
                    return info.a(currentRawOffset)
                }
                return snappedAnchor.value
            }
            // Moving the other way places the anchor at the exact raw offset, without snapping.
            return info.a(currentRawOffset)
        }

        fun anchorOnBoundary(info: h_2, crossed: Boolean, isStart: Boolean, boundaryFunction: BoundaryFunction): AnchorInfo {
            // The boundary is taken at the raw start when isStart is true and at the raw end
            // otherwise.
            val boundary = boundaryFunction.getBoundary(info, if (isStart) info.b else info.c_3)
            // The packed boundary holds two Ints. An uncrossed start or a crossed end takes the
            // high half, and the other two cases take the low half. For example,
            // 0x0000000500000009 gives 5 for an uncrossed start and 9 for an uncrossed end.
            val offset = if (crossed xor isStart) boundary shr 32 else boundary and 0xFFFFFFFFL
            return info.a(offset.toInt())
        }

        suspend fun AwaitPointerEventScope.awaitAllPointersUp(scope: AwaitPointerEventScope = this) {
            // Returns at once when nothing is pressed. Otherwise it waits in the Final pass until
            // an event arrives in which every change is released.
            if (scope.currentEvent.changes.any { it.pressed }) {
                var event: PointerEvent
                do {
                    event = awaitPointerEvent(PointerEventPass.Final)
                } while (event.changes.any { it.pressed })
            }
        }

        suspend fun awaitEachGesture(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) {
            // The caller's context is captured so that the loop ends when the calling coroutine is
            // cancelled, not only when the pointer scope is.
            val currentContext = coroutineContext
            scope.awaitPointerEventScope {
                while (currentContext.isActive) {
                    try {
                        // Each pass runs one gesture and then waits for all pointers to lift, so a
                        // new gesture never starts while a finger from the previous one is still
                        // down.
                        block()
                        awaitAllPointersUp(this)
                    } catch (e: CancellationException) {
                        if (currentContext.isActive) {
                            awaitAllPointersUp(this)
                        } else {
                            throw e
                        }
                    }
                }
            }
        }

        /** Writes the trie node for [byteStrings] between [fromIndex] and [toIndex] into [node]. */
        fun buildTrieRecursive(
            nodeOffset: Long,
            node: Buffer,
            byteStringOffset: Int,
            byteStrings: ArrayList<ByteString>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<Int>
        ) {
            // Preconditions: the range is non-empty, the strings in it are sorted with indexes
            // parallel to them, and each is at least byteStringOffset long. Each written Int is
            // one word, and positions count words from nodeOffset.
            require(fromIndex < toIndex) { "Failed requirement." }
            for (i in fromIndex until toIndex) {
                require(byteStrings[i].size >= byteStringOffset) { "Failed requirement." }
            }
            var from = fromIndex
            var prefix = byteStrings[from]
            val last = byteStrings[toIndex - 1]
            var prefixIndex = -1
            // A string that ends exactly at this offset becomes the node's prefixIndex and is
            // removed from the range; every other node header writes -1.
            if (byteStringOffset == prefix.size) {
                prefixIndex = indexes[from]
                from++
                prefix = byteStrings[from]
            }

            // The first and last strings differ at this byte, so the sorted strings branch here
            // and a select node is written: count, prefixIndex, the distinct bytes, then one
            // target per byte.
            if (prefix[byteStringOffset] != last[byteStringOffset]) {
                var selectChoiceCount = 1
                for (i in from + 1 until toIndex) {
                    if (byteStrings[i - 1][byteStringOffset] != byteStrings[i][byteStringOffset]) {
                        selectChoiceCount++
                    }
                }
                // Children start after this node's words: the header's 2, then count bytes, then
                // count targets. For example, an empty buffer at nodeOffset 0 with 3 choices puts
                // children at word 8.
                val childNodesOffset = node.size / 4L + nodeOffset + 2 + selectChoiceCount * 2
                node.writeInt(selectChoiceCount)
                node.writeInt(prefixIndex)
                for (i in from until toIndex) {
                    val rangeByte = byteStrings[i][byteStringOffset]
                    if (i == from || rangeByte != byteStrings[i - 1][byteStringOffset]) {
                        node.writeInt(rangeByte.toInt() and 0xff)
                    }
                }
                val childNodes = Buffer()
                var rangeStart = from
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart][byteStringOffset]
                    var rangeEnd = toIndex
                    for (i in rangeStart + 1 until toIndex) {
                        if (rangeByte != byteStrings[i][byteStringOffset]) {
                            rangeEnd = i
                            break
                        }
                    }
                    // A single string that ends right after this byte needs no child node, so its
                    // index is written as the target directly.
                    if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].size) {
                        node.writeInt(indexes[rangeStart])
                    } else {
                        // A negative target holds the child's absolute word position; children
                        // collect in childNodes and are appended after this node's targets.
                        node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                        buildTrieRecursive(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes)
                    }
                    rangeStart = rangeEnd
                }
                node.writeAll(childNodes)
                return
            }

            // Every string shares this byte, so a scan node is written for their common prefix.
            // For example, "abc" and "abd" at offset 0 give prefixLength 2 and write -2.
            val min = Math.min(prefix.size, last.size)
            var prefixLength = 0
            var i = byteStringOffset
            while (i < min && prefix[i] == last[i]) {
                prefixLength++
                i++
            }
            // Children start after the 2 header words, the prefixLength bytes and the node's one
            // target.
            val childNodesOffset = node.size / 4L + nodeOffset + 2 + prefixLength + 1L
            node.writeInt(-prefixLength)
            node.writeInt(prefixIndex)
            val end = byteStringOffset + prefixLength
            for (j in byteStringOffset until end) {
                node.writeInt(prefix[j].toInt() and 0xff)
            }
            // With one string left, the prefix must reach exactly its end, and its index is the
            // target.
            if (from + 1 == toIndex) {
                check(end == byteStrings[from].size) { "Check failed." }
                node.writeInt(indexes[from])
                return
            }
            val childNodes = Buffer()
            node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
            buildTrieRecursive(childNodesOffset, childNodes, end, byteStrings, from, toIndex, indexes)
            node.writeAll(childNodes)
        }

        fun changeOffset(anchor: AnchorInfo, info: h_2, offset: Int): AnchorInfo {
            // Keeps the selectable id and takes the direction from the bidi run at the new offset
            // in the text layout.
            val direction = (info.e as TextLayoutResult).getBidiRunDirection(offset)
            return AnchorInfo(direction, offset, anchor.selectableId)
        }

        @JvmStatic
        fun closeFinally(closeable: Closeable?, closeException: Throwable?) {
            if (closeable == null) {
                return
            }
            if (closeException == null) {
                closeable.close()
                return
            }
            try {
                closeable.close()
            } catch (e: Throwable) {
                closeException.addSuppressed(e)
            }
        }

        /**
         * Computes C(p0, p1) by multiplying p0 down to the larger of p1 and p0-p1 while dividing
         * by 1, 2, … up to the smaller one. Dividing in step keeps every partial result an
         * integer. Example C(5,2): 5/1=5, then 5·4/2=10, and the loop stops at 3.
         */
        fun binomialCoefficient(p0: Int, p1: Int): Int {
            var temp: Int
            var mutable: Int
            var complementary: Int

            var result: Int
            var coefficientIndex: Int
            var current = p0

            complementary = p0 - p1
            mutable = p1
            if (complementary > mutable) {
                temp = complementary
                complementary = mutable
                mutable = temp
            }
            result = 1
            coefficientIndex = 1

            while (current > mutable) {
                result *= current
                if (coefficientIndex <= complementary) {
                    result /= coefficientIndex
                    coefficientIndex++
                }
                current--
            }
            // Applies any divisors left over after the product loop has ended.
            while (coefficientIndex <= complementary) {
                result /= coefficientIndex
                coefficientIndex++
            }
            return result
        }

        fun halveFloatPair(packFloats: Long): Long {
            // Unpacks the two floats stored by packFloats, halves each, and repacks them. For
            // example, 4f and 8f (0x4080000041000000) become 2f and 4f (0x4000000040800000).
            val firstPart = java.lang.Float.intBitsToFloat((packFloats shr 32).toInt()) / 2.0f
            val secondPart = java.lang.Float.intBitsToFloat((packFloats and 0x00000000FFFFFFFFL).toInt()) / 2.0f
            return java.lang.Float.floatToRawIntBits(firstPart).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(secondPart).toLong() and 0x00000000FFFFFFFFL)
        }

        fun checkStartEndIndex(startIndex: Int, endIndex: Int, size: Int) {
            // Bounds are checked before order, so (-1, 0, 3) throws IndexOutOfBoundsException and
            // (2, 1, 3) throws IllegalArgumentException. startIndex == endIndex (an empty range)
            // and endIndex == size pass.
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
            }
        }

        fun checkFromToIndex(a: Int, b: Int, c: Int) {
            // Same rules as checkStartEndIndex, with fromIndex and toIndex wording in the
            // messages.
            if (a < 0 || b > c) {
                throw IndexOutOfBoundsException("fromIndex: $a, toIndex: $b, size: $c")
            }
            if (a > b) {
                throw IllegalArgumentException("fromIndex: $a > toIndex: $b")
            }
        }

        fun decodeState(data: ByteArray): VpnRuntimeWireState? {
            // The size is checked before parsing; encodeState never produces more than 23 fixed
            // bytes plus 64 code bytes.
            if (data.isEmpty() || data.size > 128) {
                return null
            }
            try {
                DataInputStream(ByteArrayInputStream(data)).use { input ->
                    if (input.readInt() != 1347834451) return null
                    if (input.readUnsignedByte() != 1) return null

                    val phaseCode = input.readUnsignedByte()
                    // A phase code that matches no entry rejects the whole record.
                    val phase = Holder.entries.firstOrNull { it.code == phaseCode }
                        ?: return null
                    val serverId = input.readLong()
                    val timestampMs = input.readLong()
                    val codeLen = input.readUnsignedByte()
                    if (codeLen !in 1..64) return null
                    // Rejects a length longer than the bytes left, before readFully.
                    if (codeLen > input.available()) return null
                    val codeBytes = ByteArray(codeLen)
                    input.readFully(codeBytes)
                    // Trailing bytes after the code also reject the record, so each valid record
                    // has exactly one encoding length.
                    if (input.available() != 0) return null
                    // Only printable ASCII bytes from 32 to 126 are accepted.
                    for (b in codeBytes) {
                        val v = b.toInt()
                        if (v < 32 || v >= 127) return null
                    }
                    return WireStateFactory.create(
                        phase,
                        String(codeBytes, StandardCharsets.US_ASCII),
                        serverId,
                        timestampMs
                    )
                }
            } catch (e: IOException) {
                return null
            } catch (e: IllegalArgumentException) {
                return null
            }
        }

        fun onVirtualViewTranslationResponses(
            controller: ContentCaptureController,
            responses: LongSparseArray<ViewTranslationResponse>
        ) {
            // Each key is a virtual view id. An entry missing any link (response, text value,
            // semantics node, SetTextSubstitution action) is skipped, not treated as an error.
            val size = responses.size()
            for (i in 0 until size) {
                val keyAt = responses.keyAt(i)
                val response = responses.get(keyAt) ?: continue
                val value: TranslationResponseValue = TranslationValues.textValueOf(response) ?: continue
                val text = value.text ?: continue
                val nodeWithBounds =
                    controller.currentSemanticsNodes().get(keyAt.toInt()) as SemanticsNodeWithAdjustedBounds? ?: continue
                val semanticsNode = nodeWithBounds.semanticsNode ?: continue
                val action =
                    semanticsNode.unmergedConfig.props[SemanticsActions.SetTextSubstitution] as AccessibilityAction<*>?
                        ?: continue
                @Suppress("UNCHECKED_CAST")
                val function = action.action as ((AnnotatedString) -> Boolean)? ?: continue
                // The action receives the translated text; its Boolean result is ignored.
                function(AnnotatedString(text.toString()))
            }
        }

        @Throws(IOException::class)
        fun encodeState(state: VpnRuntimeWireState): ByteArray {
            // US_ASCII encoding replaces characters it cannot map with '?', so non-ASCII code text
            // is not rejected here, only empty or overlong code.
            val codeBytes = state.code.toByteArray(StandardCharsets.US_ASCII)
            require(codeBytes.isNotEmpty() && codeBytes.size <= 64) { "Failed requirement." }
            val bos = ByteArrayOutputStream()
            bos.use {
                DataOutputStream(bos).use { out ->
                    out.writeInt(1347834451)
                    out.writeByte(1)
                    // writeByte keeps only the low 8 bits of the phase code.
                    out.writeByte(state.phase.code)
                    out.writeLong(state.serverId)
                    out.writeLong(state.timestampMs)
                    out.writeByte(codeBytes.size)
                    out.write(codeBytes)
                }
                // Read after the DataOutputStream is closed, so all buffered bytes are included.
                val data = bos.toByteArray()
                // The fixed 23 bytes plus at most 64 code bytes come to 87, so this check holds
                // for any state that passes the code check.
                require(data.size <= 128) { "Failed requirement." }
                return data
            }
        }

        fun executeSql(sqliteDatabase: DbConnection, sql: String) {
            // use closes the compiled statement whether or not execute throws.
            sqliteDatabase.compileStatement(sql).use {
                it.execute()
            }
        }

        fun parseProtocol(protocol: String): Protocol2 {
            // Matching is exact and case-sensitive, so "HTTP/1.1" throws IOException just like an
            // unknown protocol.
            return when (protocol) {
                "http/1.0" -> Protocol2.HTTP_1_0
                "http/1.1" -> Protocol2.HTTP_1_1
                "h2_prior_knowledge" -> Protocol2.H2_PRIOR_KNOWLEDGE
                "h2" -> Protocol2.HTTP_2
                "spdy/3.1" -> Protocol2.SPDY_3
                "quic" -> Protocol2.QUIC
                else -> throw IOException("Unexpected protocol: $protocol")
            }
        }

        fun castComponent(type: Class<*>, component: Any): Any? {
            // Holders are unwrapped recursively until a Component is reached. type.cast throws
            // ClassCastException when that component is not an instance of type. Any other object
            // throws IllegalStateException.
            return when (component) {
                is Component -> type.cast(component)
                is ComponentHolder -> castComponent(type, component.generatedComponent())

                else -> throw IllegalStateException(
                    "Given component holder ${component.javaClass} does not implement " +
                            "${Component::class.java} or ${ComponentHolder::class.java}"
                )
            }
        }

        /** Finds the first semantics modifier (kind bit 8) in the node chain that merges its descendants. */
        fun findMergingSemanticsNode(layoutNode: LayoutNode): SemanticsModifierNode? {
            // Uses the same bit-8 walk as createSemanticsNode. The difference is that a semantics
            // node that does not merge descendants is passed over, and its delegates are never
            // examined. It returns null when nothing matches.
            val head = layoutNode.nodes.head
            var found: Modifier.Node? = null
            if ((head.aggregateChildKindSet and 8) != 0) {
                var node: Modifier.Node? = head
                search@ while (node != null) {
                    if ((node.kindSet and 8) != 0) {
                        var current: Modifier.Node? = node
                        var stack: MutableVector<Modifier.Node>? = null
                        while (current != null) {
                            if (current is SemanticsModifierNode) {
                                if (current.shouldMergeDescendantSemantics) {
                                    found = current
                                    break@search
                                }
                            } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector<Modifier.Node>(16)
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Reached after a non-merging semantics node, a non-delegating node,
                            // or a delegate list with several matches; continues with the next
                            // saved node.
                            current = stack.pop()
                        }
                    }
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            return found as SemanticsModifierNode?
        }

        fun countSplits(
            chunkSizes: IntArray,
            maxChunkSize: Int,
            fullSplit: Boolean
        ): Int {
            // Counts the candidate sequences, with the same length and total, that have a smaller
            // value at the first position where they differ from chunkSizes. For example, with a
            // large maxChunkSize, [2,1] gives 1 and [1,2] gives 0.
            var sum = 0
            for (size in chunkSizes) {
                sum += size
            }
            val count = chunkSizes.size
            var index = 0
            var result = 0
            var narrowMask = 0
            // Positions are visited left to right; the last one is never tried because the sum
            // already fixes it.
            while (true) {
                val lastIndex = count - 1
                if (index >= lastIndex) {
                    return result
                }
                // narrowMask is nonzero while the width being tried is 1, and stays nonzero for
                // good once some earlier position's actual size was 1.
                val bit = 1 shl index
                narrowMask = narrowMask or bit
                var width = 1
                while (width < chunkSizes[index]) {
                    val remainingSum = sum - width
                    val remainingChunks = count - index
                    val chunksMinusTwo = remainingChunks - 2
                    // C(remainingSum-1, remainingChunks-2) counts the ways to split remainingSum
                    // into remainingChunks-1 parts of at least 1 each.
                    var combinations = binomialCoefficient(remainingSum - 1, chunksMinusTwo)
                    // With fullSplit and no 1 among earlier widths or the current one, splits
                    // whose remaining parts are all 2 or more are removed, so only sequences
                    // containing a 1 are counted. The guard skips this when the sum is too small
                    // for such splits.
                    if (fullSplit && narrowMask == 0) {
                        val chunksMinusOne = remainingChunks - 1
                        if (remainingSum - chunksMinusOne >= chunksMinusOne) {
                            combinations -= binomialCoefficient(remainingSum - remainingChunks, chunksMinusTwo)
                        }
                    }
                    // With several parts left, splits where one part exceeds maxChunkSize are
                    // counted and removed once per later position.
                    if (remainingChunks - 1 > 1) {
                        var excess = 0
                        var largest = remainingSum - chunksMinusTwo
                        while (largest > maxChunkSize) {
                            excess += binomialCoefficient(remainingSum - largest - 1, remainingChunks - 3)
                            largest--
                        }
                        combinations -= (lastIndex - index) * excess
                    } else if (remainingSum > maxChunkSize) {
                        combinations--
                    }
                    result += combinations
                    width++
                    narrowMask = narrowMask and bit.inv()
                }
                // After the loop, width equals this position's actual size, which is taken off the
                // sum before moving to the next position.
                sum -= width
                index++
            }
        }
    }
}
