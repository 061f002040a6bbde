/*
 * Top-level helpers, gathered into one JVM facade class named Helpers, covering several areas:
 * text character checks, selection-handle geometry for text fields, immutable copies of a config
 * tree, date-string parsing, import-text recognition, proxy settings read from a properties file,
 * camera id filtering and home-screen widget actions that start the VPN service. Most functions
 * stand alone, but a few form chains. parseDateToMillis tokenizes with findDelimiterIndex,
 * calculateSelectionRange builds on computeOffset, and filterCameraIds relies on
 * findLensFacingCameraId. parseImportText validates through normalizeJsonConfig, and
 * keyboardArrowLeftIcon is the only reader and writer of the cachedKeyboardArrowLeft field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmMultifileClass
@file:JvmName("Helpers")

package util

import E.E0_2
import F0.e
import E.a0_2
import E.b0_2
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.net.VpnService
import android.os.Build
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.dallavex.android.MainActivity
import app.dallavex.android.service.DallaVexService
import app.dallavex.android.widget.TellarioWidget
import com.google.gson.JsonParser
import config.AnnotatedText
import config.CompositeStructure
import config.Element
import config.ElementNode
import config.EmptyStructure
import config.GroupNode
import config.LeafNode
import config.ListAnnotation
import config.ListNode
import config.MarkerNode
import config.NodeStructure
import config.DetailNode
import config.RunAnnotation
import config.SimpleAnnotation
import config.SimpleStructure
import config.TreeNode
import config.ValueNode
import app.cache.DebugLogger as AppLog
import core.ImportResult
import core.JsonImport
import core.UnrecognizedImport
import core.UrlImport
import ui.layout.d0_2
import platform.T0_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URLDecoder
import java.util.ArrayList
import java.util.Arrays
import java.util.Base64
import java.util.Collections
import java.util.GregorianCalendar
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Properties
import app.selection.V_2
import app.selection.e0_2
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.math.pow
import kotlinx.coroutines.suspendCancellableCoroutine
import o0.K_2
import o0.M_2
import app.dns.UnprivilegedPorts as ProxyPorts
import app.dns.HotspotProxySettings as ProxySettings
import s1.H_2
import y.Z_2

const val ZERO_VALUE = 0

/**
 * Holds the icon built by keyboardArrowLeftIcon. It is null until the first call and is reused
 * after that.
 */
var cachedKeyboardArrowLeft: V0.f_2? = null
/**
 * This and the four factories below it have identical bodies: each wraps the given name in a new
 * g2.d_2, and the names differ only at call sites.
 */
fun <T> newTitle(name: String): g2.d_2<T> = g2.d_2(name)
fun <T> newTag(name: String): g2.d_2<T> = g2.d_2(name)
fun <T> newIdentifier(name: String): g2.d_2<T> = g2.d_2(name)
fun <T> newKey(name: String): g2.d_2<T> = g2.d_2(name)
fun <T> newLabel(name: String): g2.d_2<T> = g2.d_2(name)
/**
 * Returns true when the code point's Character.getType category is one of seven fixed category
 * codes. Any other category gives false.
 */
fun isPunctuationChar(code: Int): Boolean {
    val type = Character.getType(code)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}
/**
 * Returns true only when both coordinates of manager.k(isStartHandle) fall inside the inclusive
 * box built from the layout coordinates. A null manager.d or a null c() result gives false.
 */
fun isInsideTextBounds(manager: K_2, isStartHandle: Boolean): Boolean {
    val state = manager.d
    if (state != null) {
        val layoutCoordinates = state.c()
        if (layoutCoordinates != null) {
            val bounds = F.f_2.X(layoutCoordinates)
            val position = manager.k(isStartHandle)
            val x = O0.b_2.d(position)
            if (bounds.a <= x && x <= bounds.c) {
                val y = O0.b_2.e(position)
                if (bounds.b <= y && y <= bounds.d) {
                    return true
                }
            }
        }
    }
    return false
}
/**
 * Character.isWhitespace does not count U+00A0 as whitespace, so that code point is added here
 * explicitly.
 */
fun isSpaceChar(code: Int): Boolean {
    return Character.isWhitespace(code) || code == 0xA0
}
/**
 * Keeps only space characters that stay on one line: '\n' (code 10) and two further category codes
 * are rejected even though isSpaceChar accepts them.
 */
