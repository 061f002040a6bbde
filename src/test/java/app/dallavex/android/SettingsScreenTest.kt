/*
 * Drives the settings pages under Robolectric through AppScreen: each test launches the shell,
 * opens SETTINGS and one section, then taps rows or types into fields. After each step it checks
 * the texts on screen and what the SettingsRepository reads back, since both must agree.
 * Transitions are let finish with settle after each tap. Writes that land asynchronously get a
 * waitFor pause before they are read.
 */
package app.dallavex.android

import android.content.ClipData
import android.content.ClipboardManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.dallavex.injection.SingletonCImpl
import app.ondemand.SettingsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The settings sections as a user opens them from the shell, taps their rows and leaves them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreenTest {
    /**
     * A getter that reaches the repository through the running application's singleton graph, so
     * it reads the same store the screens write.
     */
    private val settings get() =
        ((RuntimeEnvironment.getApplication() as TellarioApplication).c() as SingletonCImpl).preferences.get() as SettingsRepository

    /** Lets the screen's transition end: its frames run as the screen is drawn. */
    private fun AppScreen.settle(): AppScreen {
        // Each round waits 0.1 s and then draws the screen into the same file, overwriting it, so
        // six rounds draw frames over about 0.6 s.
        repeat(6) { waitFor(0.1).shot(File("target/settings-test.png")) }
        return this
    }

    /**
     * Settling after the tap means the next tap or text read sees the page that the transition led
     * to.
     */
    private fun AppScreen.open(text: String): AppScreen = tap(text).settle()

    /**
     * Waits 0.3 s after launch before opening the SETTINGS overview and then the named section
     * from it.
     */
    private fun section(name: String): AppScreen = AppScreen().launch().waitFor(0.3).open("SETTINGS").open(name)

    @Test
    fun networkRowsChangeTheTunnelsSettingsAndBackReturnsToTheOverview() {
        val screen = section("Network")
        // The tunnel reads an MTU never set as 1500, and the page shows what it reads.
        assertTrue("1500" in screen.texts())
        // Each type call is given the text a field shows now and the text to put in its place; the
        // 1.0 s wait lets the stored values land before they are read.
        screen.type("1.1.1.1", "9.9.9.9").type("1500", "1400").tap("IPv6").waitFor(1.0)
        assertTrue(screen.texts().containsAll(listOf("9.9.9.9", "1400")))
        // The snapshot is what the tunnel is built from, so these checks show the edits reach the
        // tunnel and not just the page.
        val tunnel = runBlocking { settings.loadSettingsSnapshot(0) }
        assertEquals("9.9.9.9", tunnel.dnsServer)
        assertEquals(1400, tunnel.mtu)
        assertTrue(tunnel.enableIPv6)
        // "auto" stores 0, shown as the auto label.
        screen.type("1400", "auto").waitFor(1.0)
        assertEquals(0, runBlocking { settings.mtu.first() })
        assertTrue("Auto" in screen.texts())
        // The back arrow and the system back both return to the overview.
        screen.open("Back")
        // Appearance is a row of the overview, so seeing it means the Network page was left.
        assertTrue("Appearance" in screen.texts())
        // The same return, done with the system back instead of the page's Back row.
        screen.open("Network").back().settle()
        assertTrue("Appearance" in screen.texts())
        // The DNS server label being gone shows the Network page no longer shows beneath the
        // overview.
        assertFalse("DNS server" in screen.texts())
    }

    @Test
    fun serverConnectionPrivacyAndApplicationRowsStoreWhatIsTapped() {
        val screen = section("Servers").open("HTTP GET").open("Dots").open("Ping new servers")
        // Read as a lambda so each call reads the current stored values, not those at creation.
        val stored = { runBlocking { listOf(settings.pingMethod.first(), settings.pingDisplayStyle.first(), settings.pingOnAdd.first()) } }
        assertEquals(listOf("HTTP_GET", "DOTS", true), stored())
        screen.open("Back").open("Connections").open("Real latency").open("VPN On-Demand").open("Prefer the fastest server")
        assertEquals(listOf("real_latency", true, true),
            runBlocking { listOf(settings.autoSelectMode.first(), settings.onDemandEnabled.first(), settings.priorityFastestMode.first()) })
        // The start value is read first because the test does not set it; the check only expects a
        // flip.
        val hwid = runBlocking { settings.hwidEnabled.first() }
        screen.open("Back").open("Privacy").open("Send device ID")
        assertEquals(!hwid, runBlocking { settings.hwidEnabled.first() })
        screen.open("Back").open("Application").open("6 hours")
        assertEquals(6, runBlocking { settings.updateInterval.first() })
        // Below it, the first commit's tunnel logs, quiet notification and automation switches; a new token is shown.
        screen.scroll(600f).settle().open("Tunnel logs").open("Quiet notification").open("Automation").open("New token")
        assertEquals(listOf(true, true), runBlocking { listOf(settings.tunnelLogsEnabled.first(), settings.quietNotification.first()) })
        // A text of exactly 64 characters on screen is taken as the freshly made token.
        assertTrue(screen.texts().any { it.length == 64 })
    }

    @Test
    fun widgetRowsStoreWhatTheWidgetsShowTheirStyleAndTapAction() {
        section("Widget").open("Speed").open("Dark").open("Connect or disconnect")
        assertEquals(listOf(true, "minimal_dark", "connect_disconnect"),
            runBlocking { listOf(settings.widgetShowSpeed.first(), settings.widgetStyle.first(), settings.widgetTapAction.first()) })
    }

    @Test
    fun hotspotProxyTurnsOnTakesAPortAndRegeneratesItsCredentials() {
        // Opening the row turns the proxy on; the port field then shows 8888.
        val screen = section("Network").open("Hotspot proxy")
        val user = { runBlocking { settings.hotspotProxyUsername.first() } }
        // Kept from before the regeneration so the check can show the username changed.
        val before = user()
        screen.type("8888", "9090").settle().open("New credentials").waitFor(1.0)
        assertEquals(listOf(true, 9090), runBlocking { listOf(settings.hotspotProxyEnabled.first(), settings.hotspotProxyPort.first()) })
        // The new username must differ from the old one and not be empty.
        assertTrue(before != user() && user().isNotEmpty())
    }

    @Test
    fun settingsGoToTheClipboardAndComeBackAndAWrongFormatIsRefused() {
        // The device ID switch is flipped before copying, so the copied value is one the test
        // knows.
        val screen = section("Privacy").open("Send device ID")
        val hwid = { runBlocking { settings.hwidEnabled.first() } }
        val stored = hwid()
        screen.open("Copy settings to clipboard").waitFor(0.5)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        // The copied JSON carries the quoted tellario.settings value.
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("\"tellario.settings\""))
        assertTrue("Settings copied" in screen.texts())
        // Flipping after the copy gives the import something to restore.
        screen.open("Send device ID")
        assertEquals(!stored, hwid())
        screen.open("Import settings from clipboard").waitFor(0.5)
        assertEquals(stored, hwid())
        assertTrue("Added from clipboard" in screen.texts())
        // Same shape with the format set to other and the opposite value: the import is refused,
        // so the stored value stays and the refusal shows as Clipboard is empty.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "{\"format\":\"other\",\"version\":1,\"settings\":{\"hwid_enabled\":${!stored}}}"))
        screen.open("Import settings from clipboard").waitFor(0.5)
        assertEquals(stored, hwid())
        assertTrue("Clipboard is empty" in screen.texts())
        // A format that is not text is refused the same way.
        screen.open("Copy settings to clipboard").waitFor(0.5)
        clipboard.setPrimaryClip(ClipData.newPlainText("", "{\"format\":{},\"version\":1,\"settings\":{\"hwid_enabled\":${!stored}}}"))
        screen.open("Import settings from clipboard").waitFor(0.5)
        assertEquals(stored, hwid())
        assertTrue("Clipboard is empty" in screen.texts())
    }

    @Test
    fun perAppRoutingListsInstalledAppsSearchesAndStoresTheChosenAppsForTheTunnel() {
        // The shadow package manager gets two labelled packages, so the routing page has installed
        // apps to list.
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        for ((name, label) in listOf("com.example.maps" to "Maps", "org.sample.mail" to "Mail")) {
            packages.installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label }
            })
        }
        // The apps stand below the routing options: the user scrolls down to them and back.
        val screen = section("Routing").waitFor(1.0).scroll(1500f).settle()
        assertTrue(screen.texts().containsAll(listOf("Maps", "Mail")))
        // The search field stands at the top, so the page scrolls up to type. "mai" matches Mail
        // but not Maps, which also shows the match ignores case.
        screen.scroll(-1500f).type("Search apps", "mai").scroll(1500f).settle()
        assertFalse("Maps" in screen.texts())
        // Choosing Mail and then Direct stores the app set and turns bypass mode on.
        screen.open("Mail").scroll(-1500f).settle().open("Direct").waitFor(0.5)
        val tunnel = runBlocking { settings.loadSettingsSnapshot(0) }
        assertEquals(setOf("org.sample.mail"), tunnel.bypassApps)
        assertTrue(tunnel.bypassMode)
        assertTrue("1 apps chosen" in screen.texts())
        // Clear all empties the stored set of chosen apps.
        screen.open("Clear all").waitFor(0.5)
        assertEquals(emptySet<String>(), runBlocking { settings.bypassApps.first() })
    }

    /** The On-Demand rules stand below the auto-select rows. A time the field checks (hours 0-23, minutes 0-59) stores only when valid. */
    @Test
    fun onDemandScheduleTurnsOnAndStoresItsTimesAndAnOutOfRangeTimeStoresNothing() {
        // Opening Schedule turns the schedule on, as the next check reads.
        val screen = section("Connections").scroll(1500f).settle().open("Schedule").settle()
        val times = { runBlocking { listOf(settings.onDemandScheduleStartMinutes.first(), settings.onDemandScheduleEndMinutes.first()) } }
        assertTrue(runBlocking { settings.onDemandScheduleEnabled.first() })
        // Both time fields show 00:00 at first: typing 22:30 fills the start, and the next type
        // finds the end, which still shows 00:00. The stored minutes are 22*60+30 = 1350 and
        // 6*60+15 = 375.
        screen.type("00:00", "22:30").waitFor(0.5)
        screen.type("00:00", "06:15").waitFor(0.5)
        assertEquals(listOf(22 * 60 + 30, 6 * 60 + 15), times())
        // Hour 25 is out of range: the stored minutes stay 1350 and 375 while the field keeps
        // showing 25:00.
        screen.type("22:30", "25:00").waitFor(0.5)
        assertEquals(listOf(22 * 60 + 30, 6 * 60 + 15), times())
        assertTrue("25:00" in screen.texts())
        screen.open("Restore last server on Wi-Fi").waitFor(0.5)
        assertTrue(runBlocking { settings.onDemandRestoreLast.first() })
    }

    /** The Application page's Help row opens the welcome steps again once they were finished. */
    @Test
    fun theHelpRowOpensTheFinishedWelcomeAgain() {
        val screen = section("Application")
        // The welcome is taken as showing when two Back texts are on screen at once.
        val welcome = { screen.texts().count { it == "Back" } == 2 }
        // A first start's welcome covers the shell (its Back after the page's); its Back finishes it.
        assertTrue(welcome())
        // The tap names a clickable by its index after #; the last clickable whose only text is
        // Back belongs to the welcome.
        screen.tap("#" + screen.clickables().indexOfLast { it == listOf("Back") }).settle()
        assertFalse(welcome())
        screen.open("Help")
        assertTrue(welcome())
    }

    /**
     * The support log from the Application page: Share logs writes the support export (the debug
     * header and the logs) and shares it as text; Clear logs empties the core log and removes the export.
     */
    @Test
    fun shareLogsWritesTheSupportExportAndClearLogsRemovesIt() {
        val context = RuntimeEnvironment.getApplication()
        // Written with a line, so clearing it is visible as an empty file.
        val core = File(context.filesDir, "tellario-core.log").apply { writeText("core line") }
        val export = File(context.cacheDir, "support-export/tellario-vpn-debug.txt")
        val screen = section("Application").scroll(600f).settle().open("Share logs").waitFor(0.5)
        // The share goes out as a chooser wrapping the share intent, which is read from
        // EXTRA_INTENT of the last started intent.
        val shared = screen.started.last().getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.startsWith("Tellario debug log"))
        // The shared text and the written export file must be identical.
        assertEquals(shared.getStringExtra(android.content.Intent.EXTRA_TEXT), export.readText())
        screen.open("Clear logs").waitFor(0.5)
        assertEquals("", core.readText())
        // Clearing removes the support-export directory as well as the file.
        assertFalse(export.exists() || export.parentFile!!.exists())
    }
}

