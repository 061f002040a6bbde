/*
 * Gathers unrelated top-level helpers that the rest of the app calls directly. They cover cleanup
 * of branding JSON, mode strings, HTTP URLs and free text; host canonicalization, where
 * toCanonicalHost hands IPv6 literals to decodeIpv6 and reprints the bytes; arithmetic on two
 * 32-bit values packed into one Long; and a least-squares fit built on dot. The rest build
 * coroutines, channels and Compose crossfade and icon pieces. Shared mutable state is limited to
 * sharedState, the cachedArrowForward icon filled by the first roundedArrowForward call, and the
 * widget state file that readWidgetState reads under a process lock and a file lock.
 */
@file:JvmName("AppUtils")

package util

import E.o_2
import V1.I_2
import Z3.q_2
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Window
import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import app.cache.ProviderBrand
import app.subscription2.PreparedDirectProxyImport
import parser.SubscriptionParser as Holder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okio.Buffer
import okio.ByteString.Companion.toByteString
import app.outbound.JsonFailure
import app.outbound.SubscriptionJson
import app.connection.RefreshStatus as WidgetState
import app.connection.PropertiesStore as WidgetStateStore
import y.Z_2
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.IDN
import java.net.InetAddress
import java.net.URI
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.Properties
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Marked volatile so a value written on one thread is seen by reads on others; nothing in this
 * file assigns it.
 */
@JvmField
@Volatile
var sharedState: SharedState? = null

const val NONE = 0

/**
 * Filled by the first roundedArrowForward call; later calls return it instead of rebuilding the
 * path.
 */
@JvmField
var cachedArrowForward: ImageVector? = null

/**
 * Maps free-form input to "all", "standalone" or "provider:<id>"; null, blank or unrecognised
 * input gives "all", and comparison happens after trimming and lowercasing.
 */
fun normalizeMode(value: String?): String {
    val normalized = value?.trim()?.lowercase().orEmpty()
    return when {
        normalized == "all" -> "all"
        normalized == "standalone" || normalized == "keys" -> "standalone"
        else -> {
            // Stripping the prefix and parsing the rest turns "provider:007" into "provider:7".
            // "provider:0", "provider:-3" and "provider:abc" fail the positive-id check and give
            // "all", and the startsWith test sends a bare "42" to "all" as well.
            val providerId = normalized.replace("provider:", "").toLongOrNull()
            if (normalized.startsWith("provider:") && providerId != null && providerId > 0L) "provider:$providerId" else "all"
        }
    }
}

/**
 * Title and subtitle pass through sanitizeText and every link through sanitizeHttpUrl, so one bad
 * link becomes null without failing the whole parse.
 */
fun parseBranding(premiumJson: String): ProviderBrand? {
    if (premiumJson.isBlank()) return null
    // Malformed JSON or a root that is not an object returns null instead of throwing.
    val root = runCatching { JsonParser.parseString(premiumJson).asJsonObject }.getOrNull() ?: return null
    val buttons = root.getAsJsonObject("appButtons")
    // Title and subtitle are capped at 80 and 140 characters; "profileTitle" is used only when
    // "title" is missing, blank or not a primitive.
    val title = sanitizeText(80, root.firstString("title", "profileTitle"))
    val subtitle = sanitizeText(140, root.firstString("subtitle"))
    // A site link at the root wins over the "site" or "website" entry inside appButtons.
    val siteRaw = root.firstString("siteUrl", "websiteUrl") ?: buttons?.firstString("site", "website")
    val brand = ProviderBrand(
        title,
        subtitle,
        siteRaw.sanitizeHttpUrl(),
        buttons?.firstString("bot").sanitizeHttpUrl(),
        buttons?.firstString("channel").sanitizeHttpUrl(),
        buttons?.firstString("support").sanitizeHttpUrl()
    )
    // Returns null when nothing usable remains, so callers treat absent and empty branding alike.
    return if (title.isNotBlank() || subtitle.isNotBlank() || brand.hasAnyUrl()) brand else null
}