fun isInlineWhitespace(code: Int): Boolean {
    if (!isSpaceChar(code)) return false
    val type = Character.getType(code)
    return type != 14 && type != 13 && code != 10
}
/**
 * Rebuilds the text so that its lists and its holder's annotation pass through toUnmodifiableList
 * and copyRunAnnotation. A null holder or a null annotation stays null.
 */
fun copyAnnotatedText(text: AnnotatedText): AnnotatedText {
    return AnnotatedText(
        items = toUnmodifiableList(text.items),
        extraItems = toUnmodifiableList(text.extraItems),
        holder = text.holder?.let { holder ->
            holder.copy(annotation = holder.annotation?.let { copyRunAnnotation(it) })
        }
    )
}
/**
 * SimpleAnnotation is returned as is. Any RunAnnotation subtype other than the two handled here
 * throws NoWhenBranchMatchedException.
 */
fun copyRunAnnotation(annotation: RunAnnotation): RunAnnotation {
    return when (annotation) {
        is SimpleAnnotation -> annotation
        is ListAnnotation -> annotation.copy(items = toUnmodifiableList(annotation.items))
        else -> throw NoWhenBranchMatchedException()
    }
}
/**
 * EmptyStructure and SimpleStructure are returned unchanged. For a CompositeStructure, all five
 * lists are rebuilt, including each entry's own items. Any other subtype throws.
 */
fun copyNodeStructure(structure: NodeStructure): NodeStructure {
    if (structure == EmptyStructure) return structure
    if (structure is SimpleStructure) return structure
    if (structure is CompositeStructure) {
        return structure.copy(
            items = toUnmodifiableList(structure.items),
            primaryItems = toUnmodifiableList(structure.primaryItems),
            secondaryItems = toUnmodifiableList(structure.secondaryItems),
            extraItems = toUnmodifiableList(structure.extraItems),
            entries = toUnmodifiableList(structure.entries.map { it.copy(items = toUnmodifiableList(it.items)) })
        )
    }
    throw NoWhenBranchMatchedException()
}
/**
 * Leaf, marker and value nodes are returned as they are. An ElementNode is rebuilt through
 * copyElement, which can recurse back into this function.
 */
fun copyTreeNode(node: TreeNode): TreeNode {
    if (node is LeafNode || node is MarkerNode) return node
    if (node is ValueNode) return node
    if (node is ElementNode) return ElementNode(copyElement(node.element))
    if (node is ListNode) return node.copy(items = toUnmodifiableList(node.items))
    if (node is GroupNode) return node.copy(items = toUnmodifiableList(node.items))
    if (node is DetailNode) {
        return node.copy(
            details = node.details?.let { details -> details.copy(items = toUnmodifiableList(details.items)) }
        )
    }
    throw NoWhenBranchMatchedException()
}
/**
 * Recurses through settings.node and nested.element, so the copy goes as deep as the nesting does.
 * Null settings or null nested stay null.
 */
fun copyElement(element: Element): Element {
    return element.copy(
        items = toUnmodifiableList(element.items),
        settings = element.settings?.let { settings ->
            settings.copy(node = copyTreeNode(settings.node), structure = copyNodeStructure(settings.structure))
        },
        nested = element.nested?.let { nested -> nested.copy(element = copyElement(nested.element)) }
    )
}
/**
 * Splits s[0, length) into tokens, where a token is a run of characters that findDelimiterIndex
 * accepts. For "Wed, 09 Jun 2021 10:18:14 GMT" the tokens are Wed, 09, Jun, 2021, 10:18:14 and
 * GMT. Each field takes only the first token that matches its pattern, and tokens that match
 * nothing are skipped.
 */
