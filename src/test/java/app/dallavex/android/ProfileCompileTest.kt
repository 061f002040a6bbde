/*
 * Imports a trojan share link with SubscriptionParser, canonicalizes the server for Android using
 * the application's package name, and compiles it into a Topology. The first test checks that
 * topology's kind and content. The second feeds the same topology into an XrayConfigRequest with
 * loopback socks credentials, and expects ProfileCompiler.buildProfile to reject each pair with a
 * ConfigCompilationException.
 */
package app.dallavex.android

import app.actions.ContextAction
import app.config.SecretValue
import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.VpnConfig
import app.dallavex.profile.AndroidCanonicalizer
import app.errors.ConfigCompilationException
import app.geo.GeoAssetManifest
import app.topology.Topology
import app.topology.XrayHevTopology
import app.xray.config.LoopbackSocksCredentials
import app.xray.config.LoopbackSocksEndpoint
import app.xray.config.ProfileCompiler
import app.xray.config.XrayConfigRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import parser.SubscriptionParser

/**
 * The connect path's compile step, on a profile imported from a share link. The full
 * Xray document can't be emitted yet: the socks inbound's account key is a hidden string (README).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileCompileTest {
    private val link = "trojan://s3cret-pass@vpn.example.org:443#Edge"

    /**
     * single() throws unless the link yields exactly one server, so a bad import fails here rather
     * than at compile.
     */
    private fun imported(): Server = SubscriptionParser(13).buildProfile(link.toByteArray(), null).servers.single()

    private fun topology(server: Server): Topology {
        val app = RuntimeEnvironment.getApplication()
        // The canonicalizer takes the server together with a VpnConfig built from it; its profile
        // and options feed the static compile.
        val canonical = AndroidCanonicalizer(app.packageName, ContextAction(app, 0)).canonicalize(server, VpnConfig(server))
        return ProfileCompiler.compile(canonical.profile, canonical.options)
    }

    private fun request(topology: Topology, user: String, password: String) = XrayConfigRequest(
        topology.profile, topology.sessionPolicy, LoopbackSocksEndpoint("127.0.0.1", 10808),
        LoopbackSocksCredentials(SecretValue(user), SecretValue(password)), GeoAssetManifest.DEFAULT, null, null, null,
    )

    @Test
    fun importedLinkBecomesTheTopologyTheTunnelRuns() {
        val topology = topology(imported())
        assertTrue(topology is XrayHevTopology)
        assertEquals("Edge", topology.profile.displayName)
        assertTrue(topology.profile.root.toString(), topology.profile.root.toString().contains("protocol=TROJAN"))
    }

    @Test
    fun rejectedLoopbackCredentialsEndInTheirErrorCode() {
        val topology = topology(imported())
        // In the first pair the user is short; in the second the user repeats the password. Both
        // must fail.
        for ((user, password) in listOf("short" to "loopback-pass-0002", "loopback-same-0001" to "loopback-same-0001")) {
            try {
                ProfileCompiler().buildProfile(request(topology, user, password))
                fail("compiled with $user/$password")
            } catch (e: ConfigCompilationException) {
                // Only the message's suffix is checked, so any wording before socks.credentials
                // passes.
                assertTrue(e.message, e.message!!.endsWith("socks.credentials"))
            }
        }
    }
}
