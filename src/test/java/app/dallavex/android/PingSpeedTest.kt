package app.dallavex.android

import android.util.Base64
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * The home screen's speed-test card measures a download and an upload served on
 * 127.0.0.1 (the tellario.speedtest.host setting points the fixed host here) and shows the figures.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp")

class PingSpeedTest {
    private var uploaded = 0
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/__down") { exchange ->
            val bytes = exchange.requestURI.query.substringAfter("bytes=").substringBefore('&').toInt()
            exchange.sendResponseHeaders(200, bytes.toLong())
            exchange.responseBody.use { it.write(ByteArray(bytes)) }
        }
        createContext("/__up") { exchange ->
            uploaded += exchange.requestBody.use { it.readBytes().size }
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        start()
    }

    @Before
    fun newProcess() {
        app.config.builders.DatabaseProvider.instance = null
        System.setProperty("tellario.speedtest.host", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("tellario.speedtest.host")
    }

    /** Pastes a base64 list of share links into the home screen's field and adds it. */
    private fun addLinks(screen: AppScreen, vararg links: String): AppScreen {
        val list = Base64.encodeToString(links.joinToString("\n").toByteArray(), Base64.NO_WRAP)
        // Once servers exist, the home list's first button opens the field.
        if ("https://" !in seen(screen)) screen.tap("#0")
        screen.type("https://", list)
        screen.tap("#" + (screen.clickables().indexOfFirst { list in it } + 1))
        return screen.waitFor(2.0)
    }

    /** The screen's texts once it is drawn (drawing lays the lazy list out anew). */
    private fun seen(screen: AppScreen): List<String> {
        screen.shot(java.io.File("target/screen-ping.png"))
        return screen.texts()
    }

    @Test
    fun speedTestCardMeasuresALocalDownloadAndUpload() {
        val screen = addLinks(AppScreen().launch(), "trojan://passwordpassword1234@localhost:9#Edge", "trojan://passwordpassword1234@localhost:7#Core")
        assertTrue("Not run yet" in seen(screen))
        // The host's clock moves with real time while the transfers run, so each figure is the bytes over the time they took.
        screen.tap("Start test").waitFor(3.0)
        repeat(100) { if ("Test complete" !in seen(screen)) screen.waitFor(0.2) }
        val texts = seen(screen)
        assertTrue(texts.toString(), "Test complete" in texts)
        // Both figures (above zero) replace the dashes, and the upload reached the local server.
        val figures = texts.filter { it.matches(Regex("[0-9]+\\.[0-9]")) }.map { it.toDouble() }
        assertEquals(texts.toString(), 2, figures.size)
        assertTrue(figures.toString(), figures.all { it > 0.0 })
        assertEquals(2_000_000, uploaded)
    }
}