fun parseDateToMillis(length: Int, s: String): Long {
    var pos = findDelimiterIndex(s, 0, length, false)
    val matcher = O4.i_2.m.matcher(s)
    var year = -1
    var hour = -1
    var dayOfMonth = -1
    var month = -1
    var minute = -1
    var second = -1
    while (pos < length) {
        // Here inverted is true, so end is the first delimiter after pos, or length if there is
        // none.
        val end = findDelimiterIndex(s, pos + 1, length, true)
        matcher.region(pos, end)
        // The three capture groups of the first pattern fill hour, minute and second together.
        if (hour == -1 && matcher.usePattern(O4.i_2.m).matches()) {
            hour = matcher.group(1).toInt()
            minute = matcher.group(2).toInt()
            second = matcher.group(3).toInt()
        } else if (dayOfMonth == -1 && matcher.usePattern(O4.i_2.l).matches()) {
            dayOfMonth = matcher.group(1).toInt()
        } else if (month == -1 && matcher.usePattern(O4.i_2.k).matches()) {
            val monthString = matcher.group(1).lowercase(Locale.US)
            // The month pattern lists the month names four characters apart.
            month = O4.i_2.k.pattern().indexOf(monthString) / 4
        } else if (year == -1 && matcher.usePattern(O4.i_2.j).matches()) {
            year = matcher.group(1).toInt()
        }
        pos = findDelimiterIndex(s, end + 1, length, false)
    }
    // Two-digit years are widened: 85 becomes 1985 and 21 becomes 2021. A four-digit year such as
    // 2021 is left as it is.
    if (70 <= year && year < 100) year += 1900
    if (year in 0..69) year += 2000
    // Each require throws IllegalArgumentException, so a missing or out-of-range field aborts the
    // parse instead of returning a value.
    require(year >= 1601)
    require(month != -1)
    require(1 <= dayOfMonth && dayOfMonth < 32)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)
    val gmtTimestamp = GregorianCalendar(P4.b_2.e)
    // Because leniency is off, a day that does not exist in the month, such as day 31 of a 30-day
    // month, throws when timeInMillis is read rather than rolling over.
    gmtTimestamp.isLenient = false
    gmtTimestamp.set(1, year)
    // The month index is decremented by one before it is set.
    gmtTimestamp.set(2, month - 1)
    gmtTimestamp.set(5, dayOfMonth)
    gmtTimestamp.set(11, hour)
    gmtTimestamp.set(12, minute)
    gmtTimestamp.set(13, second)
    gmtTimestamp.set(14, 0)
    return gmtTimestamp.timeInMillis
}
@JvmName("readHotspotProxySettings")
fun loadProxySettings(file: File): ProxySettings? {
    return runCatching {
        if (!file.isFile) return@runCatching null
        val properties = Properties()
        FileInputStream(file).use { stream -> properties.load(stream) }
        val property = properties.getProperty("port")
        val port = if (property == null) {
            8888
        } else {
            // A port that is present but not numeric, or that lies outside
            // ProxyPorts.unprivilegedPortRange, discards the whole settings object rather than
            // falling back to 8888.
            val parsed = property.toIntOrNull() ?: return@runCatching null
            parsed.takeIf { it in ProxyPorts.unprivilegedPortRange } ?: return@runCatching null
        }
        val enabled = java.lang.Boolean.parseBoolean(properties.getProperty("enabled"))
        val username = properties.getProperty("username") ?: ""
        val password = properties.getProperty("password") ?: ""
        ProxySettings(port, username, password, enabled)
    }.getOrNull()
}
@Composable
fun rememberSaveableValue(
    vararg inputs: Any?,
    saver: m0.v_2 = F0.o_2.a,
    init: () -> Any?
): Any? {
    val compositeKey = currentCompositeKeyHash
    val finalKey = compositeKey.toString(36)
    val registry = F0.m_2.a.current as F0.k_2?
    val holder = remember {
        @Suppress("UNCHECKED_CAST")
        val restored = registry?.e(finalKey)?.let { (saver.S as (Any) -> Any?)(it) }
        F0.b_2(saver, registry, finalKey, restored ?: init(), inputs)
    }
    // The held value is reused only while inputs match, element by element, the inputs the holder
    // was created with. Otherwise, or when the held value is null, init() runs again.
    val value = (if (Arrays.equals(inputs, holder.U)) holder.T else null) ?: init()
    val update = remember(holder, saver, registry, finalKey, value, inputs) {
        F0.a_2(holder, saver, registry, finalKey, value, inputs)
    }
    // The update object is applied after every successful composition, so the holder sees the
    // latest value and inputs.
    SideEffect(update)
    return value
}
/**
 * Tries a link, then JSON, then Base64-wrapped JSON, in that order. Blank input, or input that
 * matches none of these, yields UnrecognizedImport.
 */
