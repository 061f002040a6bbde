/*
 * Gathers static helpers in the companion of an abstract base class whose subclasses report
 * visibility, enabled state, keyed values and input filters. The largest path turns a provider's
 * JSON text into a ThemeState: buildThemeState parses the same text separately for palette, logo,
 * artwork, corner shape and background image, using the opt* readers and normalizeHexColor, which
 * turn missing or malformed JSON into null instead of throwing. Other helpers check DNS server
 * strings and turn them into transport addresses, check permissions and app ops, pack two floats
 * into one Long, transform texture matrices and host animated Compose content. The companion also
 * holds shared mutable state: a back-arrow icon built on first use and a main-thread handler
 * created once under a lock.
 */
package app.media.util

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.hardware.camera2.CameraDevice
import android.opengl.Matrix
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.InputFilter
import android.text.TextUtils
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.collection.MutableScatterMap
import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.core.InternalAnimationApi
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import app.cache.ProviderBackground
import app.cache.ProviderBrand
import app.camera.CombinedStateCallback
import app.camera.NoOpStateCallback
import app.compat.AppOpsApi29
import app.compat.AppOpsCompat
import app.compat.NotificationsApi24
import app.compat.NotificationsCompat
import app.compat.RationaleApi23
import app.compat.RationaleApi31
import app.compat.RationaleApi32
import app.config.CanonicalProfile
import app.config.DnsAddress
import app.config.DohServer
import app.config.RemoteEndpoint
import app.config.ServerProfile
import app.config.TcpTransport
import app.config.UdpTransport
import app.connection.WidgetClickAction
import app.connection.WidgetConfig
import app.dns.AddressPatterns
import app.dns.ConfigRejectedException
import app.format.Decimals
import app.locals.LocalKey
import app.node.NodeTraversal
import app.os.AsyncHandlers
import app.outbound.NormalizationException as ConfigError
import app.outbound.ConfigError as ConnectedOutcome
import app.outbound.StructuralPath as Outcome
import app.room.DatabaseRef
import app.scroll.DefaultScrollIntoViewParent
import app.scroll.ScrollIntoViewNode
import app.scroll.ScrollIntoViewParent
import app.sqlite.FrameworkDatabase
import app.support.HandlerExecutor
import app.support.ProviderBrandParser
import app.theme.AppScreen
import app.theme.AppTheme
import app.theme.ButtonStyle
import app.theme.CardStyle
import app.theme.ConnectionState2
import app.tellario.presentation.ProviderPalette
import app.tellario.presentation.ProviderSubscription
import app.theme.ThemeMode
import app.theme.ThemeShape
import app.theme.ThemeSource
import app.theme.ThemeState
import app.transition.ContentEntry
import app.transition.ContentMeasurePolicy
import app.transition.ContentTransformSpec
import app.transition.ContentTransitionScope
import app.transition.SizeAnimationElement
import app.ui.BrandMark
import app.ui.LocalTellarioColors
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.math.BigDecimal
import java.net.InetAddress
import java.net.URI
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.reflect.KClass

/**
 * kind is fixed at construction, and only the value 5 changes behaviour: such instances hash and
 * print by their simple class name. Every other kind keeps Object's identity hash and default
 * string. equals is not overridden, so two kind-5 instances of one subclass share a hash but still
 * compare unequal.
 */
abstract class SharedHelpers(val kind: Int) {
    abstract fun onVisibilityChanged(value: Boolean)

    abstract fun onEnabledChanged(value: Boolean)

    /**
     * Subclasses decide presence per key. resolveValue returns Any?, so a null result alone cannot
     * show whether the key was present.
     */
    abstract fun hasValue(key: LocalKey): Boolean

    abstract fun resolveValue(key: LocalKey): Any?

    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>

    /**
     * With kind 5 the hash comes from the class's simple name, so every kind-5 instance of the
     * same subclass hashes to the same value.
     */
    override fun hashCode(): Int = when (kind) {
        5 -> toString().hashCode()
        else -> super.hashCode()
    }

    /**
     * For kind 5 the result is the Kotlin simple name, for example "Foo" for a subclass Foo.
     * simpleName is null for anonymous classes, so kind 5 needs a named subclass or the !! throws.
     */
    override fun toString(): String = when (kind) {
        5 -> this::class.simpleName!!
        else -> super.toString()
    }