/** Builds an OkHttp-style pin: "sha256/" followed by the base64 SHA-256 of the public key. */
@Throws(NoSuchAlgorithmException::class)
fun certificatePin(certificate: X509Certificate): String =
    "sha256/" + certificate.publicKey.encoded.toByteString().sha256().base64()

/** Adds an integer offset to a packed float offset. */
fun offsetPlusIntOffset(offset: Long, intOffset: Long): Long {
    // The high 32 bits hold x and the low 32 bits y as float bits, while the int offset uses the
    // same halves as plain ints. Example: (1.5f, 2.0f) plus (3, -1) gives (4.5f, 1.0f), and toInt
    // on the masked low half keeps -1 negative.
    val x = Float.fromBits((offset shr 32).toInt()) + (intOffset shr 32).toInt()
    val y = Float.fromBits((offset and 0xffffffffL).toInt()) + (intOffset and 0xffffffffL).toInt()
    // Masking y's bits stops sign extension from overwriting the x half.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/** Least-squares polynomial fit (degree up to 2) using QR decomposition. */
fun polyFitLeastSquares(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
    if (sampleCount == 0) {
        e1.a_2.a("At least one point must be provided")
    }
    // Degree is min(2, sampleCount - 1): one point fits a constant, two a line, three or more a
    // parabola. Coefficients are written lowest power first at indices 0..degree, so x, y and
    // coefficients must be at least that long.
    var degree = 2
    if (2 >= sampleCount) {
        degree = sampleCount - 1
    }
    val termCount = degree + 1
    // Row i holds x to the power i for every sample, forming the Vandermonde columns.
    val powers = Array(termCount) { FloatArray(sampleCount) }
    for (h in 0 until sampleCount) {
        powers[0][h] = 1.0f
        for (i in 1 until termCount) {
            powers[i][h] = powers[i - 1][h] * x[h]
        }
    }
    val orthonormal = Array(termCount) { FloatArray(sampleCount) }
    val upperTriangular = Array(termCount) { FloatArray(termCount) }
    // Gram-Schmidt removes each power column's projections on the earlier orthonormal columns and
    // scales the rest to unit length, giving Q; R[j][h] is Q column j dotted with power column h.
    for (j in 0 until termCount) {
        val column = orthonormal[j]
        powers[j].copyInto(column, 0, 0, sampleCount)
        for (h in 0 until j) {
            val previous = orthonormal[h]
            val projection = dot(column, previous)
            for (i in 0 until sampleCount) {
                column[i] -= previous[i] * projection
            }
        }
        var norm = Math.sqrt(dot(column, column).toDouble()).toFloat()
        // Repeated x values can collapse a column to zero length, and this floor keeps the
        // division finite.
        if (norm < 1e-06f) {
            norm = 1e-06f
        }
        val inverseNorm = 1.0f / norm
        for (h in 0 until sampleCount) {
            column[h] *= inverseNorm
        }
        val row = upperTriangular[j]
        for (h in 0 until termCount) {
            row[h] = if (h < j) 0.0f else dot(column, powers[h])
        }
    }
    // Back substitution solves R c = Qᵀ y from the highest index down, since each row involves
    // only coefficients at or above its own index. Example: x = {0, 1, 2}, y = {1, 3, 5} gives c0
    // = 1, c1 = 2, c2 = 0.
    for (i in degree downTo 0) {
        var remainder = dot(orthonormal[i], y)
        val row = upperTriangular[i]
        for (j in degree downTo i + 1) {
            remainder -= row[j] * coefficients[j]
        }
        coefficients[i] = remainder / row[i]
    }
}

fun parseLocalProfile(payload: String, mapper: Holder): PreparedDirectProxyImport {
    val imported = mapper.buildProfile(payload.trim().toByteArray(), null)
    // An empty result throws IllegalArgumentException with a short code rather than producing an
    // empty import.
    if (imported.acceptedProfileCount <= 0) throw IllegalArgumentException("supported_profile_required")
    val entries = imported.acceptedProfiles
    // The scheme check ignores case, and a single entry with another scheme rejects the whole
    // payload.
    require(entries.all { it.rawConfig.startsWith("tellario-profile-v2://", ignoreCase = true) }) {
        "canonical_local_source_required"
    }
    // A single entry keeps its raw config as the source id; several entries get a derived id, so
    // the same configs in the same order always map to the same source.
    val source = entries.singleOrNull()?.rawConfig ?: run {
        // Length-prefixed digest of all raw configs.
        val digest = MessageDigest.getInstance("SHA-256")
        entries.forEach { entry ->
            val bytes = entry.rawConfig.toByteArray()
            // A 4-byte big-endian length goes before each config, so ["ab", "c"] and ["a", "bc"]
            // hash differently; the id ends in 64 lowercase hex characters.
            digest.update(byteArrayOf((bytes.size ushr 24).toByte(), (bytes.size ushr 16).toByte(), (bytes.size ushr 8).toByte(), bytes.size.toByte()))
            digest.update(bytes)
        }
        "tellario-local-v1://" + digest.digest().joinToString("") { byte -> "%02x".format(byte) }
    }
    // Chooses a singular or plural display title by entry count.
    val title = if (entries.size == 1) "Личное подключение" else "Личные подключения"
    return PreparedDirectProxyImport(source, title, entries, imported.skippedEntryCount, imported.groups)
}

fun readWidgetState(context: Context): WidgetState {
    val file = File(context.applicationContext.filesDir, "tellario-widget-state.properties")
    // The synchronized block orders readers within this process. The shared lock over the whole
    // file cannot be granted while another process holds an exclusive lock on it.
    val properties = synchronized(WidgetStateStore.LOCK) {
        // Any failure to open, lock or parse the file yields empty properties, so every field
        // falls back to its default below.
        runCatching {
            RandomAccessFile(file, "r").use { stateFile ->
                stateFile.channel.lock(0L, Long.MAX_VALUE, true).use {
                    Properties().also { loaded ->
                        val bytes = ByteArray(stateFile.length().toInt())
                        stateFile.readFully(bytes)
                        loaded.load(ByteArrayInputStream(bytes))
                    }
                }
            }
        }.getOrElse { Properties() }
    }
    val connected = WidgetStateStore.isConnected(properties)
    val serverId = WidgetStateStore.getLongProperty(properties, "server_id", 0L)
    val server = properties.getProperty("server") ?: ""
    val ping = WidgetStateStore.getLongProperty(properties, "ping", 0L)
    val downloadSpeed = WidgetStateStore.getLongProperty(properties, "download_speed", 0L)
    val uploadSpeed = WidgetStateStore.getLongProperty(properties, "upload_speed", 0L)
    val downloadTotal = WidgetStateStore.getLongProperty(properties, "download_total", 0L)
    val uploadTotal = WidgetStateStore.getLongProperty(properties, "upload_total", 0L)
    // A stored or defaulted -1 becomes null in the result, while zero and above pass through.
    val trafficRemaining = WidgetStateStore.getLongProperty(properties, "traffic_remaining", -1L)
    val connectedAt = WidgetStateStore.getLongProperty(properties, "connected_at", 0L)
    return WidgetState(
        connected,
        serverId,
        server,
        ping,
        downloadSpeed,
        uploadSpeed,
        downloadTotal,
        uploadTotal,
        trafficRemaining.takeIf { it >= 0L },
        connectedAt
    )
}

fun parseControlPlaneUrl(rawUrl: String): HttpUrl {
    val parsed = rawUrl.trim().toHttpUrlOrNull() ?: throw IOException("control_plane_url_invalid")
    // The two IOException messages let callers tell a malformed URL from a non-https one.
    if (!parsed.isHttps) throw IOException("control_plane_https_required")
    return parsed
}

/** Rounds both components of a packed float offset to a packed int offset. */
fun roundOffset(offset: Long): Long {
    val x = Math.round(Float.fromBits((offset shr 32).toInt()))
    return (Math.round(Float.fromBits((offset and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or (x.toLong() shl 32)
}

fun runOnMainThread(action: Runnable) {
    // On the main thread the action runs synchronously before this returns; elsewhere it is posted
    // and runs later.
    if (isMainThread()) {
        action.run()
        return
    }
    q_2.q("Unable to post to main thread", Handler(Looper.getMainLooper()).post(action))
}

fun String?.sanitizeHttpUrl(): String? = this?.trim()?.takeIf { it.isNotBlank() }?.let { raw ->
    runCatching {
        val uri = URI(raw)
        val scheme = uri.scheme?.lowercase()
        if ((scheme != "https" && scheme != "http") || uri.host.isNullOrBlank() || !uri.userInfo.isNullOrBlank()) null else raw
    }.getOrNull()
}

fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
    // From API 30 the call goes to I_2.a; older versions toggle legacy decor-view flags instead.
    if (Build.VERSION.SDK_INT >= 30) {
        I_2.a(window, decorFitsSystemWindows)
        return
    }
    val decorView = window.decorView
    val systemUiVisibility = decorView.systemUiVisibility
    // Layout-stable, layout-hide-navigation and layout-fullscreen flags.
    decorView.systemUiVisibility =
        if (decorFitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
}

/**
 * Returns the first named value that is a JSON primitive with non-blank trimmed text. Numbers and
 * booleans come back as strings, while objects, arrays and JSON null are skipped.
 */
fun JsonObject.firstString(vararg names: String): String? =
    names.firstNotNullOfOrNull { name ->
        runCatching {
            get(name)?.takeUnless { it.isJsonNull }?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.takeIf { it.isNotBlank() }
        }.getOrNull()
    }

/** Returns the canonical form of a host name or IP literal, or null if it is invalid. */
fun String.toCanonicalHost(): String? {
    val host = this
    // A colon marks an IP literal, bracketed or bare; anything else is treated as a domain name.
    if (host.contains(":")) {
        val inetAddress = (if (host.startsWith("[") && host.endsWith("]")) {
            decodeIpv6(host, 1, host.length - 1)
        } else {
            decodeIpv6(host, 0, host.length)
        }) ?: return null
        val address = inetAddress.address
        // Prints hex groups without leading zeros and replaces the longest run of two or more zero
        // groups, the first on ties, with "::". Example: 2001:0db8:0:0:0:0:0:1 becomes
        // 2001:db8::1.
        if (address.size == 16) {
            // Find the longest run of zero groups (at least two) to compress as "::".
            var longestRunOffset = -1
            var longestRunLength = 0
            var i = 0
            while (i < address.size) {
                val runStart = i
                while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                    i += 2
                }
                val runLength = i - runStart
                // Four bytes are two zero groups, so a lone zero group is printed as "0" instead
                // of being compressed.
                if (runLength > longestRunLength && runLength >= 4) {
                    longestRunOffset = runStart
                    longestRunLength = runLength
                }
                i += 2
            }
            val result = Buffer()
            i = 0
            while (i < address.size) {
                // Only one colon is written here; the next group adds its own leading colon, which
                // forms "::" at the start or middle.
                if (i == longestRunOffset) {
                    result.writeByte(':'.code)
                    i += longestRunLength
                    // A run that reaches the end needs a second colon so the text ends in "::".
                    if (i == 16) {
                        result.writeByte(':'.code)
                    }
                } else {
                    if (i > 0) {
                        result.writeByte(':'.code)
                    }
                    val group = ((address[i].toInt() and 0xff) shl 8) or (address[i + 1].toInt() and 0xff)
                    result.writeHexadecimalUnsignedLong(group.toLong())
                    i += 2
                }
            }
            return result.readUtf8()
        }
        // InetAddress.getByAddress returns a 4-byte address for IPv4-mapped input, printed in
        // dotted form below.
        if (address.size != 4) {
            throw AssertionError("Invalid IPv6 address: '$host'")
        }
        return inetAddress.hostAddress
    } else {
        try {
            // IDN conversion failures and empty results give null, and so does any control,
            // non-ASCII, space or listed delimiter character.
            val result = IDN.toASCII(host).lowercase(Locale.US)
            if (result.isNotEmpty()) {
                for (c in result) {
                    if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                        return null
                    }
                }
                return result
            }
        } catch (ignored: IllegalArgumentException) {
        }
    }
    return null
}

/**
 * Invokes the block directly on the calling thread. Completion is first wrapped in d4.d_2 when its
 * context is EmptyCoroutineContext and in d4.e_2 otherwise.
 */
fun Function2<Any?, Continuation<Any?>, Any?>.startUninterceptedOrReturn(receiver: Any?, completion: Continuation<Any?>): Any? {
    val context = completion.context
    val wrappedCompletion: e4.a_2 =
        if (context === EmptyCoroutineContext) d4.d_2(completion) else d4.e_2(completion, context)
    return (this as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, wrappedCompletion)
}

fun borderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, SolidColor(color))

/** Creates a channel; bit 1 of [defaults] selects the default capacity, bit 2 the default overflow. */
fun createChannel(capacity: Int, defaults: Int, onBufferOverflow: BufferOverflow?): kotlinx.coroutines.channels.Channel<Any?> {
    // Bit 1 forces capacity 0 and bit 2 forces SUSPEND, overriding the passed values.
    var channelCapacity = capacity
    var overflow = onBufferOverflow
    if ((defaults and 1) != 0) {
        channelCapacity = 0
    }
    if ((defaults and 2) != 0) {
        overflow = BufferOverflow.SUSPEND
    }
    // -2, -1, 0 and Int.MAX_VALUE match kotlinx's BUFFERED, CONFLATED, RENDEZVOUS and UNLIMITED
    // constants. SUSPEND builds A4.e_2 and other policies A4.p_2, with rendezvous or buffered
    // under a dropping policy getting one slot. Example: capacity 5 with defaults 2 gives
    // A4.e_2(5).
    return when (channelCapacity) {
        -2 -> if (overflow == BufferOverflow.SUSPEND) A4.e_2(A4.h_2.b) else A4.p_2(1, overflow)
        -1 -> {
            if (overflow != BufferOverflow.SUSPEND) {
                throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
            }
            A4.p_2(1, BufferOverflow.DROP_OLDEST)
        }
        0 -> if (overflow == BufferOverflow.SUSPEND) A4.e_2(0) else A4.p_2(1, overflow)
        Int.MAX_VALUE -> A4.e_2(Int.MAX_VALUE)
        else -> if (overflow == BufferOverflow.SUSPEND) A4.e_2(channelCapacity) else A4.p_2(channelCapacity, overflow)
    }
}

fun contentTypeOf(contentHint: String): J0.e_2 = J0.e_2(setOf(contentHint))

/** Packs the same float into both halves of a long. */
fun uniformPackedFloat(value: Float): Long =
    (value.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)

@Composable
fun <T> Transition<T>.Crossfade(
    modifier: Modifier,
    animationSpec: FiniteAnimationSpec<Float>,
    contentKey: (targetState: T) -> Any? = { it },
    content: @Composable (targetState: T) -> Unit
) {
    // currentlyVisible lists every state still drawn, the target plus any still fading out;
    // contentMap caches one composable per listed state.
    val currentlyVisible = remember { mutableStateListOf<T>().apply { add(currentState) } }
    val contentMap = remember { mutableScatterMapOf<T, @Composable () -> Unit>() }
    // Once settled, every state but the target is dropped and the cache cleared, so finished
    // fade-outs leave composition and the check below rebuilds the cache.
    if (currentState == targetState) {
        if (currentlyVisible.size != 1 || currentlyVisible[0] != targetState) {
            currentlyVisible.removeAll { it != targetState }
            contentMap.clear()
        }
    }
    // A new target replaces the visible state with the same contentKey in its slot, or is appended
    // on top, and then entries are rebuilt for every visible state.
    if (!contentMap.contains(targetState)) {
        val replacementIndex = currentlyVisible.indexOfFirst { contentKey(it) == contentKey(targetState) }
        if (replacementIndex == -1) {
            currentlyVisible.add(targetState)
        } else {
            currentlyVisible[replacementIndex] = targetState
        }
        contentMap.clear()
        currentlyVisible.fastForEach { stateForContent ->
            contentMap[stateForContent] = {
                val alpha by animateFloat(transitionSpec = { animationSpec }) {
                    if (it == stateForContent) 1f else 0f
                }
                Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                    content(stateForContent)
                }
            }
        }
    }
    Box(modifier) {
        currentlyVisible.fastForEach { stateForContent ->
            key(stateForContent) {
                contentMap[stateForContent]?.invoke()
            }
        }
    }
}

@Composable
fun Crossfade(
    targetState: Boolean?,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float>,
    label: String = "Crossfade",
    content: @Composable (Boolean?) -> Unit
) {
    val transition = updateTransition(targetState, label)
    transition.Crossfade(modifier, animationSpec, content = content)
}

/** Packs two ints into a long, the first in the high half. */
fun packInts(first: Int, second: Int): Long = (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)

@Composable
fun SimpleLayout(modifier: Modifier, content: @Composable () -> Unit) {
    Layout(content = content, modifier = modifier, measurePolicy = o0.G_2.a)
}

fun requireNoControlChars(value: String, field: String) {
    for (c in value) {
        // Character.isISOControl covers U+0000–U+001F and U+007F–U+009F; each such character is
        // reported as INVALID_JSON under the field name.
        if (Character.isISOControl(c) || c == '\u007f') {
            SubscriptionJson.fail(JsonFailure.INVALID_JSON, field)
        }
    }
}

/** Feeds a pointer change (with its history) into the x and y velocity trackers. */
fun addPointerInputChange(tracker: Q.j, change: b1.s_2) {
    val changedToDown = b1.q_2.a(change)
    val yTracker = tracker.S as c1.c_2
    val xTracker = tracker.R as c1.c_2
    // A new press clears both trackers' samples and the last-event time, so samples from an
    // earlier gesture never mix in.
    if (changedToDown) {
        java.util.Arrays.fill(xTracker.c, null)
        xTracker.d = 0
        java.util.Arrays.fill(yTracker.c, null)
        yTracker.d = 0
        tracker.Q = 0L
    }
    val uptimeMillis = change.b
    // Historical samples go in before the current one so each tracker gets positions in time
    // order, with x from a position's high 32 bits and y from its low 32 bits.
    if (!b1.q_2.c(change)) {
        val historical = change.k ?: emptyList()
        for (index in 0 until historical.size) {
            val historicalChange = historical[index] as b1.c_2
            val historicalUptime = historicalChange.a
            val historicalPosition = historicalChange.c
            xTracker.a(Float.fromBits((historicalPosition shr 32).toInt()), historicalUptime)
            yTracker.a(Float.fromBits((historicalPosition and 0xffffffffL).toInt()), historicalUptime)
        }
        val position = change.l
        xTracker.a(Float.fromBits((position shr 32).toInt()), uptimeMillis)
        yTracker.a(Float.fromBits((position and 0xffffffffL).toInt()), uptimeMillis)
    }
    // Reset when the pointer goes up after being still for more than 40 ms.
    if (b1.q_2.c(change) && uptimeMillis - tracker.Q > 40L) {
        java.util.Arrays.fill(xTracker.c, null)
        xTracker.d = 0
        java.util.Arrays.fill(yTracker.c, null)
        yTracker.d = 0
        tracker.Q = 0L
    }
    // Stored after the reset check so the next call measures its gap from this event.
    tracker.Q = uptimeMillis
}

/**
 * Any decoder other than a JsonDecoder ends in IllegalStateException naming its class.
 */
fun Decoder.asJsonDecoder(): JsonDecoder =
    this as? JsonDecoder
        ?: throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + this::class
        )