fun parseImportText(text: String): ImportResult {
    val trimmed = text.trim()
    if (!trimmed.isBlank()) {
        // Text that is already valid JSON skips URL decoding. Otherwise '+' is escaped to %2B
        // first so that URLDecoder does not turn it into a space and corrupt Base64 payloads. If
        // decoding fails, the trimmed text is kept.
        val decoded = if (normalizeJsonConfig(trimmed) != null) trimmed else runCatching { URLDecoder.decode(trimmed.replace("+", "%2B"), Charsets.UTF_8.name()) }.getOrDefault(trimmed)
        var link = decoded.trim()
        // Strips a routing add or onadd link prefix so that only the payload after it is examined.
        if (link.startsWith("tellario://routing/add/", ignoreCase = true)) {
            link = link.substringAfter("/add/", link)
        } else if (link.startsWith("tellario://routing/onadd/", ignoreCase = true)) {
            link = link.substringAfter("/onadd/", link)
        }
        val candidate = link.trim()
        if (candidate.startsWith("http://", ignoreCase = true) || candidate.startsWith("https://", ignoreCase = true)) {
            // Any http or https text is reported as UrlImport; the address itself is not carried
            // in the result.
            return UrlImport
        }
        val json = normalizeJsonConfig(candidate)
        if (json != null) {
            return JsonImport(json)
        }
        val builder = StringBuilder()
        for (index in 0 until candidate.length) {
            val char = candidate[index]
            if (!char.isWhitespace()) {
                builder.append(char)
            }
        }
        val compact = builder.toString()
        val decodedBase64: String? = if (compact.isBlank()) {
            null
        } else {
            // Pads to a multiple of four. Length 10 gets "==", and length 8 gets nothing because
            // (4 - 0) % 4 is 0. Length 9 would get "===", which both decoders reject.
            val padded = compact + "=".repeat((4 - compact.length % 4) % 4)
            // The URL-safe alphabet is tried before the standard one, and the first decode that
            // succeeds wins.
            sequenceOf(Base64.getUrlDecoder(), Base64.getDecoder())
                .mapNotNull { decoder -> runCatching { String(decoder.decode(padded), Charsets.UTF_8) }.getOrNull() }
                .firstOrNull()
        }
        if (decodedBase64 != null) {
            // Decoded text that is not an acceptable JSON config falls through to
            // UnrecognizedImport.
            val decodedJson = normalizeJsonConfig(decodedBase64)
            if (decodedJson != null) {
                return JsonImport(decodedJson)
            }
        }
    }
    return UnrecognizedImport
}
/**
 * Collects one key per list item, built from H.i_2.d of that item's c(). The request is then
 * wrapped twice, together with the callback, the fixed value 5000L and the listener.
 */
fun createTimedRequest(list: List<a0_2>, listener: G.l_2, callback: G.f_2): J1.l_2 {
    val keys = ArrayList<Any?>()
    val iterator = list.iterator()
    while (iterator.hasNext()) {
        keys.add(H.i_2.d(iterator.next().c()))
    }
    val request = H.m_2(ArrayList(keys), false, W4.k_2.q())
    val timed = Z0.c_2.C(H.f_2(request, callback, 5000L))
    return Z0.c_2.C(b0_2(timed, listener, list, 0))
}
@Composable
fun DrawingCanvas(modifier: I0.p_2, onDraw: (Any?) -> Unit) {
    f0.d_2.b(androidx.compose.ui.draw.a_2.a(modifier, onDraw), androidx.compose.runtime.n_2.of(androidx.compose.runtime.currentComposer))
}
/**
 * Treats the high and low 32-bit halves as ints, converts each to its Float value and packs their
 * raw bit patterns. With high 3 and low 5, the result is 0x40400000 in the high half and
 * 0x40A00000 in the low half.
 */
fun toRawFloatBits(l: Long): Long {
    return (java.lang.Float.floatToRawIntBits((l shr 32).toInt().toFloat()).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(l.toInt().toFloat()).toLong() and 0xFFFFFFFFL)
}
/**
 * The second value is masked so that a negative second value does not sign-extend over the first.
 * packIntPair(1, -1) gives 0x00000001FFFFFFFF.
 */
