package app.util

import A1.DelegatingHolder
import app.config.builders.Converters
import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.VpnConfig
import app.dallavex.probe.ProbeFailed
import app.dallavex.probe.ProbeFailureCode
import app.dallavex.probe.ProbeOutcome
import app.dallavex.probe.ProxyLauncher
import app.dallavex.profile.ProfileSource
import app.ondemand.ProbeValidation
import app.ondemand.RepositoryProbeOutcome
import app.textinput.Holder
import app.tunnel.NetworkHandle
import app.tunnel.PhysicalDnsServers
import dns.DnsAvailable
import dns.NetworkBinding
import kotlin.coroutines.cancellation.CancellationException

/**
 * Measures a server through the core (the CORE_HTTPS ping): the server's profile comes from the
 * profile source, the physical network and its DNS servers from the connectivity holder, and the
 * probe session from the ProxyLauncher that converters (variant 7) holds. The launcher's outcome
 * becomes the repository's outcome as ProbeValidation maps it.
 * kind and flag are the two plain values the dependency graph passes (14, false); nothing here
 * reads them yet.
 */
class ProfileCoordinator(
    private val profiles: ProfileSource,
    private val networks: DelegatingHolder,
    private val converters: Converters,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
) {
    suspend fun measure(server: Server): RepositoryProbeOutcome {
        val canonical = try {
            profiles.canonicalize(server, VpnConfig(server))
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            return ProbeValidation.toProbeOutcome(ProbeFailed(ProbeFailureCode.INVALID_PROFILE))
        }
        val launcher = converters.launcher as ProxyLauncher
        val outcome = launcher.connect(canonical.profile, canonical.options, physicalNetwork())
        return ProbeValidation.toProbeOutcome(outcome as ProbeOutcome)
    }

    /**
     * The physical network and its DNS servers in the form ProxyLauncher reads (first: the
     * NetworkHandle, second: the PhysicalDnsServers). Without a usable network the handle holds
     * null, which the launcher reports as NETWORK_UNAVAILABLE.
     */
    fun physicalNetwork(): Holder {
        val lookup = networks.resolveDns(null)
        if (lookup is DnsAvailable) {
            val resolved = lookup.resolver as Holder
            val binding = resolved.first as NetworkBinding
            return Holder(NetworkHandle(binding.network), 18, resolved.second as PhysicalDnsServers)
        }
        return Holder(NetworkHandle(null), 18, PhysicalDnsServers(emptyList<Any>()))
    }
}