fun checkMainThread() {
    q_2.q("Not in application's main thread", isMainThread())
}

fun sanitizeText(maxLength: Int, value: String?): String =
    value.orEmpty()
        .replace(Regex("[\\u0000-\\u001F\\u007F]"), " ")
        .replace(Regex("\\s+"), " ")
        .trim()
        .take(maxLength)

/**
 * Behaves like Kotlin's use: with no cause a close exception propagates, otherwise it is added to
 * cause as suppressed instead of replacing it; a null closeable is ignored.
 */
fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
    when {
        closeable == null -> {}
        cause == null -> closeable.close()
        else ->
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
    }
}

@JvmName("computeProbeHash")
fun probeRuntimeDigest(target: String, runtimeKey: String): String {
    // Zero bytes separate the fixed tag, target and runtimeKey, so ("ab", "c") and ("a", "bc")
    // hash differently. The result is 64 lowercase hex characters.
    val digest = MessageDigest.getInstance("SHA-256")
    digest.update("tellario-probe-runtime-v1".toByteArray(Charsets.UTF_8))
    digest.update(0.toByte())
    digest.update(target.toByteArray(Charsets.UTF_8))
    digest.update(0.toByte())
    // US-ASCII encoding turns any non-ASCII character of runtimeKey into '?' before hashing.
    digest.update(runtimeKey.toByteArray(Charsets.US_ASCII))
    return digest.digest().joinToString("") { byte -> "%02x".format(byte) }
}