fun packIntPair(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
/**
 * Rounds half up at one decimal place. 1.25f scales to 12.5, floors to 12 and is bumped to 13,
 * giving "1.3". -1.25f floors to -13 and is bumped to -12, giving "-1.2".
 */
fun formatFloatOneDecimal(value: Float): String {
    if (value.isNaN()) return "NaN"
    if (value == Float.POSITIVE_INFINITY || value == Float.NEGATIVE_INFINITY) {
        return if (value < 0f) "-Infinity" else "Infinity"
    }
    var hasDecimals = 1
    val decimals = 0.coerceAtLeast(1)
    val scale = 10.0.pow(decimals.toDouble()).toFloat()
    val scaled = value * scale
    var rounded = kotlin.math.floor(scaled).toInt()
    if (scaled - rounded >= 0.5f) rounded++
    val roundedFloat = rounded.toFloat()
    if (decimals <= 0) {
        hasDecimals = 0
    }
    return if (hasDecimals != 0) {
        (roundedFloat / scale).toString()
    } else {
        (roundedFloat / scale).toInt().toString()
    }
}
/**
 * Accepts a non-empty JSON object, or a non-empty array made only of objects, and returns it
 * re-serialized by Gson. Parse failures, primitives, JSON null and empty containers all give null.
 */
fun normalizeJsonConfig(text: String): String? {
    val element = runCatching { JsonParser.parseString(text) }.getOrNull() ?: return null
    if (element.isJsonObject) {
        if (element.asJsonObject.size() <= 0) {
            return null
        }
    } else {
        if (!element.isJsonArray || element.asJsonArray.size() <= 0) {
            return null
        }
        // An array is accepted only when all of its items are objects.
        if (!element.asJsonArray.all { it.isJsonObject }) {
            return null
        }
    }
    return element.toString()
}
@Composable
fun TextFieldSelectionHandle(isStartHandle: Boolean, direction: D1.j, manager: K_2) {
    val observer = remember(isStartHandle, manager) { o0.J_2(manager, isStartHandle) } as e0_2
    val positionProvider = remember(manager, isStartHandle) { o0.L_2(manager, isStartHandle) } as o0.l_2
    val handlesCrossed = s1.J_2.f(manager.l().b)
    val modifier = I0.m_2.a
    val gestures = remember(observer) { M_2(observer, null) }
    Z0.c_2.c(
        positionProvider,
        isStartHandle,
        direction,
        handlesCrossed,
        0L,
        b1.A_2.a(modifier, observer, gestures), androidx.compose.runtime.n_2.of(androidx.compose.runtime.currentComposer)
    )
}
/**
 * FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent. Extras do not
 * make two intents distinct, so callers need different request codes to keep the auto-select and
 * plain variants apart.
 */
fun widgetToggleIntent(requestCode: Int, context: Context, autoSelect: Boolean): PendingIntent {
    val intent = Intent(context, TellarioWidget::class.java)
    intent.action = "app.dallavex.android.action.WIDGET_TOGGLE"
    intent.putExtra("tellario.widget.auto_select", autoSelect)
    return PendingIntent.getBroadcast(
        context,
        requestCode,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}
/**
 * If either rectangle maps to the s1.J_2.b sentinel, that sentinel is returned unchanged. For
 * example, offsets (5, 9) and (3, 7) combine to a range from 3 to 9.
 */
fun calculateSelectionRange(state: V_2, startRect: O0.c_2, endRect: O0.c_2, granularity: Int): Long {
    val offset = computeOffset(state, startRect, granularity)
    if (s1.J_2.b(offset)) return s1.J_2.b
    val other = computeOffset(state, endRect, granularity)
    if (s1.J_2.b(other)) return s1.J_2.b
    // Start is the smaller of the two high 32-bit halves and end the larger of the two low 32-bit
    // halves.
    val startOffset = (offset shr 32).toInt()
    val start = minOf(startOffset, (other shr 32).toInt())
    val endOffset = (other and 0xFFFFFFFFL).toInt()
    val end = maxOf(endOffset, (offset and 0xFFFFFFFFL).toInt())
    return s0.c_2.a(start, end)
}
/**
 * At the line's start or end offset, the check compares two different lookups at the same offset.
 * Anywhere else, it compares the same lookup at offset and at offset - 1.
 */
fun isWordBoundary(layout: H_2, offset: Int): Boolean {
    val lineIndex = layout.e(offset)
    return if (offset == layout.h(lineIndex) || offset == layout.d(lineIndex, false)) {
        layout.i(offset) != layout.a(offset)
    } else {
        layout.a(offset) != layout.a(offset - 1)
    }
}
@Throws(IOException::class)
fun drawableToPngBytes(drawable: Drawable): ByteArray {
    val bitmap: Bitmap = if (drawable is BitmapDrawable && drawable.bitmap != null) {
        Bitmap.createScaledBitmap(drawable.bitmap, 96, 96, true)
    } else {
        val created = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(created)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        created
    }
    return ByteArrayOutputStream().use { stream ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
        stream.toByteArray()
    }
}
/**
 * Must be called from the producer's own coroutine; otherwise the check throws
 * IllegalStateException. It suspends until the callback registered through p0 resumes it.
 */
suspend fun awaitCloseInScope(scope: A4.t_2<*>, block: D2.e_2) {
    check(coroutineContext[y4.y_2.R] === scope) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            (scope as A4.s_2<*>).p0 { continuation.resume(Unit) }
        }
    } finally {
        // Runs in finally, so block is executed on a normal close and also when the waiting
        // coroutine is cancelled.
        block()
    }
}
/**
 * Calls b() on the backing object first, then returns the set itself when Y is positive, or the
 * shared a4.h_2.R instance otherwise.
 */
