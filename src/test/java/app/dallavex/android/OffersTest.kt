package app.dallavex.android

import android.content.Intent
import android.graphics.Bitmap
import app.cache.RecommendationParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.util.Collections

/**
 * The recommended offers on the empty home screen, served from 127.0.0.1 over https
 * (the fetch insists on https; a certificate made for the test, which the JVM is told to trust),
 * reached through the tellario.offers.host setting; then the parser's rules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OffersTest {
    private val requests = Collections.synchronizedList(ArrayList<String>())
    private val offers = """{"ads":{"vpn":{"items":[
        {"id":"beta-2","rank":2,"ad":{"title":"Beta VPN","telegram":"@beta_vpn"}},
        {"id":"alpha-1","rank":1,"title":"Alpha VPN","description":"Fast <b>and</b> near","siteUrl":"https://alpha.example/",
         "ctaLabel":"Visit Alpha","logoUrl":"https://127.0.0.1:PORT/logo.png"}]}}}"""
    private val server = localHttpsServer { exchange ->
        val sent = exchange.requestBody.use { String(it.readBytes()) }
        requests += "${exchange.requestMethod} ${exchange.requestURI.path} $sent".trim()
        val (type, bytes) = when (exchange.requestURI.path) {
            "/api/client/recommendations" -> "application/json" to offers.replace("PORT", "${exchange.localAddress.port}").toByteArray()
            "/logo.png" -> "image/png" to ByteArrayOutputStream().also {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
            }.toByteArray()
            else -> "application/json" to ByteArray(0)
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }.also { System.setProperty("tellario.offers.host", "https://127.0.0.1:${it.address.port}") }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("tellario.offers.host")
    }

    @Test
    fun theEmptyHomeListsTheServedOffersAndTracksTheirImpressionAndATap() {
        // The welcome steps cover a first start: Back leaves them, on the empty home with its offers panel.
        val screen = AppScreen(drawn = true).launch().waitFor(1.0).tap("Back").waitFor(1.5)
        assertTrue(screen.texts().toString(), "2 offers" in screen.texts())
        assertEquals(listOf("GET /api/client/recommendations"), requests.toList())
        // The panel opens the list: the offers in rank order, their impression sent once, the logo fetched.
        screen.tap("2 offers").waitFor(1.5)
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.indexOf("Alpha VPN") in 0 until texts.indexOf("Beta VPN") && "Fast and near" in texts)
        assertTrue(requests.toString(), """POST /api/client/recommendations/event {"ids":["alpha-1","beta-2"],"eventType":"impression","target":"card","placement":"android-recommended"}""" in requests)
        assertTrue(requests.toString(), "GET /logo.png" in requests)
        // A tap on the site button is tracked and opens the site.
        screen.tap("Visit Alpha").waitFor(1.0)
        assertTrue(requests.toString(), """POST /api/client/recommendations/alpha-1/click {"target":"site","placement":"android-recommended"}""" in requests)
        assertEquals(listOf(Intent.ACTION_VIEW to "https://alpha.example/"), screen.started.map { it.action to it.dataString })
        // The system back closes the open list and leaves the home.
        val home = screen.back().texts()
        assertTrue(home.toString(), "2 offers" in home && "Alpha VPN" !in home && !screen.activity.isFinishing)
    }

    @Test
    fun theParserReadsEachListPlaceNormalisesLinksAndRanksDropsAndCutsOffers() {
        // Blank or non-object documents give no offers.
        assertEquals(emptyList<Any>(), RecommendationParser.parseOffers(""))
        assertEquals(emptyList<Any>(), RecommendationParser.parseOffers("[1]"))
        // Items at the root and a single object under vpnAds; a repeated id (any case), an item without
        // a link or with a blank title are dropped; tags and line breaks become spaces; ranks are kept
        // in 1..999 and sorted, the position standing in for a missing rank.
        val parsed = RecommendationParser.parseOffers("""{"items":[
            {"id":"A1","title":"One","url":"one.example"},
            {"id":"a1","title":"One again","url":"https://dup.example"},
            {"title":"No link"},
            {"title":"  ","url":"https://blank.example"},
            {"title":"<b>Bold</b>\nname","tg":"tg://resolve?domain=bold_vpn","rank":0}],
            "vpnAds":{"title":"Solo","badge":"New","telegram":"tg://join?invite=AbC-12","rank":5000}}""")
        assertEquals(listOf("One", "Bold name", "Solo"), parsed.map { (it as app.cache.RecommendedVpnOffer).title })
        val (one, bold, solo) = parsed.map { it as app.cache.RecommendedVpnOffer }
        assertEquals(listOf("https://one.example", "https://t.me/bold_vpn", "https://t.me/+AbC-12"), listOf(one.siteUrl, bold.telegramUrl, solo.telegramUrl))
        assertEquals(listOf(1, 1, 999), parsed.map { (it as app.cache.RecommendedVpnOffer).rank })
        assertEquals(listOf(true, false), listOf(one.topTier, solo.topTier))
        assertEquals(listOf("a1", null, "New"), listOf(one.trackingId?.lowercase(), bold.badge, solo.badge))
        // The ten best ranked of more are kept; a long title is cut at 42 characters.
        val many = (1..12).joinToString(",") { """{"title":"T$it${"x".repeat(if (it == 12) 50 else 0)}","url":"https://t$it.example","rank":${13 - it}}""" }
        val top = RecommendationParser.parseOffers("""{"recommendations":[$many]}""").map { (it as app.cache.RecommendedVpnOffer).title }
        assertEquals(listOf("T12" + "x".repeat(39) + "...") + (11 downTo 3).map { "T$it" }, top)
        // A long title with spaces is cut after its last whole word within the limit.
        val long = RecommendationParser.parseOffers("""{"items":[{"title":"Comet VPN service for long trips abroad and at home","url":"https://comet.example"}]}""")
        assertEquals(listOf("Comet VPN service for long trips abroad..."), long.map { (it as app.cache.RecommendedVpnOffer).title })
        // Links: Telegram handles and hosts become t.me links; bad handles, user info, other schemes,
        // line breaks and words without a dot are refused.
        val links = listOf("@handle_1", "telegram.me/abc", "tg://resolve?domain=ab", "tg://join?invite=xyz", "https://user:pw@site.example/",
            "ftp://site.example", "no dot", "line\nbreak.example").map { RecommendationParser.normalizeTelegramUrl(it) }
        assertEquals(listOf("https://t.me/handle_1", "https://t.me/abc", null, "https://t.me/+xyz", null, null, null, null), links)
        assertNull(RecommendationParser.normalizeTelegramUrl("tg://other?domain=abcd"))
    }
}