/**
 * Zero callbacks yield E.q_2(), one is returned unwrapped, and several are combined into E.p_2 in
 * argument order.
 */
fun combineCaptureCallbacks(vararg callbacks: o_2): o_2 {
    val list = callbacks.asList()
    if (list.isEmpty()) {
        return E.q_2()
    }
    if (list.size == 1) {
        return list[0]
    }
    return E.p_2(list)
}

fun createSuspendUnintercepted(
    receiver: Continuation<Any?>,
    completion: Continuation<Any?>,
    block: Function2<Any?, Continuation<Any?>, Any?>
): Continuation<*> {
    // An e4.a_2 block builds its own continuation through p. Other lambdas are wrapped in d4.b_2
    // or d4.c_2, depending on whether completion's context is EmptyCoroutineContext.
    if (block is e4.a_2) {
        return block.p(completion, receiver)
    }
    val context = completion.context
    if (context === EmptyCoroutineContext) {
        return d4.b_2(completion, receiver, block)
    }
    return d4.c_2(completion, context, block, receiver)
}

fun mutablePreferencesOf(vararg pairs: g2.e_2): g2.b_2 {
    val preferences = g2.b_2(false)
    val copiedPairs = pairs.copyOf()
    if (preferences.b.get()) {
        throw IllegalStateException("Do mutate preferences once returned to DataStore.")
    }
    if (copiedPairs.isNotEmpty()) {
        throw NullPointerException()
    }
    return preferences
}

