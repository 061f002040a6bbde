package app.dallavex.android

import android.util.Base64
import app.dallavex.injection.SingletonCImpl
import app.ondemand.ServerListRepository
import app.ondemand.SettingsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.sun.net.httpserver.HttpsServer
import java.net.InetAddress
import java.net.ServerSocket

/**
 * Local servers and the TCP ping method for the ping and auto-select tests (each test class runs in
 * its own process); the start (AppScreen.launch) gives the phone's network and the bound probe service.
 *
 * The home screen's Auto-pick button pings the listed servers by Settings › Ping's TCP
 * method through the probe service: a server listening on localhost gets a latency, one that
 * nothing listens on is stored as unavailable; a row's ping action measures its server by the method
 * the settings hold. Auto-select (the list's auto-select card) ranks the servers it measures.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp")
abstract class ProbeNetworkTest {
    protected val listening = ServerSocket(0, 50, InetAddress.getAllByName("localhost")[0])
    protected val closedPort = ServerSocket(0).use { it.localPort }
    protected val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun newProcess() {
        app.config.builders.DatabaseProvider.instance = null
        runBlocking { settings.writeSetting(SettingsRepository.PING_METHOD, "TCP") }
    }

    protected val https = ArrayList<HttpsServer>()

    @After
    fun stop() {
        listening.close()
        https.forEach { it.stop(0) }
    }

    protected val repository get() = ((context as TellarioApplication).c() as SingletonCImpl).serverRepository.get() as ServerListRepository
    protected val settings get() = ((context as TellarioApplication).c() as SingletonCImpl).preferences.get() as SettingsRepository
    protected fun stored() = runBlocking { repository.observeServers().first() }.associateBy { it.name }

    /** An HTTPS server on localhost that answers each request after delayMillis. */
    protected fun httpsServer(delayMillis: Long): Int {
        val server = localHttpsServer("localhost") { exchange ->
            Thread.sleep(delayMillis)
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        https += server
        return server.address.port
    }

    /** Starts the app and imports the share links (a base64 list typed into the import field). */
    protected fun homeWith(vararg links: String): AppScreen {
        val screen = AppScreen(true).launch()
        val list = Base64.encodeToString(links.joinToString("\n").toByteArray(), Base64.NO_WRAP)
        screen.type("https://", list).tap("#" + (screen.clickables().indexOfFirst { list in it } + 1)).waitFor(2.0)
        return screen
    }

    protected fun link(name: String, port: Int) = "trojan://passwordpassword1234@localhost:$port#$name"

    /** Taps the list's auto-select card and passes the disclosure sheet and the permissions as a user does. */
    protected fun autoSelect(screen: AppScreen): AppScreen =
        screen.tap("#" + (screen.clickables().indexOf(listOf("Auto-pick")) + 1)).tap("Accept and continue").allow().allow()

    /** The connection card's texts (the connection's state, then the server's ping and name...): the clickable whose first text names a state. */
    protected fun card(screen: AppScreen) = screen.clickables().firstOrNull { it.firstOrNull() in setOf("Not connected", "Connecting…", "Connection error", "Connected") }.orEmpty()
}

class PingRowsTest : ProbeNetworkTest() {
    @Test
    fun autoPickShowsALatencyForTheListeningServerAndUnavailableForTheOther() {
        val screen = homeWith(link("Open", listening.localPort), link("Shut", closedPort))
        screen.tap("Auto-pick")
        repeat(100) { screen.waitFor(0.1) }
        // The measurements stored for the rows: a TCP latency for the listening server, the
        // unavailable mark (-1) for the one nothing listens on.
        val open = stored().getValue("Open")
        val shut = stored().getValue("Shut")
        assertTrue(open.toString(), open.isAvailable && open.ping > 0)
        assertEquals(-1L, shut.ping)
        assertFalse(shut.isAvailable)
        // The rows show them: the latency in ms, and n/a for the unavailable one.
        val texts = screen.waitFor(0.5).texts()
        assertTrue(texts.toString(), "${open.ping} ms" in texts && "n/a" in texts)
    }
}

