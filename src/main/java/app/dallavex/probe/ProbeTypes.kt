package app.dallavex.probe

import app.tunnel.NetworkHandle
import app.tunnel.PhysicalDnsServers
import app.config.CanonicalProfile
import app.config.ProviderGraph
import app.config.RoutePolicy
import app.config.TaggedOutbound
import holder.ProbeHolder

/**
 * Stage at which a core probe failed. The order is the one ProxyLauncher maps by ordinal
 * (core, readiness, DNS, connect, TLS/Reality, probe target, transport, UDP, timeout, canceled,
 * policy, cleanup); names travel on the wire.
 */
enum class ProbeStage {
    CORE, CORE_READINESS, DNS, CONNECT, SECURITY, PROBE_TARGET, TRANSPORT, UDP, TIMEOUT, CANCELED, POLICY, CLEANUP;

    companion object {
        @JvmField
        val ENTRIES: kotlin.enums.EnumEntries<ProbeStage> = entries
    }
}

/** Result of a core probe cleanup; names travel on the wire. */
enum class ProbeStatus {
    CLEARED, FAILED, TIMED_OUT;

    companion object {
        @JvmField
        val ENTRIES: kotlin.enums.EnumEntries<ProbeStatus> = entries
    }
}

typealias CleanupStatus = ProbeStatus

/**
 * How a core probe measured. ProxyLauncher maps ordinals 0 and 1 to a connect failure and 2, 3, 4
 * to the XHTTP, gRPC and Hysteria2 failures.
 */
enum class ProbeMethod {
    XRAY_HTTPS, TCP_HANDSHAKE, XRAY_XHTTP_HTTPS, XRAY_GRPC_HTTPS, XRAY_HYSTERIA2_HTTPS;

    companion object {
        @JvmField
        val ENTRIES: kotlin.enums.EnumEntries<ProbeMethod> = entries
    }
}

/** Direct probe mode; PingProbeTask times a TLS handshake for the last one. */
enum class ProbeMode {
    ICMP, TCP, HTTPS, TLS;

    companion object {
        @JvmField
        val ENTRIES: kotlin.enums.EnumEntries<ProbeMode> = entries
    }
}

/** Why a probe failed; names travel on the direct probe wire. */
enum class ProbeFailureCode {
    INVALID_PROFILE, POLICY_REJECTED, COMPILE_FAILED, NETWORK_UNAVAILABLE, SERVICE_UNAVAILABLE,
    CORE_REJECTED, CORE_NOT_READY, DNS_FAILED, CONNECT_FAILED, TLS_FAILED, REALITY_FAILED,
    PROBE_TARGET_UNREACHABLE, XHTTP_FAILED, GRPC_FAILED, HYSTERIA2_FAILED, UDP_FAILED,
    HTTP_STATUS_FAILED, INVALID_EVIDENCE, TIMEOUT, CANCELED, CLEANUP_FAILED;

    companion object {
        @JvmField
        val ENTRIES: kotlin.enums.EnumEntries<ProbeFailureCode> = entries
    }
}

typealias ProbeFailure = ProbeFailureCode

/** Outcome of one probe of a server: ProbeSuccess or ProbeFailed. */
interface RecoveryState

typealias Outcome = RecoveryState

interface ProbeOutcome : RecoveryState {
    companion object {
        fun ProbeSuccess(measurement: Long, outboundTag: String, method: ProbeMethod, profileFingerprintSha256: String?): ProbeOutcome =
            app.dallavex.probe.ProbeSuccess(measurement, outboundTag, method, profileFingerprintSha256)

        fun ProbeFailed(code: ProbeFailureCode): ProbeOutcome = app.dallavex.probe.ProbeFailed(code)
    }
}

class ProbeSuccess(
    @JvmField val measurement: Long,
    @JvmField val outboundTag: String,
    @JvmField val method: ProbeMethod,
    @JvmField val profileFingerprintSha256: String?,
) : ProbeOutcome {
    override fun toString(): String = "ProbeSuccess(measurement=$measurement, method=$method)"
}

typealias ProbeSucceeded = ProbeSuccess

class ProbeFailed(@JvmField val code: ProbeFailureCode) : ProbeOutcome {
    override fun toString(): String = "ProbeFailed(code=$code)"
}

/** Result of a direct probe on the wire: MeasuredProbeResult or FailedProbeResult. */
interface ProbeResult2

class MeasuredProbeResult(@JvmField val latencyMs: Long) : ProbeResult2 {
    override fun equals(other: Any?): Boolean = other is MeasuredProbeResult && other.latencyMs == latencyMs
    override fun hashCode(): Int = latencyMs.hashCode()
    override fun toString(): String = "Measured(latencyMs=$latencyMs)"
}

/** Cleanup reply of the core probe service for one generation. */
class WireReply(@JvmField val generation: Long, @JvmField val status: ProbeStatus) {
    override fun equals(other: Any?): Boolean = other is WireReply && other.generation == generation && other.status == status
    override fun hashCode(): Int = generation.hashCode() * 31 + status.hashCode()
    override fun toString(): String = "WireReply(generation=$generation, status=$status)"
}

/** What CoreProbe.executeProbe returns: verified evidence or the stage that failed. */
sealed interface CoreProbeOutcome {
    val sessionId: Long
}

class CoreProbeSuccess(
    override val sessionId: Long,
    val latencyMillis: Long,
    val httpStatus: Int,
    val outboundTag: String,
    val method: ProbeMethod,
) : CoreProbeOutcome

typealias ProbeVerdict = CoreProbeSuccess

class CoreProbeError(override val sessionId: Long, val kind: ProbeStage) : CoreProbeOutcome

typealias ProbeResult = CoreProbeError

/** Hands out the loopback SOCKS endpoint and credentials of a probe session. */
interface CredentialsProvider {
    fun create(): ProbeHolder
}

/**
 * One core probe as ProxyLauncher builds it: the session, the compiled config and its runtime key,
 * the loopback SOCKS endpoint (a ProbeHolder of kind 5), the physical Network and its DNS servers.
 */
class ProbeRequest(
    val sessionId: Long,
    val compiledJson: String,
    val runtimeKey: String,
    val proxy: ProbeHolder?,
    val physicalNetwork: NetworkHandle,
    val dnsServers: PhysicalDnsServers,
    val method: ProbeMethod,
    val deadlineNanos: Long,
) {
    val generation: Long get() = sessionId

    override fun toString(): String = "CoreProbeRequest(details=<redacted>)"
}

// The loopback endpoint held in a ProbeHolder of kind 5: port in count, username in data, password
// in extra.
internal val ProbeHolder.port: Int get() = count
internal val ProbeHolder.username: Any? get() = data
internal val ProbeHolder.password: Any? get() = extra

internal val PhysicalDnsServers.addresses: List<*> get() = servers

// The wire name of CoreProbeWireRequest's requestId.
val CoreProbeWireRequest.generation: Long get() = requestId

/** A probe step run as a block. */
fun interface ProbeSendBlock {
    suspend fun execute(): Any?
}

/** A provider graph of just these nodes: no edges, extra outbounds, balancers or observatories. */
internal fun ProviderGraph(nodes: List<TaggedOutbound>): ProviderGraph =
    ProviderGraph(nodes, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), null, null, null, emptyList<Any>())

/** This profile with another root, provider graph and routing; the other fields stay. */
internal fun CanonicalProfile.copy(root: TaggedOutbound, providerGraph: ProviderGraph, route: RoutePolicy): CanonicalProfile =
    CanonicalProfile(profileId, displayName, root, dns, route, providerGraph, tags, source, false)