/** Parses an IPv6 literal (optionally with an IPv4 suffix) from input[pos, limit). */
fun decodeIpv6(input: String, pos: Int, limit: Int): InetAddress? {
    // b is the next byte to write, compress the index just after a "::", and groupOffset where the
    // latest hex group began; a ninth group fails once all 16 bytes are used.
    val address = ByteArray(16)
    var b = 0
    var compress = -1
    var groupOffset = -1
    var i = pos
    while (i < limit) {
        if (b == address.size) return null
        // "::" may appear once: b skips one zero group that the zeroed array already holds, and
        // compress marks where the remaining zeros are inserted.
        if (i + 2 <= limit && input.startsWith("::", startIndex = i)) {
            if (compress != -1) return null
            i += 2
            b += 2
            compress = b
            if (i == limit) break
        } else if (b != 0) {
            if (input.startsWith(":", startIndex = i)) {
                i++
            } else if (input.startsWith(".", startIndex = i)) {
                // The last group was the start of an IPv4 suffix.
                val start = b - 2
                var addressOffset = start
                var j = groupOffset
                while (j < limit) {
                    if (addressOffset == address.size) return null
                    if (addressOffset != start) {
                        if (input[j] != '.') return null
                        j++
                    }
                    var value = 0
                    var k = j
                    while (k < limit) {
                        val c = input[k]
                        if (c < '0' || c > '9') break
                        // A digit after a leading zero fails, so "01" is rejected while "0" alone
                        // is accepted.
                        if (value == 0 && j != k) return null
                        value = value * 10 + c.code - '0'.code
                        if (value > 255) return null
                        k++
                    }
                    if (k - j == 0) return null
                    address[addressOffset] = value.toByte()
                    addressOffset++
                    j = k
                }
                // Exactly four parts must be read.
                if (addressOffset != b + 2) return null
                b += 2
                break
            } else {
                return null
            }
        }
        var value = 0
        groupOffset = i
        while (i < limit) {
            val hexDigit = P4.b_2.r(input[i])
            if (hexDigit == -1) break
            value = (value shl 4) + hexDigit
            i++
        }
        val groupLength = i - groupOffset
        // A group needs one to four hex digits.
        if (groupLength == 0 || groupLength > 4) return null
        address[b] = ((value ushr 8) and 0xff).toByte()
        address[b + 1] = (value and 0xff).toByte()
        b += 2
    }
    // Without "::" all 16 bytes must be filled; with it, bytes after the "::" shift to the end and
    // the gap is zeroed. Example: for 1::2, b ends at 6 with compress 4, so bytes 4..5 move to
    // 14..15 and 4..13 become zero.
    if (b != address.size) {
        if (compress == -1) return null
        val tailLength = b - compress
        System.arraycopy(address, compress, address, address.size - tailLength, tailLength)
        address.fill(0.toByte(), compress, address.size - b + compress)
    }
    return InetAddress.getByAddress(address)
}