fun ifNotEmpty(set: a4.h_2<*>): a4.h_2<*> {
    val backing = set.Q
    backing.b()
    return if (backing.Y > 0) set else a4.h_2.R
}
@Composable
fun collectIsActiveAsState(interactionSource: e0.k_2): MutableState<Boolean> {
    val isActive = remember { mutableStateOf(false) }
    val collector = remember(interactionSource) { e0.g_2(interactionSource, isActive, null) }
    LaunchedEffect(interactionSource, collector)
    return isActive
}
/**
 * An empty selector list throws IllegalArgumentException with the message "Failed requirement.".
 */
fun combineAll(vararg selectors: (Any?) -> Comparable<*>?): K.a_2 {
    if (selectors.size <= 0) throw IllegalArgumentException("Failed requirement.")
    return K.a_2(1, selectors)
}
/**
 * The accepted set is: control characters other than tab, characters at 0x7F and above, ASCII
 * letters and digits, and ':'. With inverted false the scan stops at the first accepted character;
 * with inverted true it stops at the first rejected one. If neither is found, end is returned.
 */
fun findDelimiterIndex(s: String, start: Int, end: Int, inverted: Boolean): Int {
    var i = start
    while (i < end) {
        val c = s[i]
        val matches = (c < ' ' && c != '\t') || c >= '\u007F' || c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
        if (matches == !inverted) return i
        i++
    }
    return end
}
@Throws(s.a_2::class)
fun findLensFacingCameraId(cameraManager: s.p_2, lensFacing: Int?, cameraIds: ArrayList<String>): String? {
    if (lensFacing != null && cameraIds.contains("0") && cameraIds.contains("1")) {
        if (lensFacing == 1) {
            if ((cameraManager.b("0").a(CameraCharacteristics.LENS_FACING) as Int) == 1) {
                return "1"
            }
        } else if (lensFacing == 0 &&
            (cameraManager.b("1").a(CameraCharacteristics.LENS_FACING) as Int) == 0
        ) {
            return "0"
        }
    }
    return null
}
fun unsavableMessage(o: Any?): String = "$o cannot be saved using the " +
        "current SaveableStateRegistry. The default implementation only supports types " +
        "which can be stored inside the Bundle. Please consider implementing a custom " +
        "Saver for this class and pass it to rememberSaveable()."
@JvmName("getAutofillId")
fun autofillIdOf(view: View): A0.e_2? {
    if (Build.VERSION.SDK_INT >= 26) {
        val id = l1.c_2.a(view)
        return A0.e_2(id)
    }
    return null
}
/**
 * The first call builds the vector path and stores it in cachedKeyboardArrowLeft, and later calls
 * return the stored icon.
 */
