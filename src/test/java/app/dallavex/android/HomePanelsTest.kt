package app.dallavex.android

import android.content.Intent
import android.util.Base64
import app.dallavex.injection.SingletonCImpl
import app.ondemand.ServerListRepository
import app.ondemand.SubscriptionRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The home screen's content as a user reaches it: the subscription cards, the
 * settings overview's links.
 * Providers are served from 127.0.0.1 (over https with a certificate made for the test, which the
 * JVM is told to trust).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
open class HomePanelsBase {
    protected var body = ""
    protected var premiumFeatures: String? = null
    /** Other paths served (type and bytes), and every path asked for. */
    protected val files = HashMap<String, Pair<String, ByteArray>>()
    protected val asked = java.util.Collections.synchronizedList(ArrayList<String>())
    /** How long the subscription's answer is held back. */
    @Volatile protected var delayMillis = 0L
    private val server = localHttpsServer { exchange ->
        asked += exchange.requestURI.path
        files[exchange.requestURI.path]?.let { (type, bytes) ->
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
            return@localHttpsServer
        }
        Thread.sleep(delayMillis)
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("subscription-userinfo", "upload=100; download=200; total=1000; expire=4102444800")
        premiumFeatures?.let { exchange.responseHeaders.add("x-tellario-premium-features", Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)) }
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
    protected val url = "https://127.0.0.1:${server.address.port}/sub"

    @Before
    fun newProcess() {
        app.config.builders.DatabaseProvider.instance = null
    }

    @After
    fun stop() {
        server.stop(0)
    }

    protected val graph get() = (RuntimeEnvironment.getApplication() as TellarioApplication).c() as SingletonCImpl
    protected val servers get() = graph.serverRepository.get() as ServerListRepository
    protected val subscriptions get() = graph.subscriptionRepository.get() as SubscriptionRepository

    protected fun link(name: String, host: String) = "trojan://passwordpassword1234@$host:443#" + name.replace(" ", "%20")
    protected fun list(vararg links: String) = Base64.encodeToString(links.joinToString("\n").toByteArray(), Base64.NO_WRAP)

    protected fun names(screen: AppScreen, done: (List<String>) -> Boolean): List<String> {
        repeat(100) {
            val stored = runBlocking { servers.observeServers().first() }.map { it.name }
            if (done(stored)) return stored
            screen.waitFor(0.1)
        }
        return runBlocking { servers.observeServers().first() }.map { it.name }
    }

    /** Starts the app and adds the served subscription through the home's field. */
    protected fun imported(): AppScreen {
        val screen = AppScreen(drawn = true).launch()
        repeat(300) { if ("https://" !in screen.texts()) screen.waitFor(0.1) }
        screen.type("https://", url)
        return screen.tap("#" + (screen.clickables().indexOfFirst { url in it } + 1))
    }
}

/** The tests of a class share a JVM, where a later test's splash was seen not to hand on: the group's connect runs in its own class, ProviderGroupTest. */
class HomePanelsTest : HomePanelsBase() {
    @Test
    fun aSubscriptionIsRefreshedAndDeletedFromItsCard() {
        body = list(link("Edge One", "edge1.example.net"))
        val screen = imported()
        assertEquals(listOf("Edge One"), names(screen) { it.isNotEmpty() })
        // The home header's add button opens the subscriptions page with the subscription's card.
        screen.waitFor(0.5).tap("#0").waitFor(0.5)
        // The card's buttons: refresh (its icon is described by the first commit as auto_pick) for an https URL, and delete.
        val refresh = screen.clickables().indexOfFirst { "Auto-pick" in it }
        val delete = screen.clickables().indexOfFirst { "Delete" in it }
        assertTrue(screen.clickables().toString(), refresh > 0 && delete > refresh)
        assertTrue(screen.texts().toString(), "1 server" in screen.texts())
        body = list(link("Edge One", "edge1.example.net"), link("Edge Two", "edge2.example.net"))
        delayMillis = 1500
        // While the refresh runs, the banner says so.
        val during = screen.tap("#$refresh").waitFor(0.3).texts()
        assertTrue(during.toString(), "Updating subscription…" in during)
        assertEquals(listOf("Edge One", "Edge Two"), names(screen) { it.size == 2 })
        screen.tap("#$delete")
        val gone = { runBlocking { subscriptions.dao.findByUrl(url) } == null }
        assertEquals(emptyList<String>(), names(screen) { it.isEmpty() && gone() })
        assertTrue(gone())
    }