fun dot(first: FloatArray, second: FloatArray): Float {
    var sum = 0.0f
    // Iterates over the first array's length, so the second must be at least as long; two empty
    // arrays give 0.
    for (i in first.indices) {
        sum += first[i] * second[i]
    }
    return sum
}

/**
 * Mutates the builder in place, so calling it twice on one builder appends the T4.b_2 entries to c
 * and d again.
 */
fun configureClient(builder: O4.q_2) {
    builder.h = true
    builder.i = false
    builder.c.add(T4.b_2(1))
    builder.d.add(T4.b_2(1))
}

/**
 * Builds a 24 by 24 dp rounded forward arrow once and serves the cached vector afterwards.
 */
fun roundedArrowForward(): ImageVector {
    cachedArrowForward?.let { return it }
    // autoMirror flips the arrow to point left in right-to-left layouts.
    val builder = ImageVector.Builder(
        name = "AutoMirrored.Rounded.ArrowForward",
        defaultWidth = 24.0f.dp,
        defaultHeight = 24.0f.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = true
    )
    // The outline runs along the shaft, around the arrowhead's rounded corners and back to the
    // shaft's rounded left end, then is filled solid black.
    val path = PathBuilder().apply {
        moveTo(5.0f, 13.0f)
        horizontalLineToRelative(11.17f)
        lineToRelative(-4.88f, 4.88f)
        curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.42f)
        curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
        lineToRelative(6.59f, -6.59f)
        curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
        lineToRelative(-6.58f, -6.6f)
        curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
        curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
        lineTo(16.17f, 11.0f)
        horizontalLineTo(5.0f)
        curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
        reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
        close()
    }
    builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
    return builder.build().also { cachedArrowForward = it }
}

