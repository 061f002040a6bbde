package app.dallavex.android

import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.ViewModelProvider
import app.dallavex.android.data.model.Server
import app.home.HomeViewModel
import app.dallavex.injection.SingletonCImpl
import app.ondemand.ServerListRepository
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.InetSocketAddress
import java.net.URLEncoder

/**
 * A link opened from outside (a VIEW intent to MainActivity) is staged and shown in
 * the external-link prompt; confirming imports its servers onto the home list, declining stores
 * nothing. A QR code before the camera, scanned from the import field, imports its link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
abstract class DeepLinkBase {
    protected var requests = 0
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests++
            val bytes = Base64.encodeToString((link("Linked One", "one.example.net") + "\n" + link("Linked Two", "two.example.net")).toByteArray(), Base64.NO_WRAP).toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    protected val url = "http://127.0.0.1:${server.address.port}/sub"
    protected val prompt = "Import servers from this link?"

    @Before
    fun newProcess() {
        app.config.builders.DatabaseProvider.instance = null
    }

    @After
    fun stop() = server.stop(0)

    protected fun link(name: String, host: String) = "trojan://passwordpassword1234@$host:443#" + name.replace(" ", "%20")

    protected val servers get() = ((RuntimeEnvironment.getApplication() as TellarioApplication).c() as SingletonCImpl).serverRepository.get() as ServerListRepository

    protected fun stored(): List<Server> = runBlocking { servers.observeServers().first() }

    /** The app is running; the system hands MainActivity a VIEW intent for [uri]. */
    protected fun open(uri: String): AppScreen =
        AppScreen().launch().let { it.start(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(it.activity, MainActivity::class.java)) }.waitFor(0.5)

    protected fun waitForServers(screen: AppScreen, count: Int): List<Server> {
        repeat(100) { if (stored().size >= count) return stored().also { screen.waitFor(0.3) } else screen.waitFor(0.1) }
        return stored()
    }
}

/** The tests of a class share a JVM, where a later test's screen was seen not to recompose: the declined link runs in its own class. */
class DeepLinkImportTest : DeepLinkBase() {
    @Test
    fun confirmedImportLinkPutsItsServersOnTheHomeList() {
        val screen = open("tellario://import?url=" + URLEncoder.encode(url, "UTF-8"))
        assertTrue(screen.texts().toString(), prompt in screen.texts() && "127.0.0.1" in screen.texts())
        screen.tap("Add")
        assertEquals(listOf("Linked One", "Linked Two"), waitForServers(screen, 2).map { it.name })
        repeat(50) { if ("Linked One" !in screen.texts()) screen.waitFor(0.1) }
        val texts = screen.texts()
        assertTrue(texts.toString(), "Linked One" in texts && "Linked Two" in texts && prompt !in texts)
    }

    @Test
    fun linkRules() {
        // An unsupported scheme, and an import link without a payload, stage nothing.
        assertFalse(prompt in open("foo://bar@example.net:443").texts())
        assertFalse(prompt in open("tellario://import").texts())
        // A share link of a supported scheme is imported as it is; one in the path is URL-decoded,
        // one in base64 (URL-safe, unpadded) is decoded.
        val share = link("Shared", "shared.example.net")
        val screen = open(share)
        assertTrue(screen.texts().toString(), prompt in screen.texts() && "TROJAN · shared.example.net" in screen.texts())
        screen.tap("Add")
        val encoded = open("tellario://import/" + Uri.encode(link("Encoded", "encoded.example.net")))
        encoded.tap("Add")
        val base64 = Base64.encodeToString(link("Packed", "packed.example.net").toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        open("tellario://import/$base64").tap("Add")
        assertEquals(listOf("Shared", "Encoded", "Packed"), waitForServers(encoded, 3).map { it.name })
    }

    @Test
    fun qrCodeBeforeTheCameraImportsItsLink() {
        QrImage.showToCamera(link("Scanned", "scanned.example.net"))
        val screen = AppScreen().launch().tap("Scan QR code")
        assertEquals(listOf("Scanned"), waitForServers(screen, 1).map { it.name })
        assertTrue(screen.activity is MainActivity)
        System.clearProperty("camera.image")
    }
}

class DeclinedDeepLinkTest : DeepLinkBase() {
    @Test
    fun declinedLinkStoresNothingAndIsNotAskedAgain() {
        val screen = open("tellario://add?url=" + URLEncoder.encode(url, "UTF-8"))
        screen.tap("Cancel")
        val home = ViewModelProvider(screen.activity as MainActivity)[HomeViewModel::class.java]
        repeat(50) { if (home.externalDeepLinkPromptFlow.value != null) screen.waitFor(0.1) }
        assertNull(home.externalDeepLinkPromptFlow.value)
        // The status says what happened to the link: set aside, not imported.
        val texts = screen.waitFor(0.5).texts()
        assertTrue(texts.toString(), "The link was set aside and not imported" in texts && prompt !in texts)
        assertEquals(0, requests)
        assertTrue(stored().isEmpty())
        // The same link again within the replay window is ignored.
        assertFalse(prompt in open("tellario://add?url=" + URLEncoder.encode(url, "UTF-8")).texts())
    }
}
