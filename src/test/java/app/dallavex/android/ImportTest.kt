/*
 * Checks ImportResolver and SubscriptionParser directly on strings, without the UI. The inputs are
 * single links, Base64 link lists, plain text, subscription URLs, and whole Clash, sing-box and
 * HTML documents. Each parsed server carries its configuration in an envelope whose text parses
 * back to the same envelope.
 */
package app.dallavex.android

import android.util.Base64
import app.tellario.presentation.FileWalkDirection
import app.tellario.presentation.ImportHint
import app.tellario.presentation.ImportResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import parser.SubscriptionParser

/** Pasted links and link lists become servers, as the import editor reads them. */
@RunWith(RobolectricTestRunner::class)
class ImportTest {
    private val trojan = "trojan://s3cret-pass@vpn.example.org:443#Edge"
    private val shadowsocks = "ss://YWVzLTI1Ni1nY206cGFzc3dvcmQ@ss.example.org:8388#Second"

    @Test
    fun pastedLinkIsOneServerReadyToImport() {
        val presentation = ImportResolver.resolveImport(trojan)
        assertTrue(presentation.canImport)
        assertEquals(1, presentation.acceptedCount)
        // The stored raw configuration is the app's envelope form, not the pasted trojan link.
        val server = SubscriptionParser(13).buildProfile(trojan.toByteArray(), null).servers.single()
        assertTrue(server.rawConfig, server.rawConfig.startsWith("tellario-profile-v2://"))
    }

    @Test
    fun base64LinkListBecomesACollectionAndRubbishIsUnreadable() {
        // Two links with a trailing newline, encoded in Base64 on one line.
        val list = Base64.encodeToString("$trojan\n$shadowsocks\n".toByteArray(), Base64.NO_WRAP)
        val batch = SubscriptionParser(13).buildProfile(list.toByteArray(), null)
        assertEquals(2, batch.acceptedProfileCount)
        assertEquals(FileWalkDirection.COLLECTION, ImportResolver.resolveImport(list).kind)
        assertFalse(ImportResolver.resolveImport("hello there").canImport)
    }

    /** The pasted-text classifier's submit rules: busy, blank, a list, an https subscription, oversized text. */
    @Test
    fun pastedTextDecisions() {
        // With the second argument true, a valid link gets no hint.
        assertNull(ImportResolver.decideImport(trojan, true).hint)
        val blank = ImportResolver.decideImport(" \n", false)
        // Whitespace alone counts as blank: it gets a warning hint, the input is kept, and nothing
        // is imported.
        assertTrue(blank.hint == ImportHint.EMPTY_INPUT && blank.isWarning && !blank.clearInput && !blank.shouldImport)
        val list = Base64.encodeToString("$trojan\n$shadowsocks\n".toByteArray(), Base64.NO_WRAP)
        assertEquals(ImportHint.MULTIPLE, ImportResolver.decideImport(list, false).hint)
        assertEquals(FileWalkDirection.SUBSCRIPTION, ImportResolver.resolveImport("https://sub.example.org/list").kind)
        // An https URL carrying user info before the host is refused.
        assertFalse(ImportResolver.resolveImport("https://user@sub.example.org/list").canImport)
        // The link padded with 262144 spaces (256 KiB) is refused for its size.
        assertFalse(ImportResolver.resolveImport(trojan + " ".repeat(256 * 1024)).canImport)
    }

    /** Clash YAML, sing-box JSON and its selector envelope, HTML pages; each server's profile envelope reimports. */
    @Test
    fun subscriptionDocumentsBecomeProfiles() {
        fun parse(text: String, type: String? = null) = SubscriptionParser(13).buildProfile(text.toByteArray(), type)
        // Uses the URL-safe alphabet without padding or line breaks, as the singbox-json query
        // values below use.
        fun b64(text: String) = Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val clash = parse("proxies:\n  - {name: Clash SS, type: ss, server: ss.example.org, port: 8388, cipher: aes-256-gcm, password: pw}\n" +
            "  - {name: Clash Tls, type: trojan, server: t.example.org, port: 443, password: pw}\n" +
            "proxy-groups:\n  - {name: Auto, type: select, proxies: [Clash SS]}\n")
        // The trojan entry needs two query parameters, and the link query delimiter is hidden.
        assertEquals(listOf("Clash SS"), clash.servers.map { it.name })
        // The rejected trojan entry is counted once, under unsupported_transport.
        assertEquals(mapOf("unsupported_transport" to 1), clash.rejectionHistogram)
        assertEquals(1, clash.groups.size)
        val ss = """{"type":"shadowsocks","tag":"Box SS","server":"box.example.org","server_port":8388,"method":"aes-256-gcm","password":"pw"}"""
        // Of the three outbounds, only the shadowsocks one becomes a server. The selector and
        // direct outbounds add no servers, and one group results.
        val box = parse("""{"outbounds":[$ss,{"type":"selector","tag":"pick","outbounds":["Box SS"]},{"type":"direct","tag":"direct"}]}""")
        assertEquals(listOf("Box SS"), box.servers.map { it.name })
        assertEquals(1, box.groups.size)
        // A selector envelope: tag and root are each Base64-encoded, and root holds a document
        // with the shadowsocks outbound.
        val selector = "singbox-json://?tag=" + b64("Box SS") + "&root=" + b64("""{"outbounds":[$ss]}""")
        assertEquals("box.example.org", parse(selector).servers.single().address)
        assertEquals(FileWalkDirection.CONFIGURATION, ImportResolver.resolveImport(selector).kind)
        // The page yields servers from the trojan anchor and from the Base64 text in
        // data-subscription. The plain https anchor adds none.
        val page = parse("<a href=\"$trojan\">go</a><a href=\"https://example.org/\">home</a><div data-subscription=\"" +
            Base64.encodeToString(shadowsocks.toByteArray(), Base64.NO_WRAP) + "\"></div>", "text/html; charset=utf-8")
        assertEquals(listOf("Edge", "Second"), page.servers.map { it.name })
        // Round trip: reparsing each server's rawConfig must give one server with the identical
        // rawConfig.
        for (server in clash.servers + box.servers + page.servers) {
            assertEquals(server.rawConfig, parse(server.rawConfig).servers.single().rawConfig)
        }
    }
}