fun contentHints(contentType: J0.n_2): Array<String> =
    ((contentType as J0.e_2).b as Collection<String>).toTypedArray()

fun interceptedContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
    // Anything that is not an e4.c_2 comes back unchanged. Otherwise the result is cached in S,
    // wrapped in D4.h_2 when the context has an interceptor, so later calls return the same
    // instance.
    val impl = continuation as? e4.c_2 ?: return continuation
    val cached = impl.S
    if (cached != null) {
        return cached
    }
    val interceptor = impl.context[ContinuationInterceptor]
    val intercepted: Continuation<Any?> =
        if (interceptor != null) D4.h_2(interceptor as CoroutineDispatcher, impl) else impl
    impl.S = intercepted
    return intercepted
}

@Throws(Z_2::class)
fun isBackwardCompatible(cameraId: String, cameraManager: s.p_2): Boolean {
    // Robolectric runs are treated as compatible without querying the camera.
    if ("robolectric" == Build.FINGERPRINT) {
        return true
    }
    // s.a_2 failures are rethrown as Z_2, and a null capability array yields false.
    val capabilities: IntArray? = try {
        cameraManager.b(cameraId).a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
    } catch (e: s.a_2) {
        throw Z_2(y.p_2(e))
    }
    if (capabilities != null) {
        for (capability in capabilities) {
            // 0 is the backward-compatible capability.
            if (capability == 0) {
                return true
            }
        }
    }
    return false
}

/**
 * True only when the current thread is the main looper's thread.
 */
fun isMainThread(): Boolean = Looper.getMainLooper().thread === Thread.currentThread()