class RowPingTest : ProbeNetworkTest() {
    @Test
    fun aRowsPingActionMeasuresItsServerByTheMethodOfTheSettings() {
        val screen = homeWith(link("Open", listening.localPort), link("Shut", closedPort))
        // An unmeasured row offers its ping action (after the row and its radio mark) under the word Ping.
        val ping = screen.clickables().indexOfLast { it.firstOrNull() == "Open" } + 2
        assertEquals(listOf("Ping"), screen.clickables()[ping])
        screen.tap("#$ping")
        repeat(50) { if (stored().getValue("Open").ping <= 0) screen.waitFor(0.1) }
        val open = stored().getValue("Open")
        assertTrue(open.toString(), open.isAvailable && open.ping > 0)
        assertTrue(screen.waitFor(0.5).texts().contains("${open.ping} ms"))
        // Only that server was measured.
        assertEquals(0L, stored().getValue("Shut").ping)
        // Settings › Servers › Core HTTPS: the core probe ends in its failure (the compile's hidden
        // socks key), which the row shows as unavailable.
        screen.tap("SETTINGS").waitFor(0.5).tap("Servers").waitFor(0.5).tap("Core HTTPS").waitFor(0.5).tap("Back").waitFor(0.5).tap("HOME").waitFor(1.0)
        assertEquals("CORE_HTTPS", runBlocking { settings.pingMethod.first() })
        screen.tap("#" + (screen.clickables().indexOfLast { it.firstOrNull() == "Open" } + 2))
        repeat(100) { if (stored().getValue("Open").isAvailable) screen.waitFor(0.1) }
        assertEquals(-1L, stored().getValue("Open").ping)
        assertTrue(screen.waitFor(0.5).texts().toString(), "n/a" in screen.texts())
    }
}

class AutoSelectTest : ProbeNetworkTest() {
    @Test
    fun autoSelectInTheRealLatencyModeConnectsToTheFastestServer() {
        runBlocking { settings.writeSetting(SettingsRepository.AUTO_SELECT_MODE, "real_latency") }
        // The card shows the first server by name before the choice.
        val screen = homeWith(link("Alpha", httpsServer(1500)), link("Bravo", closedPort), link("Zulu", httpsServer(0)))
        assertTrue(card(screen).toString(), "Alpha" in card(screen))
        autoSelect(screen)
        repeat(150) { if ("Zulu" !in card(screen)) screen.waitFor(0.1) }
        assertTrue(screen.clickables().toString(), "Zulu" in card(screen))
        // Each server is measured by an HTTPS request: the fast one first, the unreachable one left out.
        val servers = stored()
        assertTrue(servers.toString(), servers.getValue("Zulu").ping in 1 until servers.getValue("Alpha").ping)
        assertFalse(servers.getValue("Bravo").isAvailable)
    }
}

class AutoSelectFailureTest : ProbeNetworkTest() {
    @Test
    fun autoSelectRankingAndItsFailures() {
        val screen = homeWith(link("Open", listening.localPort), link("Shut", closedPort))
        // The verified mode (the default) takes only candidates the core probe verified: the core
        // probe stops at the compile (the hidden socks key), so none is found and nothing connects.
        autoSelect(screen)
        repeat(100) { if ("No server selected" !in screen.texts()) screen.waitFor(0.1) }
        assertTrue(screen.texts().toString(), "No server selected" in screen.texts())
        assertTrue(card(screen).toString(), "Open" in card(screen))
        assertTrue(screen.services.isEmpty())
        // Auto-select ranks only the servers an HTTPS request reached: a plain TCP listener
        // answers none, so the ranking is empty.
        assertEquals(emptyList<Any>(), runBlocking { repository.autoSelect(app.dallavex.android.data.model.AutoSelectScope.All) })
    }
}
