package app.dallavex.android

import android.graphics.Bitmap
import android.graphics.Color
import app.cache.BackgroundFetcher
import app.cache.ProviderBackground
import app.media.util.SharedHelpers
import app.tellario.presentation.ChangeEvent
import app.tellario.presentation.HomeVisibility
import app.tellario.presentation.ProviderSubscription
import app.tellario.presentation.ThemePreference
import app.theme.AppScreen as Screen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest

/**
 * A provider's branding (its premium features' theme, brand art and background image, served
 * from 127.0.0.1) on the home screen once the Appearance page's provider settings allow it; then the rules
 * of the theme JSON and the background cache's verification.
 */
class BrandingTest : HomePanelsBase() {
    private fun image(format: Bitmap.CompressFormat, size: Int, color: Int) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(format, 100, it)
    }.toByteArray()

    private val webp = image(Bitmap.CompressFormat.WEBP_LOSSLESS, 16, Color.MAGENTA)
    private val sha = MessageDigest.getInstance("SHA-256").digest(webp).joinToString("") { "%02x".format(it) }
    private val base = url.removeSuffix("/sub")

    private fun features(sha256: String = sha, text: String = "#FFFFFF") = """{"title":"Nova Net","subtitle":"Fast lanes",
        "appButtons":{"support":"https://t.me/example_support"},"brandArtwork":{"android":{"imageUrl":"$base/art.png"}},
        "theme":{"accent":["#3366FF","#22CC88"],"background":["#101820","#203040"],"surface":"#182028","text":"$text","muted":"#B0B8C0","logoUrl":"$base/logo.png",
        "radius":40,"backgroundImage":{"enabled":true,"url":"$base/bg.webp","sha256":"$sha256","width":16,"height":16,
        "focalX":0.5,"focalY":2,"scrim":0.9}}}"""

    @Test
    fun aProviderSourceShowsItsBrandingOnceTheAppearancePageAllowsIt() {
        body = list(link("Edge One", "edge1.example.net"))
        premiumFeatures = features()
        files["/bg.webp"] = "image/webp" to webp
        files["/art.png"] = "image/png" to image(Bitmap.CompressFormat.PNG, 8, Color.CYAN)
        val screen = imported()
        assertEquals(listOf("Edge One"), names(screen) { it.isNotEmpty() })
        screen.waitFor(0.5).tap("Все подключения").tap("Nova Net").waitFor(0.5)
        // Off by default: no banner and no images asked for.
        assertFalse(screen.texts().toString(), "Fast lanes" in screen.texts())
        assertEquals(listOf("/sub"), asked.distinct())
        // The Appearance page's provider settings turn on the logo, the background and the provider's buttons.
        screen.tap("SETTINGS").waitFor(0.5).tap("Appearance").waitFor(0.5)
        screen.tap("Provider logo").tap("Provider background").tap("Provider buttons").waitFor(0.5)
        screen.tap("HOME").waitFor(0.5)
        repeat(100) { if (!asked.containsAll(listOf("/art.png", "/bg.webp"))) screen.waitFor(0.1) }
        val files = RuntimeEnvironment.getApplication().noBackupFilesDir
        assertTrue(File(files, "provider-backgrounds/background-$sha.webp").isFile)
        assertEquals(1, File(files, "provider-logos").listFiles { f -> f.name.matches(Regex("logo-[0-9a-f]{64}\\.img")) }!!.size)
        // The brand's banner on the connection card.
        assertTrue(screen.texts().toString(), "Fast lanes" in screen.texts())
    }

    @Test
    fun themeJsonRules() {
        val choice = ProviderSubscription(1, 1, "Nova Net")
        fun style(json: String, mode: ChangeEvent = ChangeEvent.AUTO, scope: HomeVisibility = HomeVisibility.HOME_ONLY,
            screen: Screen? = Screen.HOME, art: Boolean = true) =
            SharedHelpers.buildThemeState(mode, choice, json, scope, screen, true, art, true)
        val good = style(features())
        assertEquals(ThemePreference.PROVIDER, good.effectiveTheme)
        assertEquals("$base/art.png", good.brandArtUrl)
        // The radius is kept in 8..30, focal points in 0..1 and the scrim in 0.35..0.82.
        assertEquals(30, good.shape.radiusDp)
        assertEquals(1f, good.background!!.focalY)
        assertEquals(0.82f, good.background!!.scrim)
        // Only AUTO takes a provider palette; a theme mode picked keeps its own theme.
        assertEquals(ThemePreference.FROST, style(features(), ChangeEvent.FROST).effectiveTheme)
        // Home only: the rest of the app keeps the base theme and no brand; app-wide it is the provider's.
        assertNull(style(features(), screen = null).brand)
        assertEquals(ThemePreference.PROVIDER, style(features(), scope = HomeVisibility.ENTIRE_APP, screen = null).effectiveTheme)
        // Text that is not readable on the background drops the palette, and with it the background image.
        val unreadable = style(features(text = "#151D25"))
        assertEquals(ThemePreference.SYSTEM, unreadable.effectiveTheme)
        assertNull(unreadable.background)
        // A hash that is not 64 lowercase hex characters, or the background setting off, give no background.
        assertNull(style(features(sha256 = sha.uppercase())).background)
        assertNull(style(features(), art = false).background)
        assertNull(style(features(), art = false).brandArtUrl)
        // Brand art must be https without user info.
        assertNull(style(features().replace("$base/art.png", "http://127.0.0.1/art.png")).brandArtUrl)
    }

    @Test
    fun theBackgroundCacheKeepsOnlyAnImageWithTheGivenHashAndSize() {
        files["/bg.webp"] = "image/webp" to webp
        val context = RuntimeEnvironment.getApplication()
        val folder = File(context.noBackupFilesDir, "provider-backgrounds")
        fun fetch(hash: String, width: Int = 16) =
            runBlocking { BackgroundFetcher(context, ProviderBackground("$base/bg.webp", hash, width, 16, 0.5f, 0.5f, 0.5f)).fetch() }
        // Another hash, or other dimensions than declared: refused, nothing kept.
        assertNull(fetch("0".repeat(64)))
        assertNull(fetch(sha, 32))
        assertEquals(emptyList<String>(), folder.list()!!.toList())
        // The image with its hash is cached and later read from the cache.
        assertNotNull(fetch(sha))
        files.remove("/bg.webp")
        assertNotNull(fetch(sha))
        assertEquals(listOf("background-$sha.webp"), folder.list()!!.toList())
    }
}
