/*
 * Robolectric tests that follow the connect path on the home screen of a tall emulated display. A
 * JDK HttpServer on a free loopback port serves a base64 subscription with one link, Edge.
 * homeWithServer imports it through the home field and waits for the server's row. The tests then
 * tap that row, which brings up the disclosure sheet. The first test checks that declining stores
 * no consent and starts no service, and that accepting records the consent version. It also checks
 * that the notification permission is requested before the VPN consent activity. The second test
 * lets the VPN service run until the card shows an error, then sends DISCONNECT and expects the
 * idle state again.
 */
package app.dallavex.android

import android.content.Intent
import android.util.Base64
import app.dallavex.android.service.DallaVexService
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.InetSocketAddress

/**
 * The home screen's connect path as a user takes it, from a server row's tap through the
 * disclosure sheet, the permissions and the VPN service to the state on the home card. The subscription is served from 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConnectFlowTest {
    /**
     * One link, base64 encoded with NO_WRAP, is returned for every path the server is asked for.
     */
    private val body = Base64.encodeToString("trojan://passwordpassword1234@edge.example.net:443#Edge".toByteArray(), Base64.NO_WRAP)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * The accepted disclosure version from shared preferences, read fresh each time; it is 0 until
     * the sheet has been accepted.
     */
    private val consent get() = context.getSharedPreferences("tellario_vpn_disclosure_consent", 0).getInt("accepted_version", 0)

    @Before
    fun newProcess() {
        app.config.builders.DatabaseProvider.instance = null
    }

    @After
    fun stop() = server.stop(0)

    /** Starts the app, imports the served subscription and waits for its server's row. */
    private fun homeWithServer(): AppScreen {
        val screen = AppScreen(true).launch()
        screen.type("https://", "http://127.0.0.1:${server.address.port}/sub").tap("#1")
        // Polls up to 300 × 0.1 s until the Edge row appears.
        repeat(300) { if (row(screen) < 0) screen.waitFor(0.1) }
        return screen
    }

    /**
     * Returns the index of the first clickable whose text holds both "Edge" and "Subscription", or
     * -1 when there is none.
     */
    private fun row(screen: AppScreen) = screen.clickables().indexOfFirst { "Edge" in it && "Subscription" in it }

    private fun tapRow(screen: AppScreen) = screen.tap("#" + row(screen))

    private fun waitForText(screen: AppScreen, text: String): List<String> {
        repeat(100) { if (text !in screen.texts()) screen.waitFor(0.1) }
        return screen.texts()
    }

    @Test
    fun disclosureSheetIsDeclinedOrAcceptedBeforeTheVpnPermission() {
        val screen = homeWithServer()
        tapRow(screen)
        assertTrue("Before you connect" in screen.texts())
        screen.tap("Not now")
        assertFalse("Before you connect" in screen.texts())
        assertEquals(0, consent)
        // Declining records consent version 0 and starts no service.
        assertTrue(screen.services.isEmpty())
        tapRow(screen).tap("Accept and continue")
        // After acceptance the stored version reads 2.
        assertEquals(2, consent)
        assertFalse("Before you connect" in screen.texts())
        // Android 13's notification permission is asked first, then the VPN consent.
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), shadowOf(screen.activity).lastRequestedPermission.requestedPermissions.toList())
        screen.allow()
        // A pending activity-for-result after the permission is granted is taken as the VPN
        // consent request having been launched.
        assertTrue(shadowOf(screen.activity).peekNextStartedActivityForResult() != null)
    }

    @Test
    fun connectEndsInTheRuntimesErrorOnTheCardAndDisconnectReturnsToIdle() {
        val screen = homeWithServer()
        assertTrue(waitForText(screen, "Not connected").toString(), "Not connected" in screen.texts())
        // The first allow grants the notification permission and the second grants VPN consent.
        tapRow(screen).tap("Accept and continue").allow().allow()
        // The profile compiles; the runtime can't be built (ProbeTransport's hidden DNS address).
        assertTrue(waitForText(screen, "Connection error").toString(), "Connection error" in screen.texts())
        // single() fails unless exactly one service, DallaVexService, was started.
        assertEquals(DallaVexService::class.java.name, screen.services.keys.single())
        // DISCONNECT is sent straight to the service, as its notification or an automation would
        // send it, rather than through the home screen.
        screen.startService(Intent(context, DallaVexService::class.java).setAction("app.dallavex.android.action.DISCONNECT"))
        assertTrue(waitForText(screen, "Not connected").toString(), "Not connected" in screen.texts())
    }
}
