/*
 * Drives the app's home screen under Robolectric against a local HTTP server, then reads the
 * results back from the app's repositories and DAOs. Each test sets the server's answer through
 * shared fields before it triggers a fetch. The server records every request's headers, and it can
 * withhold its body from clients whose User-Agent lacks a given word. add and waitForServers poll
 * the stored server list until a condition holds, because imports finish asynchronously.
 */
package app.dallavex.android

import android.util.Base64
import androidx.lifecycle.ViewModelProvider
import app.dallavex.android.data.model.Server
import app.dallavex.injection.SingletonCImpl
import app.home.HomeViewModel
import app.ondemand.ServerListRepository
import app.ondemand.SubscriptionRepository
import app.settings.RefreshSubscriptionAction
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

/**
 * Input typed into the home screen's field, as a user adds it, becomes servers in the
 * app's database, and a refresh merges while a delete removes. Subscriptions are
 * served from 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class ImportFlowTest {
    private var body = ""
    private var contentType = "text/plain"
    /**
     * One entry per request received, holding its headers. Tests read it for the User-Agent, and
     * to show that pasted input made no request.
     */
    private val requests = ArrayList<Map<String, List<String>>>()
    private val headers = HashMap<String, String>()
    /** When set, only a client whose User-Agent holds this gets the body; others get an empty answer. */
    private var onlyForAgent: String? = null
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestHeaders.toMap()
            val agent = exchange.requestHeaders.getFirst("User-Agent").orEmpty()
            // Matching ignores case. With onlyForAgent "clash", an agent holding "Clash" gets the
            // body, and any other agent gets zero bytes.
            val bytes = (if (onlyForAgent == null || agent.contains(onlyForAgent!!, true)) body else "").toByteArray()
            exchange.responseHeaders.add("Content-Type", contentType)
            // The same usage header goes on every answer. The first test checks total=1000, and
            // checks that expire, given in seconds, is stored in milliseconds.
            exchange.responseHeaders.add("subscription-userinfo", "upload=100; download=200; total=1000; expire=4102444800")
            headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            // For the empty answer the length is 0, which makes the exchange use chunked encoding
            // and end the body with no bytes written.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val url = "http://127.0.0.1:${server.address.port}/sub"

    /** The database singleton outlives one test's application in this JVM: each test opens its own, as a new process does. */
    @Before
    fun newProcess() {
        app.config.builders.DatabaseProvider.instance = null
    }

    @After
    fun stop() = server.stop(0)

    private val graph get() = (RuntimeEnvironment.getApplication() as TellarioApplication).c() as SingletonCImpl
    private val servers get() = graph.serverRepository.get() as ServerListRepository
    private val subscriptions get() = graph.subscriptionRepository.get() as SubscriptionRepository

    /**
     * Looks the subscription up by the server URL. It is null when none is stored, which the
     * refresh test treats as removed.
     */
    private fun storedSubscription() = runBlocking { subscriptions.dao.findByUrl(url) as app.dallavex.android.data.model.Subscription? }

    /**
     * A space in the name becomes %20 in the fragment: link("Edge One", "edge1.example.net") ends
     * in #Edge%20One, and the stored name reads back as Edge One.
     */
    private fun link(name: String, host: String) = "trojan://passwordpassword1234@$host:443#" + name.replace(" ", "%20")
    /**
     * The links are joined by newlines and encoded in Base64 without line breaks, so the whole
     * list is one line of input.
     */
    private fun list(vararg links: String) = Base64.encodeToString(links.joinToString("\n").toByteArray(), Base64.NO_WRAP)

    /**
     * Types [input] into the home screen's field, taps its add button and waits for the stored servers
     * and for the import to end.
     */
    private fun add(screen: AppScreen, input: String, count: Int): List<Server> {
        // Once servers exist, the home list's first button opens the field.
        if ("https://" !in screen.waitFor(0.3).texts()) screen.tap("#0")
        screen.type("https://", input)
        // The add button is the clickable node after the field.
        screen.tap("#" + (screen.clickables().indexOfFirst { input in it } + 1))
        val home = ViewModelProvider(screen.activity as MainActivity)[HomeViewModel::class.java]
        // The count is of all stored servers, not of this import alone, so a second add after one
        // server waits for 3.
        return waitForServers(screen) { it.size == count && !home.importingState.value }
    }

    /**
     * Polls up to 100 times, with waitFor(0.1) between reads. If done never holds, it still
     * returns the last list and leaves the failure to the caller's assertions.
     */
    private fun waitForServers(screen: AppScreen, done: (List<Server>) -> Boolean): List<Server> {
        repeat(100) {
            val stored = runBlocking { servers.observeServers().first() }
            if (done(stored)) return stored
            screen.waitFor(0.1)
        }
        return runBlocking { servers.observeServers().first() }
    }

    @Test
    fun subscriptionUrlIsFetchedWithDeviceHeadersAndItsServersStored() {
        body = list(link("Edge One", "edge1.example.net"), link("Edge Two", "edge2.example.net"))
        val stored = add(AppScreen().launch(), url, 2)
        assertEquals(listOf("Edge One", "Edge Two"), stored.map { it.name })
        assertTrue(requests.first().keys.any { it.equals("User-Agent", true) })
        val subscription = storedSubscription()
        assertNotNull(subscription)
        // The provider's traffic and expiry header (seconds) is kept with the subscription.
        assertEquals(1000L, subscription!!.traffic!!.total)
        // 4102444800 seconds from the header, times 1000, gives 4102444800000 milliseconds.
        assertEquals(4102444800000L, subscription.expireDate)
        assertTrue(stored.all { it.subscriptionId == subscription.id })
    }

    @Test
    fun anEmptyAnswerToTheAppsOwnAgentIsAskedAgainAsOtherClients() {
        body = list(link("Edge One", "edge1.example.net"))
        onlyForAgent = "clash"
        // The server withholds the body from any agent without "clash", yet one server must still
        // arrive.
        assertEquals("Edge One", add(AppScreen().launch(), url, 1).single().name)
        // Takes the single User-Agent value of each recorded request, in order.
        val agents = requests.map { it.entries.first { (k, _) -> k.equals("User-Agent", true) }.value.single() }
        // The test requires more than one request and a first agent that lacks "clash", so the app
        // asked again after the empty answer.
        assertTrue(agents.toString(), agents.size > 1 && !agents.first().contains("clash", true))
    }

    @Test
    fun deviceLimitNoticeIsStoredAsABlockedSubscriptionWithoutServers() {
        body = list(link("Device limit reached", "notice.example.net"))
        headers["x-hwid-max-devices-reached"] = "true"
        val screen = AppScreen().launch()
        // Taps directly instead of using add. add's wait on count 0 with no import running could
        // be met before the fetch even begins.
        screen.type("https://", url).tap("#1")
        var subscription: app.dallavex.android.data.model.Subscription? = null
        // Used only as a poller: the predicate ignores the list and keeps the looked-up
        // subscription for the checks below.
        waitForServers(screen) {
            subscription = storedSubscription()
            subscription?.customData.orEmpty().contains("subscriptionBlocked")
        }
        val data = com.google.gson.JsonParser.parseString(subscription!!.customData).asJsonObject
        assertTrue(data["subscriptionBlocked"].asBoolean)
        assertEquals("HWID_MAX_DEVICES", data["blockType"].asString)
        assertTrue(runBlocking { servers.observeServers().first() }.isEmpty())
    }

    @Test
    fun pastedLinkAndPastedBase64ListBecomeServers() {
        val screen = AppScreen().launch()
        // Both adds use the same screen, so the second waits for 3: the pasted server plus the two
        // listed ones.
        assertEquals("Pasted", add(screen, link("Pasted", "paste.example.net"), 1).single().name)
        val stored = add(screen, list(link("Listed One", "one.example.net"), link("Listed Two", "two.example.net")), 3)
        assertEquals(listOf("Pasted", "Listed One", "Listed Two"), stored.map { it.name })
        // No request reached the server, because pasted links and lists are read locally.
        assertTrue(requests.isEmpty())
    }

    @Test
    fun clashDocumentStoresItsServersAndItsProviderGroup() {
        // Builds two ss proxies, SS One and SS Two, followed by one select group, Pick, that lists
        // both.
        body = listOf("One", "Two").joinToString("\n", "proxies:\n", "\nproxy-groups:\n  - {name: Pick, type: select, proxies: [SS One, SS Two]}") {
            "  - {name: SS $it, type: ss, server: ss-$it.example.net, port: 8388, cipher: aes-256-gcm, password: passwordpassword1234}"
        }
        contentType = "text/yaml"
        val stored = add(AppScreen().launch(), url, 2)
        assertEquals(listOf("SS One", "SS Two"), stored.map { it.name })
        val groups = graph.profileDao.get() as app.config.builders.ProviderGroupDao
        assertEquals("Pick", runBlocking { groups.observeGroups().first() }.single().displayName)
        val members = runBlocking { groups.observeMembers().first() }
        assertEquals(stored.map { it.providerIdentitySha256 }.toSet(), members.map { it.memberProviderIdentitySha256 }.toSet())
    }

    @Test
    fun refreshMergesTheProvidersNewListAndDeleteRemovesIt() {
        body = list(link("Edge One", "edge1.example.net"), link("Edge Two", "edge2.example.net"))
        val screen = AppScreen().launch()
        val before = add(screen, url, 2)
        val home = ViewModelProvider(screen.activity as MainActivity)[HomeViewModel::class.java]
        // The new list drops Edge One, keeps Edge Two and adds Edge Three.
        body = list(link("Edge Two", "edge2.example.net"), link("Edge Three", "edge3.example.net"))
        home.refreshAll()
        val after = waitForServers(screen) { list -> list.any { it.name == "Edge Three" } }
        assertEquals(listOf("Edge Two", "Edge Three"), after.map { it.name })
        // The server that stayed keeps its row.
        assertEquals(before.first { it.name == "Edge Two" }.id, after.first { it.name == "Edge Two" }.id)
        val subscription = storedSubscription()!!
        RefreshSubscriptionAction(home, subscription, 1).b()
        val gone = { storedSubscription() == null }
        // Waits until the list is empty and the subscription row is gone, then checks both.
        assertTrue(waitForServers(screen) { it.isEmpty() && gone() }.isEmpty())
        assertTrue(gone())
    }
}