    companion object {
        const val DEFAULT_KIND = 0

        @Volatile
        var cachedMainHandler: Handler? = null

        @JvmField
        var enabled: Boolean = false

        @JvmField
        var reflectedMethod: Method? = null

        /**
         * Filled by the arrowBackIcon getter the first time it runs. Later reads return this
         * instance instead of rebuilding the path.
         */
        var arrowBackCache: ImageVector? = null

        /**
         * Expects six hex digits after an optional '#'. A shorter string throws
         * StringIndexOutOfBoundsException and non-hex digits throw NumberFormatException. The
         * three weights sum to 1, so the result runs from 0.0 for "#000000" to 1.0 for "#FFFFFF".
         * Inside this class the inputs come from normalizeHexColor, which always yields "#RRGGBB".
         */
        fun relativeLuminance(hex: String): Double {
            val clean = hex.removePrefix("#")
            val red = channelLuminance(0, clean) * 0.2126
            val green = channelLuminance(2, clean) * 0.7152 + red
            return channelLuminance(4, clean) * 0.0722 + green
        }

        /**
         * Takes the two hex digits at offset, scales them to 0..1, then undoes the sRGB gamma
         * curve. Small values are divided by 12.92; larger ones use ((c + 0.055) / 1.055)^2.4.
         * Example: "80" gives 128/255 ≈ 0.502, then (0.557 / 1.055)^2.4 ≈ 0.216.
         */
        fun channelLuminance(offset: Int, clean: String): Double {
            val c = clean.substring(offset, offset + 2).toInt(16) / 255.0
            return if (c <= 0.03928) c / 12.92 else Math.pow((c + 0.055) / 1.055, 2.4)
        }

        /**
         * Declared as Nothing so a caller can use it after an elvis or as a when branch without a
         * return value. It always throws ConfigError built from the failure and its path.
         */
        @JvmStatic
        fun throwFailure(failure: ConnectedOutcome, path: Outcome): Nothing =
            throw ConfigError(failure, path)

        /**
         * Trims the input, drops one leading '#', then requires exactly six hex digits. Example: "
         * #a1b2c3 " becomes "#A1B2C3". "fff", "#12345G" and "##123456" all give null, and null
         * input stays null. Locale.ROOT keeps the uppercase step independent of the device locale.
         */
        fun normalizeHexColor(value: String?): String? =
            value?.trim()?.removePrefix("#")?.takeIf { it.matches(Regex("^[0-9a-fA-F]{6}$")) }?.let { "#${it.uppercase(Locale.ROOT)}" }

        /**
         * Returns the member only when it exists and is a JSON object. A missing key, a JSON null
         * or any primitive or array gives null, and runCatching turns any exception from Gson into
         * null too.
         */
        fun optJsonObjectOrNull(obj: JsonObject, key: String): JsonObject? =
            runCatching { obj.get(key)?.takeIf { it.isJsonObject }?.asJsonObject }.getOrNull()

        /**
         * Performs the same object-only lookup. The background-image parser in buildThemeState
         * uses this one for "theme" and "backgroundImage".
         */
        fun optNestedObject(obj: JsonObject, key: String): JsonObject? =
            runCatching { obj.get(key)?.takeIf { it.isJsonObject }?.asJsonObject }.getOrNull()

        /**
         * Returns the receiver permission name
         * "<package>.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION" when this process holds it, and
         * throws RuntimeException otherwise. status starts at -1 and only reaches 0 when the
         * permission is granted and either has no app op or its app op mode is 0.
         */
        fun checkDynamicReceiverPermission(context: Context): String {
            val permission = context.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
            val myPid = Process.myPid()
            val myUid = Process.myUid()
            val packageName: String? = context.packageName
            var status = -1
            // checkPermission returns -1 for a denied permission. In that case status stays -1 and
            // the check below throws.
            if (context.checkPermission(permission, myPid, myUid) != -1) {
                val checkPermission = AppOpsCompat.permissionToOp(permission)
                // A permission with no matching app op needs no further check, so a grant alone is
                // enough.
                if (checkPermission != null) {
                    var targetPackage: String? = packageName
                    // If the context gives no package name, the first package registered for this
                    // uid is used. With none, status stays -1 and the method throws.
                    if (targetPackage == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        targetPackage = if (packagesForUid == null || packagesForUid.isEmpty()) null else packagesForUid[0]
                    }
                    if (targetPackage != null) {
                        val permissionMode =
                            if (Process.myUid() == myUid && context.packageName == targetPackage) {
                                // On API 29 and above the op is first checked for the calling uid.
                                // Only when that returns 0 is it checked again for this uid with
                                // the context's op package name, and that second mode decides the
                                // result.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    val appOps = AppOpsApi29.appOpsManager(context)
                                    val mode = AppOpsApi29.checkOpNoThrow(appOps, checkPermission, Binder.getCallingUid(), targetPackage)
                                    if (mode == 0) {
                                        AppOpsApi29.checkOpNoThrow(appOps, checkPermission, myUid, AppOpsApi29.opPackageName(context))
                                    } else {
                                        mode
                                    }
                                } else {
                                    // Below API 29 the op is noted as a proxy op for the target
                                    // package instead, and its mode is used the same way.
                                    AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.systemService(context, AppOpsManager::class.java), checkPermission, targetPackage)
                                }
                            } else {
                                AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.systemService(context, AppOpsManager::class.java), checkPermission, targetPackage)
                            }
                        // Any mode other than 0 sets status to -2, which also ends in the
                        // exception below.
                        status = if (permissionMode != 0) -2 else 0
                    }
                } else {
                    status = 0
                }
            }
            if (status != 0) {
                throw RuntimeException("Permission " + permission + " is required by your application to receive broadcasts, please add it to your manifest")
            }
            return permission
        }

        /**
         * Returns Nothing, so parseDnsUrl can place it after an elvis or in a condition and keep a
         * non-null value type.
         */
        fun throwInvalidDnsServer(): Nothing =
            throw ConfigRejectedException("dns_server_invalid")

        /**
         * Rotates texture coordinates about the centre (0.5, 0.5) rather than the origin. These
         * Matrix calls post-multiply, so a point is first shifted by -0.5, then rotated about z,
         * then shifted back. Example at 90 degrees: (1, 0.5) goes to (0.5, 0), then to (0, 0.5),
         * and ends at (0.5, 1).
         */
        fun applyRotationMatrix(matrix: FloatArray, degrees: Float) {
            Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f)
            Matrix.rotateM(matrix, 0, degrees, 0f, 0f, 1f)
            Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f)
        }

        /**
         * Mirrors y about 0.5 so that y becomes 1 - y, while x is untouched because its
         * translations are zero. Example: y = 0.2 is shifted to -0.3, negated to 0.3, and shifted
         * back to 0.8.
         */
        fun applyFlipMatrix(matrix: FloatArray) {
            Matrix.translateM(matrix, 0, 0f, 0.5f, 0f)
            Matrix.scaleM(matrix, 0, 1f, -1f, 1f)
            Matrix.translateM(matrix, 0, -0f, -0.5f, 0f)
        }

        @JvmStatic
        fun loadWidgetConfig(context: Context): WidgetConfig {
            // Reads private preferences. A missing file or key falls back to the defaults below:
            // only the status line is shown, and every other field, including hiding on the lock
            // screen, is off.
            val prefs = context.getSharedPreferences("tellario_widget_config", Context.MODE_PRIVATE)
            return WidgetConfig(
                showStatus = prefs.getBoolean("show_status", true),
                showServerName = prefs.getBoolean("show_server", false),
                showSpeed = prefs.getBoolean("show_speed", false),
                showPing = prefs.getBoolean("show_ping", false),
                showTraffic = prefs.getBoolean("show_traffic", false),
                showSessionDuration = prefs.getBoolean("show_session", false),
                hideOnLockScreen = prefs.getBoolean("hide_lock_screen", false)
            )
        }

        @JvmStatic
        fun loadWidgetTapAction(context: Context): WidgetClickAction {
            val prefs = context.getSharedPreferences("tellario_widget_config", Context.MODE_PRIVATE)
            // A missing key gives the default "open_app", and any unrecognised stored string also
            // ends in OPEN_APP.
            return when (prefs.getString("tap_action", "open_app")) {
                "connect_disconnect" -> WidgetClickAction.TOGGLE
                "open_server_picker" -> WidgetClickAction.SERVER_PICKER
                "auto_select" -> WidgetClickAction.AUTO_SELECT
                else -> WidgetClickAction.OPEN_APP
            }
        }

        /**
         * Starts from the theme chosen by themeMode. Provider styling is applied only when source
         * is a ProviderSubscription and either the scope covers the whole app or the screen is
         * HOME; otherwise the base theme returns with default shape and no provider data. Palette,
         * logo, artwork, shape and background each parse providerPremiumJson on their own, so a
         * failure in one yields null or a default without affecting the others.
         */
        fun buildThemeState(
            themeMode: ThemeMode,
            source: ThemeSource,
            providerPremiumJson: String,
            scope: ConnectionState2,
            screen: AppScreen?,
            logoEnabled: Boolean,
            artworkEnabled: Boolean,
            premiumEnabled: Boolean
        ): ThemeState {
            // Maps by ordinal, so the order of ThemeMode entries decides which AppTheme each mode
            // gets. A sixth entry would reach the else branch and throw
            // NoWhenBranchMatchedException.
            val baseTheme = when (themeMode.ordinal) {
                0 -> AppTheme.SYSTEM
                1 -> AppTheme.NOVA
                2 -> AppTheme.FROST
                3 -> AppTheme.AMOLED
                4 -> AppTheme.GRAPHITE
                else -> throw NoWhenBranchMatchedException()
            }

            val eligible = scope == ConnectionState2.ENTIRE_APP || screen == AppScreen.HOME
            if (source is ProviderSubscription && eligible) {
                // The brand is parsed in every eligible case, whatever themeMode is. It later
                // feeds the logo fallback and the premium flag.
                val brand = ProviderBrandParser.parse(providerPremiumJson)

                // A provider palette is only accepted when its text and muted colors stay readable on the background
                val palette: ProviderPalette? = if (themeMode != ThemeMode.AUTO) null else run palette@{
                    // A palette is only attempted in AUTO mode. Blank text or text longer than
                    // 262144 characters is rejected before any parsing; the other blocks repeat
                    // the same guard and parse.
                    if (providerPremiumJson.isBlank() || providerPremiumJson.length > 262144) return@palette null
                    val root = runCatching { JsonParser.parseString(providerPremiumJson).asJsonObject }.getOrNull()
                        ?: return@palette null
                    // "theme" is preferred and "brandKit" is the fallback. A "theme" member that
                    // is not an object also falls through to "brandKit".
                    val themeObject = optJsonObjectOrNull(root, "theme") ?: optJsonObjectOrNull(root, "brandKit")
                        ?: return@palette null
                    // Each color is first read from an array under "accent" or "background" at
                    // index 0 or 1, then from named keys in the order given. Example:
                    // {"accent":["#112233","#445566"]} yields #112233 and #445566. If any of the
                    // seven colors is missing or malformed, there is no palette at all.
                    val accent = optHexColorAt(themeObject, "accent", 0)
                        ?: optFirstHexColor(themeObject, "accent", "accentA", "primary") ?: return@palette null
                    val accent2 = optHexColorAt(themeObject, "accent", 1)
                        ?: optFirstHexColor(themeObject, "accent2", "accentB", "secondary") ?: return@palette null
                    val background = optHexColorAt(themeObject, "background", 0)
                        ?: optFirstHexColor(themeObject, "background", "bgA") ?: return@palette null
                    val background2 = optHexColorAt(themeObject, "background", 1)
                        ?: optFirstHexColor(themeObject, "background2", "bgB") ?: return@palette null
                    val surface = optFirstHexColor(themeObject, "surface", "card", "surfaceColor") ?: return@palette null
                    val text = optFirstHexColor(themeObject, "text", "textColor") ?: return@palette null
                    val muted = optFirstHexColor(themeObject, "muted", "mutedColor") ?: return@palette null
                    val candidate = ProviderPalette(accent, accent2, background, background2, surface, text, muted)
                    val textLuminance = relativeLuminance(text)
                    val backgroundLuminance = relativeLuminance(background)
                    // The contrast ratio is (lighter + 0.05) / (darker + 0.05), so the order of
                    // the two colors does not matter. Text needs at least 4.5 and muted needs at
                    // least 3.0. Example: white on black gives 1.05 / 0.05 = 21 and passes, while
                    // #777777 (luminance ≈ 0.1845) on white gives 1.05 / 0.2345 ≈ 4.48 and is
                    // rejected.
                    if ((Math.max(textLuminance, backgroundLuminance) + 0.05) / (Math.min(textLuminance, backgroundLuminance) + 0.05) >= 4.5) {
                        val mutedLuminance = relativeLuminance(muted)
                        val backgroundLuminance2 = relativeLuminance(background)
                        if ((Math.max(mutedLuminance, backgroundLuminance2) + 0.05) / (Math.min(mutedLuminance, backgroundLuminance2) + 0.05) >= 3.0) {
                            return@palette candidate
                        }
                    }
                    null
                }
                // Palette acceptance decides three outcomes below: the PROVIDER theme, the
                // provider's shape and whether a background image may be parsed at all.
                val hasPalette = palette != null

                val logoUrl: String? = run logo@{
                    if (providerPremiumJson.isBlank() || providerPremiumJson.length > 262144) return@logo null
                    val root = runCatching { JsonParser.parseString(providerPremiumJson).asJsonObject }.getOrNull()
                        ?: return@logo null
                    val themeObject = optJsonObjectOrNull(root, "theme") ?: optJsonObjectOrNull(root, "brandKit")
                        ?: return@logo null
                    val candidate = optFirstString(themeObject, "logoUrl", "logo") ?: return@logo null
                    if (candidate.length > 2048) return@logo null
                    runCatching {
                        val uri = URI(candidate)
                        // A relative string such as "logo.png" has a null scheme. Kotlin's
                        // nullable equals returns false for it, so it is rejected. A URI syntax
                        // error is caught by runCatching.
                        if (uri.scheme.equals("https", ignoreCase = true) && !uri.host.isNullOrBlank() && uri.userInfo.isNullOrBlank()) {
                            candidate
                        } else {
                            null
                        }
                    }.getOrNull()
                }

                // Artwork does not use the theme object. It tries brandArtwork.android with
                // "imageUrl" then "url", then platforms.android with "iconUrl" then "brandArtUrl",
                // and checks the result with the same URL rules as the logo.
                val artworkUrl: String? = run artwork@{
                    if (providerPremiumJson.isBlank() || providerPremiumJson.length > 262144) return@artwork null
                    val root = runCatching { JsonParser.parseString(providerPremiumJson).asJsonObject }.getOrNull()
                        ?: return@artwork null
                    val candidate = optJsonObjectOrNull(root, "brandArtwork")
                        ?.let { optJsonObjectOrNull(it, "android") }
                        ?.let { optFirstString(it, "imageUrl", "url") }
                        ?: optJsonObjectOrNull(root, "platforms")
                            ?.let { optJsonObjectOrNull(it, "android") }
                            ?.let { optFirstString(it, "iconUrl", "brandArtUrl") }
                        ?: return@artwork null
                    if (candidate.length > 2048) return@artwork null
                    runCatching {
                        val uri = URI(candidate)
                        if (uri.scheme.equals("https", ignoreCase = true) && !uri.host.isNullOrBlank() && uri.userInfo.isNullOrBlank()) {
                            candidate
                        } else {
                            null
                        }
                    }.getOrNull()
                }

                // Any parse failure gives the default ThemeShape(). A numeric radius is truncated
                // by asInt and clamped to 8..30, so 4 becomes 8, 40 becomes 30 and 12.7 becomes
                // 12. A missing or non-numeric radius uses 24.
                val shape: ThemeShape = run shape@{
                    if (providerPremiumJson.isBlank() || providerPremiumJson.length > 262144) return@shape ThemeShape()
                    val root = runCatching { JsonParser.parseString(providerPremiumJson).asJsonObject }.getOrNull()
                        ?: return@shape ThemeShape()
                    val themeObject = optJsonObjectOrNull(root, "theme") ?: optJsonObjectOrNull(root, "brandKit")
                        ?: return@shape ThemeShape()
                    val radius = runCatching {
                        themeObject.get("radius")?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt
                    }.getOrNull()
                    val clampedRadius = radius?.coerceIn(8, 30)
                    // Style names are compared in lowercase, so "Outlined" matches. An unknown or
                    // missing card style becomes GLASS, and an unknown or missing button style
                    // becomes SOLID.
                    val cardStyle = when (optFirstString(themeObject, "cardStyle")?.lowercase(Locale.ROOT)) {
                        "outline", "outlined" -> CardStyle.OUTLINED
                        "flat" -> CardStyle.FLAT
                        "solid" -> CardStyle.SOLID
                        else -> CardStyle.GLASS
                    }
                    val buttonStyle = when (optFirstString(themeObject, "buttonStyle")?.lowercase(Locale.ROOT)) {
                        "outline", "outlined" -> ButtonStyle.OUTLINE
                        "soft" -> ButtonStyle.SOFT
                        "minimal" -> ButtonStyle.MINIMAL
                        else -> ButtonStyle.SOLID
                    }
                    ThemeShape(clampedRadius ?: 24, cardStyle, buttonStyle)
                }

                // Parsed only when a palette was accepted and artwork is enabled. Unlike the other
                // blocks it reads only theme.backgroundImage, not brandKit. Every field is
                // required, and "enabled" must be the JSON boolean true; any gap gives no
                // background.
                val background: ProviderBackground? = if (!hasPalette || !artworkEnabled) null else run background@{
                    if (providerPremiumJson.isBlank()) return@background null
                    val root = runCatching { JsonParser.parseString(providerPremiumJson).asJsonObject }.getOrNull()
                        ?: return@background null
                    val themeObject = optNestedObject(root, "theme") ?: return@background null
                    val image = optNestedObject(themeObject, "backgroundImage") ?: return@background null
                    val imageEnabled = runCatching {
                        image.get("enabled")?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isBoolean }?.asBoolean
                    }.getOrNull()
                    if (imageEnabled != true) return@background null
                    // The URL follows the same https, host and user-info rules as the logo, but
                    // has no check on the document's overall length.
                    val url = optString(image, "url")?.takeIf { it.length <= 2048 } ?: return@background null
                    val uri = runCatching { URI(url) }.getOrNull()
                    if (uri == null || !uri.scheme.equals("https", ignoreCase = true)) return@background null
                    if (uri.host.isNullOrBlank() || !uri.userInfo.isNullOrBlank()) return@background null
                    // The hash must be exactly 64 lowercase hex characters, so an uppercase digest
                    // is rejected.
                    val sha256 = optString(image, "sha256")?.takeIf { it.matches(Regex("^[0-9a-f]{64}$")) }
                        ?: return@background null
                    // optInt accepts 100 or 100.0 but rejects 100.5. Both dimensions must fall
                    // within 1..2560, and out-of-range values reject the image rather than being
                    // clamped.
                    val width = optInt(image, "width")?.takeIf { it in 1..2560 } ?: return@background null
                    val height = optInt(image, "height")?.takeIf { it in 1..2560 } ?: return@background null
                    // The focal point is clamped to 0..1, for example 1.4 becomes 1. The scrim is
                    // clamped to 0.35..0.82, for example 0.1 becomes 0.35. Non-numeric values
                    // reject the image.
                    val focalX = optFloat(image, "focalX")?.coerceIn(0f, 1f) ?: return@background null
                    val focalY = optFloat(image, "focalY")?.coerceIn(0f, 1f) ?: return@background null
                    val scrim = optFloat(image, "scrim")?.coerceIn(0.35f, 0.82f) ?: return@background null
                    ProviderBackground(url, sha256, width, height, focalX, focalY, scrim)
                }

                // Without an accepted palette the base theme and default shape stay, even when a
                // logo or artwork URL parsed.
                val theme = if (hasPalette) AppTheme.PROVIDER else baseTheme
                val artwork = if (!artworkEnabled) null else artworkUrl
                val appliedShape = if (!hasPalette) ThemeShape() else shape
                // The logo shows only when logos are enabled and either the theme gave a valid
                // logoUrl or the parsed brand has a non-blank logoUrl. Example: no theme logo but
                // a brand logo still gives true.
                val showLogo = if (logoEnabled) {
                    if (logoUrl == null) !brand?.logoUrl.isNullOrBlank() else true
                } else {
                    false
                }
                val hasBackground = background != null
                // The premium flag needs the setting on, a parsed brand, and the brand's
                // hasAnyUrl() to return true.
                val showPremium = premiumEnabled && brand != null && brand.hasAnyUrl()
                return ThemeState(theme, palette, brand, logoUrl, artwork, appliedShape, background, showLogo, hasBackground, showPremium)
            }
            // Reached when the source is not a provider subscription or the scope and screen are
            // not eligible. No provider data is used here.
            return ThemeState(baseTheme, null, null, null, null, ThemeShape(), null, false, false, false)
        }

        /**
         * Does nothing when the node is detached. Otherwise it asks the nearest
         * ScrollIntoViewParent ancestor, or a DefaultScrollIntoViewParent for the node, to bring
         * this node into view. The rectangle is given as a lambda: the bounds passed in, or the
         * node's whole size in its local coordinates when bounds is null.
         */
        suspend fun runSuspendingAction(node: DelegatableNode, bounds: Rect?) {
            if (node.node.isAttached) {
                val coordinates = node.requireLayoutCoordinates()
                val parent = if (!node.node.isAttached) {
                    null
                } else {
                    NodeTraversal.findNearestAncestor(node, ScrollIntoViewNode.TRAVERSE_KEY) as ScrollIntoViewParent?
                        ?: DefaultScrollIntoViewParent(node)
                }
                parent?.bringChildIntoView(coordinates) { bounds ?: coordinates.size.toSize().toRect() }
            }
        }

        /**
         * Returns whether the system suggests showing a rationale for the camera permission. It
         * does not return whether the permission is granted.
         */
        fun hasCameraPermission(context: Activity): Boolean =
            when {
                Build.VERSION.SDK_INT < 33 &&
                    TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.CAMERA") -> false
                // Picks the version-specific rationale helper: the API 32 helper from 32 up, the
                // API 31 helper on 31, and the API 23 helper below that.
                Build.VERSION.SDK_INT >= 32 ->
                    RationaleApi32.shouldShowRequestPermissionRationale(context, "android.permission.CAMERA")
                Build.VERSION.SDK_INT == 31 ->
                    RationaleApi31.shouldShowRequestPermissionRationale(context, "android.permission.CAMERA")
                else ->
                    RationaleApi23.shouldShowRequestPermissionRationale(context, "android.permission.CAMERA")
            }

        /**
         * offset holds two floats, one in the high 32 bits and one in the low 32 bits. The method
         * subtracts value from each, floors each at 0, and packs them again. Example: (10f, 3f)
         * minus 5 gives (5f, 0f).
         */
        fun subtractPackedFloat(value: Float, offset: Long): Long {
            val left = Math.max(0f, java.lang.Float.intBitsToFloat((offset ushr 32).toInt()) - value)
            val right = Math.max(0f, java.lang.Float.intBitsToFloat((offset and 4294967295L).toInt()) - value)
            return (java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(right).toLong() and 4294967295L)
        }

        /**
         * Only JSON numbers count, so the string "0.5" gives null. Numbers too large for a float
         * become Infinity and fail the abs check, and NaN fails it as well.
         */
        fun optFloat(obj: JsonObject, key: String): Float? =
            runCatching { obj.get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asFloat?.takeIf { Math.abs(it) <= Float.MAX_VALUE } }.getOrNull()

        /**
         * Goes through BigDecimal so only integral values pass. "12.0" strips to 12, "1e3" becomes
         * 1000 and "12.5" keeps scale 1 and is rejected. Zero is replaced by BigDecimal.ZERO so
         * that forms like 0.0 read as 0. intValueExact throws beyond the Int range, for example
         * 3000000000, and runCatching turns that into null.
         */
        fun optInt(obj: JsonObject, key: String): Int? =
            runCatching {
                obj.get(key)
                    ?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }
                    ?.asJsonPrimitive
                    ?.asBigDecimal
                    ?.let { number -> if (number.signum() == 0) BigDecimal.ZERO else number.stripTrailingZeros() }
                    ?.takeIf { it.scale() <= 0 }
                    ?.intValueExact()
            }.getOrNull()

        /**
         * Only JSON strings count; numbers and booleans give null. The value is trimmed, and an
         * empty result also gives null.
         */
        fun optString(obj: JsonObject, key: String): String? =
            runCatching { obj.get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }?.asString?.trim()?.takeIf { it.isNotEmpty() } }.getOrNull()

        /**
         * Tries the keys in order and returns the first trimmed, non-empty string. Example:
         * {"logoUrl":" ","logo":"x"} with keys logoUrl and logo gives "x".
         */
        fun optFirstString(obj: JsonObject, vararg keys: String): String? =
            keys.firstNotNullOfOrNull { key -> runCatching { obj.get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }?.asString?.trim()?.takeIf { it.isNotEmpty() } }.getOrNull() }

        /**
         * Reads the packing used by packFloatPair, with x in the high half and y in the low half.
         * Equal halves print as a single circular radius; otherwise both values are printed in
         * elliptical form.
         */
        fun cornerRadiusToString(packedRadius: Long): String {
            val x = java.lang.Float.intBitsToFloat((packedRadius shr 32).toInt())
            val y = java.lang.Float.intBitsToFloat((packedRadius and 0xFFFFFFFFL).toInt())
            return if (x == y) {
                "CornerRadius.circular(${Decimals.format(x)})"
            } else {
                "CornerRadius.elliptical(${Decimals.format(x)}, ${Decimals.format(y)})"
            }
        }

        /**
         * Maps only the local top-left corner and the bottom-right corner (width, height) into
         * window coordinates, and builds the rectangle from those two points.
         */
        fun transformBounds(coordinates: LayoutCoordinates): Rect {
            val bounds = coordinates.size.toSize().toRect()
            val packed = coordinates.localToWindow(bounds.topLeft)
            val packed2 = coordinates.localToWindow(Offset(bounds.right, bounds.bottom))
            return Rect(packed.x, packed.y, packed2.x, packed2.y)
        }

        /**
         * Keeps a list of the states currently on screen and one cached composable per state. It
         * composes them inside a Layout measured by ContentMeasurePolicy, and adds a clipped size
         * animation while a transition with a size spec is running. The list, the map and the
         * scope are remembered per transition, so passing a new transition starts over from its
         * current state.
         */
        @OptIn(InternalAnimationApi::class)
        @Composable
        fun <S> AnimatedContentHost(
            transition: Transition<S>,
            modifier: Modifier,
            transitionSpec: (ContentTransitionScope<S>) -> ContentTransformSpec,
            contentKey: (S) -> Any?,
            content: ComposableLambda
        ) {
            LocalLayoutDirection.current
            val rootScope = remember(transition) { ContentTransitionScope(transition) }
            val currentlyVisible = remember(transition) { mutableStateListOf(transition.currentState) }
            val contentMap: MutableScatterMap<S, ComposableLambda> = remember(transition) { mutableScatterMapOf() }

            // If the current state is missing from the list, for example after a jump without
            // animation, the list is reset to that state alone.
            if (!currentlyVisible.contains(transition.currentState)) {
                currentlyVisible.clear()
                currentlyVisible.add(transition.currentState)
            }
            // Once settled, the list shrinks to the current state, so content that finished
            // exiting is removed from composition.
            if (transition.currentState == transition.targetState) {
                if (currentlyVisible.size != 1 || currentlyVisible[0] != transition.currentState) {
                    currentlyVisible.clear()
                    currentlyVisible.add(transition.currentState)
                }
                if (contentMap.size != 1 || contentMap.containsKey(transition.currentState)) {
                    contentMap.clear()
                }
            }
            // During a transition the target joins the list. If a listed state has the same
            // contentKey, it is replaced in place so both share one slot. Example: with
            // contentKey(A) == contentKey(B), the list [A] becomes [B] rather than [A, B].
            if (transition.currentState != transition.targetState && !currentlyVisible.contains(transition.targetState)) {
                val index = currentlyVisible.indexOfFirst { contentKey(it) == contentKey(transition.targetState) }
                if (index == -1) {
                    currentlyVisible.add(transition.targetState)
                } else {
                    currentlyVisible[index] = transition.targetState
                }
            }
            // Whenever the current or target state lacks an entry, the whole map is rebuilt with
            // one ContentEntry lambda for each visible state.
            if (!contentMap.containsKey(transition.targetState) || !contentMap.containsKey(transition.currentState)) {
                contentMap.clear()
                val count = currentlyVisible.size
                for (index in 0 until count) {
                    val state = currentlyVisible[index]
                    contentMap[state] = rememberComposableLambda(
                        885640742,
                        true,
                        ContentEntry(transition, state, transitionSpec, rootScope, currentlyVisible, content)
                    )
                }
            }

            val segment = transition.segment
            // The transform is recomputed only when the transition segment changes, not on every
            // recomposition.
            val contentTransform = remember(rootScope, segment) { transitionSpec(rootScope) }
            val shouldAnimateSize = remember(rootScope) { mutableStateOf(false) }
            val sizeSpec = rememberUpdatedState(contentTransform.sizeSpec)
            val scopeTransition = rootScope.transition
            // The flag turns off once the transition settles and turns on only while running with
            // a non-null size spec. A running transition with no size spec keeps the previous
            // value.
            if (scopeTransition.currentState == scopeTransition.targetState) {
                shouldAnimateSize.value = false
            } else if (sizeSpec.value != null) {
                shouldAnimateSize.value = true
            }
            var sizeModifier: Modifier = Modifier
            if (shouldAnimateSize.value) {
                // The size is animated as IntSize through a deferred animation. Clipping keeps the
                // content within the animated size, and the modifier is remembered per animation
                // instance.
                val sizeAnimation = scopeTransition.createDeferredAnimation(IntSize.VectorConverter)
                sizeModifier = remember(sizeAnimation) {
                    Modifier.clipToBounds().then(SizeAnimationElement(rootScope, sizeAnimation, sizeSpec))
                }
            }
            val measurePolicy = remember { ContentMeasurePolicy(rootScope) }
            Layout(
                content = {
                    val size = currentlyVisible.size
                    for (index in 0 until size) {
                        val state = currentlyVisible[index]
                        // Keying by contentKey keeps each child's composition tied to its key, so
                        // a child keeps its state as entries shift in the list.
                        key(contentKey(state)) {
                            contentMap[state]?.invoke(currentComposer, 0)
                        }
                    }
                },
                modifier = modifier.then(sizeModifier),
                measurePolicy = measurePolicy
            )
        }

        // The alignment argument is not applied: content is always top-start aligned
        @JvmStatic
        @JvmName("switchContent")
        @Composable
        fun <S> AnimatedStateContent(
            targetState: S,
            modifier: Modifier = Modifier,
            transitionSpec: (ContentTransitionScope<S>) -> ContentTransformSpec,
            contentAlignment: Alignment,
            label: String,
            contentKey: (S) -> Any?,
            content: ComposableLambda
        ) {
            // Creates a transition whose target follows targetState; label only names it. Every
            // change of targetState then flows through the host above.
            val transition = updateTransition(targetState, label)
            AnimatedContentHost(transition, modifier, transitionSpec, contentKey, content)
        }

        /**
         * Puts the first float's raw bits in the high 32 bits and the second's in the low 32. The
         * mask stops a negative second value, for example -1f, from sign-extending into the high
         * half. subtractPackedFloat and cornerRadiusToString read this same layout.
         */
        fun packFloatPair(value: Float, v: Float): Long =
            (java.lang.Float.floatToRawIntBits(value).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(v).toLong() and 0x00000000FFFFFFFFL)

        @JvmStatic
        @JvmName("splashScreen")
        @Composable
        fun SplashScreen(onFinished: () -> Unit) {
            val colors = LocalTellarioColors.current
            // The first frame renders invisible; the effect then sets visible to true, which
            // starts the scale animation (0.82 to 1 over 480 ms) and the alpha animation (0 to 1
            // over 360 ms).
            var visible by remember { mutableStateOf(false) }
            val scale = animateFloatAsState(if (visible) 1f else 0.82f, tween(480), label = "splash-scale")
            val glowAlpha = animateFloatAsState(if (!visible) 0f else 1f, tween(360), label = "splash-alpha")
            LaunchedEffect(Unit) {
                visible = true
                // onFinished runs in the same effect right after the flag flips, so it is called
                // without waiting for either animation to finish.
                onFinished()
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.radialGradient(
                            listOf(Color(0xFF202A57), colors.primary, Color(0xFF04060B)),
                            radius = 1000f
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Canvas(Modifier.fillMaxSize()) {
                    // The glow circle's alpha follows the fade animation but tops out at 0.2.
                    drawCircle(color = colors.primary, alpha = glowAlpha.value * 0.2f)
                }
                val configuration = LocalConfiguration.current
                // The logo is 55% of the smaller screen side, clamped to 120..238 dp. Example: a
                // 360 dp wide screen gives 198 dp, and a 600 dp one gives 330 dp, clamped to 238
                // dp.
                val logoSize = (Math.min(configuration.screenWidthDp, configuration.screenHeightDp) * 0.55f).dp
                    .coerceIn(120.dp, 238.dp)
                Column(
                    modifier = Modifier.scale(scale.value),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    BrandMark(Modifier.size(logoSize), false)
                    Spacer(Modifier.height(12.dp))
                    Text(
                        "Tellario",
                        color = colors.textPrimary.copy(alpha = glowAlpha.value),
                        fontSize = 38.sp,
                        fontWeight = FontWeight.Black,
                        letterSpacing = 1.sp
                    )
                    Spacer(Modifier.height(5.dp))
                    Box(Modifier.size(42.dp, 4.dp).background(colors.accentBrush(), RoundedCornerShape(8.dp)))
                }
            }
        }

        /**
         * An empty or inverted range returns 0 when fromEnd is set, or end - start otherwise.
         * Traced with start 2 and end 5: if fromEnd is false, index 4 gives 2 and index 1 gives 1.
         * If fromEnd is true, index 1 gives 1, index 3 gives 1 and index 4 gives 2.
         */
        fun wrapIndex(index: Int, start: Int, end: Int, fromEnd: Boolean): Int {
            if (start >= end) {
                return if (fromEnd) 0 else end - start
            }
            val first = if (fromEnd) end - start > index else start <= index
            if (first) {
                if (!fromEnd) return index - start
            } else {
                val second = if (fromEnd) start > index else end - start <= index
                if (second) return if (fromEnd) end - start else 0
                if (fromEnd) return index - start
            }
            return index
        }

        /**
         * Wraps the color in a SolidColor brush and applies it through the brush overload of
         * border.
         */
        fun withBorder(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier =
            modifier.border(width, SolidColor(color), shape)

        /**
         * Accepts only literal IPv4 or IPv6 addresses, with optional brackets and without a '%'
         * zone, so getByName works on a literal instead of a host name. Wildcard, loopback and
         * multicast addresses give null. The result is Java's canonical text, for example
         * "[2001:db8::1]" becomes "2001:db8:0:0:0:0:0:1".
         */
        fun normalizeHostAddress(address: String): String? {
            val trimmed = address.removePrefix("[").removeSuffix("]")
            if (!AddressPatterns.IPV4.matches(trimmed) && (!trimmed.contains(':') || !AddressPatterns.IPV6.matches(trimmed)) || trimmed.contains('%')) {
                return null
            }
            val resolved = runCatching { InetAddress.getByName(trimmed) }.getOrNull() ?: return null
            if (resolved.isAnyLocalAddress || resolved.isLoopbackAddress || resolved.isMulticastAddress) {
                return null
            }
            return resolved.hostAddress?.substringBefore('%')
        }

        /**
         * Hashes the protocol id in ASCII, then a zero byte, then the config in UTF-8, and returns
         * 64 lowercase hex characters. The zero byte separates the two parts, so an id "ab" with
         * config "c" does not hash the same as id "a" with config "bc".
         */
        fun profileFingerprint(profile: ServerProfile): String {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(profile.protocol.id.toByteArray(Charsets.US_ASCII))
            digest.update(0.toByte())
            digest.update(profile.config.toByteArray(Charsets.UTF_8))
            return digest.digest().joinToString("") { "%02x".format(it) }
        }

        /**
         * The probe (ProxyLauncher) and fast connect (applyProfile) both fingerprint the canonical
         * profile this way, so their fingerprints compare: its protocol and its source document.
         */
        fun profileFingerprint(profile: CanonicalProfile): String =
            profileFingerprint(ServerProfile(ServerProfile.Protocol(profile.protocol().name), String(profile.source.document.bytes, Charsets.UTF_8)))

        /**
         * Below API 33 the notification permission is answered from whether notifications are
         * enabled, returning 0 for granted and -1 for denied. Any other permission, or any
         * permission on newer versions, is checked for this process's pid and uid.
         */
        fun checkPermissionStatus(context: Context, permissionName: String): Int {
            if (Build.VERSION.SDK_INT < 33) {
                if (TextUtils.equals("android.permission.POST_NOTIFICATIONS", permissionName)) {
                    val isEnabled = NotificationsApi24.areNotificationsEnabled(NotificationsCompat(context).manager)
                    if (isEnabled) {
                        return 0
                    } else {
                        return -1
                    }
                }
            }

            val status = context.checkPermission(permissionName, Process.myPid(), Process.myUid())
            return status
        }

        /**
         * Accepts any JSON primitive, so the number 123456 becomes "#123456". Keys are tried in
         * order and invalid values are skipped. Example: {"accent":"blue","primary":"#0a0a0a"}
         * gives "#0A0A0A".
         */
        fun optFirstHexColor(obj: JsonObject, vararg keys: String): String? =
            keys.firstNotNullOfOrNull { key ->
                runCatching { obj.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.let(::normalizeHexColor) }.getOrNull()
            }

        /**
         * A missing key gives a null array and therefore null. A non-array member, an index past
         * the end or a non-string element throws inside runCatching, which also gives null.
         */
        fun optHexColorAt(obj: JsonObject, key: String, index: Int): String? =
            runCatching {
                normalizeHexColor(
                    obj.getAsJsonArray(key)
                        ?.get(index)
                        ?.asString
                )
            }.getOrNull()

        /**
         * An empty list gives a no-op callback, and a single callback is returned as it is. Only
         * two or more are wrapped in a CombinedStateCallback.
         */
        fun combineStateCallbacks(callbacks: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback =
            when {
                callbacks.isEmpty() -> NoOpStateCallback()
                callbacks.size == 1 -> callbacks[0]
                else -> CombinedStateCallback(callbacks)
            }

        fun consumeKeyUp(view: View, event: KeyEvent): Boolean {
            // Runs only below API 28; from 28 on it always returns false. The per-view state is
            // stored in a view tag and created empty on first use.
            if (Build.VERSION.SDK_INT < 28) {
                var keyData = view.getTag(2131230917) as app.view.KeyEventManager?
                if (keyData == null) {
                    keyData = app.view.KeyEventManager()
                    keyData.listenerViews = null
                    keyData.capturedKeys = null
                    keyData.lastEvent = null
                    view.setTag(2131230917, keyData)
                }

                val lastEvent = keyData.lastEvent
                // The last event is held weakly. When the same event object arrives again, the
                // capture lookup is skipped and the method returns false, so each event is
                // processed at most once.
                if (lastEvent == null || lastEvent.get() !== event) {
                    keyData.lastEvent = WeakReference(event)
                    if (keyData.capturedKeys == null) {
                        keyData.capturedKeys = SparseArray()
                    }

                    val capturedKeys = keyData.capturedKeys!!
                    var reference: WeakReference<View>? = null
                    // Action 1 is ACTION_UP. An up event removes the captured entry for its key
                    // code, so the capture ends with the key's release.
                    if (event.action == 1) {
                        val keyIndex = capturedKeys.indexOfKey(event.keyCode)
                        if (keyIndex >= 0) {
                            reference = capturedKeys.valueAt(keyIndex)
                            capturedKeys.removeAt(keyIndex)
                        }
                    }

                    if (reference == null) {
                        // Other events look up the capture without removing it.
                        reference = capturedKeys.get(event.keyCode)
                    }

                    if (reference != null) {
                        val target = reference.get()
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(2131230918) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                if (last >= 0) {
                                    listeners[last]!!
                                    throw ClassCastException()
                                }
                            }
                        }
                        // Returns true whenever a capture reference existed for the key code, even
                        // if its view has been collected or is detached.
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun parseDnsUrl(raw: String): DnsAddress {
            val value = raw.trim()
            return when {
                value == "1.1.1.1" -> TcpTransport(RemoteEndpoint("1.1.1.1", 53))
                value.startsWith("https://", ignoreCase = true) -> {
                    val uri = runCatching { URI(value) }.getOrNull() ?: throwInvalidDnsServer()
                    // A DoH URL needs a host and must have no user info and no fragment. An
                    // explicit port must fall within 1..65535; a path and query are allowed.
                    if (!uri.scheme.equals("https", ignoreCase = true) || uri.host.isNullOrBlank() || uri.userInfo != null || uri.fragment != null || (uri.port != -1 && uri.port !in 1..65535)) {
                        throwInvalidDnsServer()
                    }
                    DohServer(value)
                }
                value.startsWith("tcp://", ignoreCase = true) -> {
                    val uri = runCatching { URI(value) }.getOrNull() ?: throwInvalidDnsServer()
                    val host = uri.host?.takeIf { it.isNotBlank() } ?: throwInvalidDnsServer()
                    if (uri.userInfo != null || uri.fragment != null || (uri.port != -1 && uri.port !in 1..65535)) {
                        throwInvalidDnsServer()
                    }
                    val address = normalizeHostAddress(host.removePrefix("[").removeSuffix("]")) ?: throwInvalidDnsServer()
                    TcpTransport(RemoteEndpoint(address, if (uri.port != -1) uri.port else 53))
                }
                else -> UdpTransport(RemoteEndpoint(normalizeHostAddress(value) ?: throwInvalidDnsServer(), 53))
            }
        }

        /**
         * Counts elements per key, with keys in first-seen order because of the LinkedHashMap.
         * Example: "a", "b", "a" keyed by themselves give {a=2, b=1}.
         */
        fun <T, K> groupingCounts(source: Grouping<T, K>): Map<K, Int> {
            val counts = linkedMapOf<K, Int>()
            val iterator = source.sourceIterator()
            while (iterator.hasNext()) {
                val key = source.keyOf(iterator.next())
                counts[key] = (counts[key] ?: 0) + 1
            }
            return counts
        }

        fun sizesEqual(value: Long, min: Long): Boolean = value == min

        /**
         * Draws a rounded back arrow in a 24 by 24 viewport, filled black; autoMirror flips it for
         * right-to-left layouts. It is built on the first read and returned from arrowBackCache
         * afterwards.
         */
        val arrowBackIcon: ImageVector
            get() {
                arrowBackCache?.let { return it }
                val builder = ImageVector.Builder(
                    name = "AutoMirrored.Rounded.ArrowBack",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                    autoMirror = true
                )
                val fill = SolidColor(Color.Black)
                val path = PathBuilder().apply {
                    moveTo(19f, 11f)
                    horizontalLineTo(7.83f)
                    lineToRelative(4.88f, -4.88f)
                    curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f)
                    curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                    lineToRelative(-6.59f, 6.59f)
                    curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                    lineToRelative(6.59f, 6.59f)
                    curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                    curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                    lineTo(7.83f, 13f)
                    horizontalLineTo(19f)
                    curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                    close()
                }
                builder.addPath(pathData = path.nodes, fill = fill)
                return builder.build().also { arrowBackCache = it }
            }

        /**
         * Double-checked locking: after one thread creates the handler on the main looper under
         * the class lock, later reads return the volatile field without locking.
         */
        val mainHandler: Handler
            get() {
                cachedMainHandler?.let { return it }
                synchronized(SharedHelpers::class.java) {
                    if (cachedMainHandler == null) {
                        cachedMainHandler = AsyncHandlers.create(Looper.getMainLooper())
                    }
                }
                return cachedMainHandler!!
            }

        @JvmStatic
        fun toJavaClass(field: KClass<*>): Class<*> = field.java

        /**
         * Primitive classes are swapped for their wrapper types, for example Int::class, whose
         * Java class is the primitive int, gives java.lang.Integer. Non-primitive classes are
         * returned unchanged.
         */
        fun toBoxedJavaClass(field: KClass<*>): Class<*> {
            val jClass = field.java
            if (jClass.isPrimitive) {
                when (jClass.name) {
                    "double" -> return java.lang.Double::class.java
                    "int" -> return java.lang.Integer::class.java
                    "byte" -> return java.lang.Byte::class.java
                    "char" -> return java.lang.Character::class.java
                    "long" -> return java.lang.Long::class.java
                    "void" -> return java.lang.Void::class.java
                    "boolean" -> return java.lang.Boolean::class.java
                    "float" -> return java.lang.Float::class.java
                    "short" -> return java.lang.Short::class.java
                }
            }
            return jClass
        }

        /**
         * From API 28 the context's own main executor is used. Older versions wrap a Handler on
         * the main looper in a HandlerExecutor.
         */
        fun mainExecutor(context: Context): Executor {
            return if (Build.VERSION.SDK_INT >= 28) {
                context.mainExecutor
            } else {
                HandlerExecutor(Handler(context.mainLooper))
            }
        }

        /**
         * Reuses the stored wrapper only while it wraps this same database. Otherwise a new
         * FrameworkDatabase replaces it in refHolder, so the holder keeps one wrapper for the
         * database it last saw.
         */
        fun getDatabaseHolder(refHolder: DatabaseRef, database: SQLiteDatabase): FrameworkDatabase {
            val holder = refHolder.current as FrameworkDatabase?
            return if (holder == null || holder.delegate != database) {
                val created = FrameworkDatabase(database)
                refHolder.current = created
                created
            } else {
                holder
            }
        }

        /**
         * Shifts right by lsb and keeps the low five bits, so the result is 0..31. Example: 182
         * shifted by 2 gives 45, and 45 and 31 gives 13.
         */
        fun extractBits(packedValue: Int, lsb: Int): Int = packedValue shr lsb and 31
    }

}