    @Test
    fun aProviderIsASourceWithItsBannerAnnouncementAndSupportButton() {
        body = list(link("Edge One", "edge1.example.net"))
        // The header is standard base64, here with a '/' in it.
        premiumFeatures = """{"title":"Nova Net","banner":{"text":"Maintenance tonight"},"appButtons":{"support":"https://t.me/example_support?start=app"}}"""
        val screen = imported()
        assertEquals(listOf("Edge One"), names(screen) { it.isNotEmpty() })
        // The premium features' brand makes the subscription a provider: the source picker lists it by its title; picked,
        // the list shows the connection card, the quota and the announcement.
        screen.waitFor(0.5).tap("Все подключения").tap("Nova Net").waitFor(0.5)
        val texts = screen.texts()
        assertEquals(listOf("Not connected", "Edge One"), texts.subList(1, 3))
        assertTrue(texts.toString(), "Мои подключения" !in texts && "Used" in texts && "Announcement" in texts)
        // The text's hidden separator (an empty literal replaced by a newline) puts each letter on its own line.
        assertTrue(texts.toString(), texts.any { it.replace("\n", "") == "Maintenancetonight" })
        screen.tap("Contact support")
        assertEquals(listOf("https://t.me/example_support?start=app"), screen.started.map { it.dataString })
    }

    @Test
    fun announcementRules() {
        val parse = { json: String -> app.cache.AnnounceParser.parse(json) }
        // No banner, a banner switched off, or one without text: no card; unreadable JSON too.
        assertEquals(null, parse("""{"appButtons":{"support":"https://t.me/x"}}"""))
        assertEquals(null, parse("""{"banner":{"enabled":false,"text":"Off"}}"""))
        assertEquals(null, parse("""{"banner":{"text":"   "}}"""))
        assertEquals(null, parse("not json"))
        // Blank lines are dropped and runs of spaces and tabs collapse (the letters of the hidden separator aside).
        assertEquals("a\nb", parse("""{"banner":{"text":"a\n \t\nb"}}""")!!.text)
        // The support link must be http(s) without user info and at most 180 characters.
        assertEquals("https://t.me/x", parse("""{"banner":{"text":"a"},"appButtons":{"support":"https://t.me/x"}}""")!!.supportUrl)
        for (bad in listOf("tg://resolve", "https://user@t.me/x", "https://t.me/" + "x".repeat(170))) {
            assertEquals(bad, null, parse("""{"banner":{"text":"a"},"appButtons":{"support":"$bad"}}""")!!.supportUrl)
        }
    }

    @Test
    fun theSettingsOverviewOpensTheCommunityAndSiteLinks() {
        val screen = AppScreen(drawn = true).launch().waitFor(1.0).tap("SETTINGS").waitFor(1.0)
        assertTrue(screen.texts().toString(), "About" in screen.texts() && "Chat" in screen.texts())
        screen.tap("Chat").tap("Website")
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), screen.started.map { it.action })
        assertEquals(listOf("https://t.me/example_group", "https://app.example/"), screen.started.map { it.dataString })
    }

    @Test
    fun aFirstStartShowsTheWelcomeStepsWhoseLastAddsASubscription() {
        body = list(link("Edge One", "edge1.example.net"))
        val screen = AppScreen(drawn = true).launch().waitFor(1.0)
        // The welcome covers the shell: its step marks and Back, then its dismiss and confirm buttons, last.
        assertTrue(screen.texts().toString(), "Back" in screen.texts())
        screen.tap("#" + (screen.clickables().size - 1)).tap("#" + (screen.clickables().size - 1)).waitFor(0.5)
        // The last step's subscription field (the second on the screen, after the home's own) adds the subscription.
        screen.type("https://", url, 1)
        screen.tap("#" + (screen.clickables().indexOfLast { url in it } + 1))
        assertEquals(listOf("Edge One"), names(screen) { it.isNotEmpty() })
        // The header's Back leaves the welcome (finished as skipped): it is stored as seen and the shell is left.
        screen.tap("Back").waitFor(0.5)
        assertTrue(screen.texts().toString(), "Back" !in screen.texts())
        val settings = graph.preferences.get() as app.ondemand.SettingsRepository
        assertEquals(true, runBlocking { settings.tellarioWelcomeSeen.first() })
    }
}

/** The premium lookup, in its own class (a later test's splash in one JVM was seen not to hand on). */
class PremiumLookupTest : HomePanelsBase() {
    @Test
    fun thePremiumLookupGivesAProviderItsFeatures() {
        body = list(link("Edge One", "edge1.example.net"))
        files["/api/client/premium"] = "application/json" to """{"premium":true,"premiumFeatures":{"title":"Nova Net","banner":{"text":"Hi"}}}""".toByteArray()
        // With the HWID sent (Privacy), the fetch asks the panel (pointed at this machine) for the premium features.
        val panel = System.setProperty("tellario.offers.host", url.removeSuffix("/sub"))
        runBlocking { (graph.preferences.get() as app.ondemand.SettingsRepository).writeSetting(app.ondemand.SettingsRepository.HWID_ENABLED, true) }
        try {
            val screen = imported()
            assertEquals(listOf("Edge One"), names(screen) { it.isNotEmpty() })
            val stored = { runBlocking { subscriptions.dao.findByUrl(url) }?.customData.orEmpty() }
            repeat(50) { if ("Nova Net" !in stored()) screen.waitFor(0.1) }
            screen.waitFor(1.0).tap("Все подключения").tap("Nova Net").waitFor(0.5)
            assertTrue(screen.texts().toString(), "Announcement" in screen.texts())
        } finally {
            System.setProperty("tellario.offers.host", panel)
        }
    }
}