fun keyboardArrowLeftIcon(): V0.f_2 {
    val cached = cachedKeyboardArrowLeft
    if (cached != null) {
        return cached
    }
    val builder = V0.e_2("AutoMirrored.Rounded.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
    val fillType = V0.G_2.a
    val fill = P0.N_2(P0.p_2.b)
    val path = E0_2(2, 0.toByte())
    path.p(14.71f, 15.88f)
    path.n(10.83f, 12.0f)
    path.o(3.88f, -3.88f)
    path.i(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
    path.i(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
    path.n(8.71f, 11.3f)
    path.i(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
    path.o(4.59f, 4.59f)
    path.i(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
    path.i(0.38f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f)
    path.f()
    V0.e_2.a(builder, path.R, fill)
    val icon = builder.b()
    cachedKeyboardArrowLeft = icon
    return icon
}
/**
 * The tolerance from viewConfiguration, or 0 when it is absent, widens the line's vertical range
 * and the horizontal span from 0 to paragraph.d. A point outside that widened area gives -1.
 */
fun findLineIndex(paragraph: s1.o_2, position: Long, viewConfiguration: T0_2?): Int {
    val topPadding = viewConfiguration?.c() ?: 0f
    val lineIndex = paragraph.c(O0.b_2.e(position))
    val isWithinBounds = !(O0.b_2.e(position) < paragraph.d(lineIndex) - topPadding) &&
            !(O0.b_2.e(position) > paragraph.b(lineIndex) + topPadding) &&
            !(O0.b_2.d(position) < -topPadding) &&
            !(O0.b_2.d(position) > paragraph.d + topPadding)
    return if (isWithinBounds) lineIndex else -1
}
/**
 * Reuses the object stored under a fixed view tag and creates it only on the first call, so
 * repeated calls on one view return the same instance.
 */
fun listenerHolder(view: View): c2.a_2 {
    var tag = view.getTag(2131230869) as c2.a_2?
    if (tag == null) {
        tag = c2.a_2()
        view.setTag(2131230869, tag)
    }
    return tag
}
/**
 * Returns the s1.J_2.b sentinel when either the paragraph or the layout coordinates are not
 * available yet.
 */
fun computeOffset(state: V_2, rect: O0.c_2, granularity: Int): Long {
    val paragraph = state.d()?.a?.b
    val coordinates = state.c()
    return if (paragraph != null && coordinates != null) {
        paragraph.f(rect.h(coordinates.m(0L)), granularity, s1.F_2.b)
    } else {
        s1.J_2.b
    }
}
@Throws(Z_2::class)
fun filterCameraIds(cameraRepository: r.m_2, cameraSelector: y.o_2?, cameraIds: ArrayList<String>): ArrayList<String> {
    try {
        val result = ArrayList<String>()
        if (cameraSelector == null) {
            for (cameraId in cameraIds) {
                result.add(cameraId)
            }
        } else {
            // A selector that cannot report a lens facing throws IllegalStateException, which here
            // just means that no id is skipped.
            val skippedId: String? = try {
                val lensFacing = cameraSelector.b()
                findLensFacingCameraId(cameraRepository.e, lensFacing, cameraIds)
            } catch (e: IllegalStateException) {
                null
            }
            val cameraInfos = ArrayList<Any?>()
            for (cameraId in cameraIds) {
                if (cameraId == skippedId) {
                    continue
                }
                cameraInfos.add(cameraRepository.d(cameraId))
            }
            val filtered = cameraSelector.a(cameraInfos)
            for (info in filtered) {
                result.add((info as E.B_2).h())
            }
        }
        return result
    } catch (e: s.a_2) {
        throw Z_2(y.p_2(e))
    } catch (e: y.p_2) {
        throw Z_2(e)
    }
}
@JvmName("toggleVpn")
fun toggleVpnFromWidget(context: Context, autoSelect: Boolean) {
    // VpnService.prepare returns an Intent while user consent is still needed and null once it has
    // been granted. If prepare throws, the result is also treated as null, so the service start is
    // attempted anyway.
    val consentIntent = runCatching { VpnService.prepare(context) }.getOrNull()
    if (consentIntent != null) {
        AppLog.log(context, "Widget", "toggle needs VPN consent, opening the app")
        val failure = runCatching {
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(
                Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }.exceptionOrNull()
        if (failure != null) {
            AppLog.log(context, "Widget", "could not open the app for consent", failure)
        }
    } else {
        val intent = Intent(context, DallaVexService::class.java)
        intent.action = if (autoSelect) "app.dallavex.android.action.AUTO_SELECT" else "app.dallavex.android.action.TOGGLE_FAST"
        AppLog.log(context, "Widget", "tapped, action=" + intent.action)
        val failure = runCatching {
            // From API 26 a foreground-service start is used. Any refusal is logged rather than
            // rethrown, so a widget tap never crashes.
            if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent) else context.startService(intent)
        }.exceptionOrNull()
        if (failure != null) {
            AppLog.log(context, "Widget", "service start refused: " + failure.javaClass.simpleName, failure)
        }
    }
}
