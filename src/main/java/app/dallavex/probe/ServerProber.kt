package app.dallavex.probe

import A1.DelegatingHolder
import android.net.Network
import app.actions.ContextAction
import app.dallavex.android.data.model.Server
import app.ondemand.ProbeValidation
import app.ondemand.RepositoryProbeOutcome
import app.textinput.Holder
import app.util.ByteToHex
import dns.DnsAvailable
import dns.NetworkBinding
import kotlin.coroutines.cancellation.CancellationException
import ping.PingMethod

/**
 * The client side of the direct probe (SwitchingProvider case 14): a server is pinged by the probe
 * service on the physical network, by a ping method of Settings › Ping. The request and result
 * travel as DirectProbeWire JSON through ProbeChannel.runDirectProbe. contextAction is the
 * Context action the dependency graph hands it (ContextAction kind 1); nothing here calls it yet.
 */
class ServerProber(
    private val channel: ProbeChannel,
    private val networks: DelegatingHolder,
    private val handleResolver: ByteToHex,
    private val contextAction: ContextAction,
) {
    /** Measures server by the ping method stored under mode (TCP, HTTP_HEAD, HTTP_GET, ICMP). */
    suspend fun measure(server: Server, mode: String): RepositoryProbeOutcome {
        // A method the direct probe lacks (CORE_HTTPS or none) is not measured here.
        val method = PingMethod.fromValue(mode)
            ?: return RepositoryProbeOutcome(-1L, false, null, false)
        return ProbeValidation.toProbeOutcome(probe(server, probeMode(method)))
    }

    suspend fun probe(server: Server, probeMode: ProbeMode): ProbeOutcome {
        val lookup = networks.resolveDns(null)
        val network = ((lookup as? DnsAvailable)?.resolver as? Holder)?.first?.let { (it as NetworkBinding).network } as Network?
            ?: return ProbeFailed(ProbeFailureCode.NETWORK_UNAVAILABLE)
        val request = try {
            val handle = (handleResolver.invoke(network) as Number).toLong()
            DirectProbeWire.encodeRequest(DirectProbeWireRequest(server.address, server.port, probeMode, TIMEOUT_MILLIS, handle))
        } catch (_: Throwable) {
            return ProbeFailed(ProbeFailureCode.INVALID_PROFILE)
        }
        val reply = try {
            channel.runDirectProbe(request, network)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        } ?: return ProbeFailed(ProbeFailureCode.SERVICE_UNAVAILABLE)
        return when (val result = try { DirectProbeWire.decodeResult(reply) } catch (_: Throwable) { null }) {
            is MeasuredProbeResult -> ProbeSuccess(result.latencyMs, "proxy", ProbeMethod.TCP_HANDSHAKE, null)
            is FailedProbeResult -> ProbeFailed(result.code)
            else -> ProbeFailed(ProbeFailureCode.INVALID_EVIDENCE)
        }
    }

    companion object {
        /** How long the service waits for one direct ping (the wire takes 1 to 30000 ms). */
        const val TIMEOUT_MILLIS = 5000

        /** The direct probe mode of a ping method: the HTTP methods time an HTTPS request. */
        @JvmStatic
        fun probeMode(method: PingMethod): ProbeMode = when (method) {
            PingMethod.TCP -> ProbeMode.TCP
            PingMethod.ICMP -> ProbeMode.ICMP
            PingMethod.HTTP_HEAD, PingMethod.HTTP_GET -> ProbeMode.HTTPS
        }
    }
}
