/*
 * Runs one proxy reachability probe. It checks the network, picks a probe method from the
 * profile's outbound and stream settings, and compiles a loopback-SOCKS config from the profile
 * cut down to its proxy chain. It then opens a core session on the host, runs the probe under a
 * timeout and releases the session. connect wraps connectInternal so that the holder is closed on
 * every exit. Every path that gets a session id releases it in a NonCancellable context, and a
 * release that does not report CLEARED turns the result into CLEANUP_FAILED. Core results are
 * checked against the request before a ProbeSucceeded is built.
 */
package app.dallavex.probe

import app.config.AmneziaWg3Settings
import app.config.CanonicalProfile
import app.config.ApplicationPolicyAll as DefaultDns
import app.config.GrpcSettings
import app.config.Hysteria2Settings
import app.config.HysteriaSettings
import app.config.ProviderGraph
import app.config.RealityConfig
import app.config.RoutePolicy
import app.config.SecretValue
import app.config.SessionPolicy
import app.config.SessionPolicyOff
import app.config.TaggedOutbound
import app.config.WireGuardOutbound
import app.config.XhttpOutbound
import app.dallavex.startup.LoopbackCredentialsFactory
import app.dallavex.startup.SetupAction
import app.geo.GeoAssetManifest
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import app.textinput.Holder
import app.tunnel.NetworkHandle
import app.tunnel.PhysicalDnsServers
import app.media.util.SharedHelpers.Companion.profileFingerprint
import app.xray.config.LoopbackSocksCredentials
import app.xray.config.LoopbackSocksEndpoint
import app.xray.config.ProfileCompiler
import app.xray.config.XrayConfigRequest

/**
 * timeoutMillis sets both the clock deadline passed to the core and the withTimeout around
 * runProbe; nanoClock can be injected so deadline arithmetic is testable.
 */
class ProxyLauncher @JvmOverloads constructor(
    private val host: CoreProbe,
    private val tagProvider: SetupAction,
    private val timeoutMillis: Long = 20000L,
    private val engine: ProfileCompiler = ProfileCompiler(),
    private val locator: CredentialsProvider = LoopbackCredentialsFactory.INSTANCE,
    private val retryDelayMillis: Long = 750L,
    private val nanoClock: () -> Long = { System.nanoTime() },
) {
    suspend fun connect(
        profile: CanonicalProfile,
        policy: SessionPolicy,
        holder: Holder,
    ): Outcome {
        return try {
            val outcome = connectInternal(profile, policy, holder)
            // A holder that fails to close overrides even a successful outcome with
            // CLEANUP_FAILED.
            if (tryCleanup(holder)) outcome else ProbeFailed(ProbeFailure.CLEANUP_FAILED)
        } catch (e: CancellationException) {
            tryCleanup(holder)
            throw e
        } catch (_: Throwable) {
            tryCleanup(holder)
            ProbeFailed(ProbeFailure.SERVICE_UNAVAILABLE)
        }
    }

    suspend fun connectInternal(
        profile: CanonicalProfile,
        policy: SessionPolicy,
        holder: Holder,
    ): Outcome {
        // Both holder slots must hold the expected types, since they are cast here and again when
        // the request is built.
        if ((holder.first as NetworkHandle).network == null) {
            return ProbeFailed(ProbeFailure.NETWORK_UNAVAILABLE)
        }

        // A null method means this outbound or stream kind cannot be probed, which is reported as
        // a policy rejection before any credentials or session are created.
        val selectedMethod = selectMethod(profile)
            ?: return ProbeFailed(ProbeFailure.POLICY_REJECTED)

        val raw = try {
            locator.create()
        } catch (_: Throwable) {
            return ProbeFailed(ProbeFailure.COMPILE_FAILED)
        }

        val compiled = try {
            val scoped = withResolvedChain(profile)
            // Only the caller's mode carries over into the probe's policy; the remaining fields
            // are fixed for every probe.
            val probePolicy = SessionPolicy(true, policy.mode, DefaultDns, false, SessionPolicyOff)
            engine.buildProfile(
                XrayConfigRequest(
                    scoped,
                    probePolicy,
                    LoopbackSocksEndpoint("127.0.0.1", raw.count),
                    LoopbackSocksCredentials(
                        SecretValue(raw.data as String),
                        SecretValue(raw.extra as String),
                    ),
                    GeoAssetManifest.DEFAULT,
                    null,
                    tagProvider() as String,
                    null,
                ),
            )
        } catch (_: Throwable) {
            null
        } ?: return ProbeFailed(ProbeFailure.COMPILE_FAILED)

        // Deadline in clock nanoseconds; rejected when the clock is unusable or the sum would overflow.
        val now = nanoClock()
        // Example: the default 20000 ms gives 20,000,000,000 ns, so a clock reading of
        // 5,000,000,000 yields a deadline of 25,000,000,000.
        val timeoutNanos = 1000000L * timeoutMillis
        val deadline = if (now > 0L && timeoutNanos > 0L && now <= Long.MAX_VALUE - timeoutNanos) {
            now + timeoutNanos
        } else {
            return ProbeFailed(ProbeFailure.INVALID_PROFILE)
        }

        val sessionId = try {
            // The session start is capped at 3500 ms. A timeout, a thrown error or an id of zero
            // or below all fail here without any release, because no usable session exists yet.
            withTimeoutOrNull(3500L) { host.startSession() }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }?.takeIf { it > 0L } ?: return ProbeFailed(ProbeFailure.SERVICE_UNAVAILABLE)

        val request = try {
            ProbeRequest(
                sessionId,
                compiled.body,
                compiled.runtimeKey,
                raw,
                holder.first as NetworkHandle,
                holder.second as PhysicalDnsServers,
                selectedMethod,
                deadline,
            )
        } catch (_: Throwable) {
            return failAfterCleanup(sessionId, ProbeFailure.COMPILE_FAILED)
        }

        val result = try {
            // withTimeout throws TimeoutCancellationException, a subclass of
            // CancellationException, so its catch must come before the general cancellation catch
            // or a timeout would be rethrown as a cancellation.
            withTimeout(timeoutMillis) { host.runProbe(request) }
        } catch (_: TimeoutCancellationException) {
            return failAfterCleanup(sessionId, ProbeFailure.TIMEOUT)
        } catch (e: CancellationException) {
            // The core session is released even when the caller is cancelled.
            withContext(NonCancellable) { host.release(sessionId) }
            throw e
        } catch (_: Throwable) {
            return failAfterCleanup(sessionId, ProbeFailure.CORE_REJECTED)
        }

        // Release happens before the result is inspected, so every outcome below runs with the
        // session already freed.
        val cleanup = withContext(NonCancellable) { host.release(sessionId) }
        if (cleanup != CleanupStatus.CLEARED) {
            return ProbeFailed(ProbeFailure.CLEANUP_FAILED)
        }

        // Evidence for a different session is rejected even when it reports success.
        if (result.sessionId != request.sessionId) {
            return ProbeFailed(ProbeFailure.INVALID_EVIDENCE)
        }
        return when (result) {
            is CoreProbeSuccess -> {
                val tag = result.outboundTag
                // Success counts only when the traffic went through the "proxy" outbound tag,
                // matching the route set by withResolvedChain.
                if (tag == "proxy" && tag == "proxy") {
                    val method = request.method
                    if (result.method != method) {
                        ProbeFailed(ProbeFailure.INVALID_EVIDENCE)
                    } else {
                        val status = result.httpStatus
                        // Accepts statuses from 200 to 399 inclusive, so 302 passes and 404 gives
                        // HTTP_STATUS_FAILED.
                        if (200 <= status && status < 400) {
                            val latency = result.latencyMillis
                            // Latency must lie between 1 and 9998 ms; a value of 0 or 9999 is
                            // treated as invalid evidence.
                            if (1L <= latency && latency < 9999L) {
                                ProbeSucceeded(latency, "proxy", method, profileFingerprint(profile))
                            } else {
                                ProbeFailed(ProbeFailure.INVALID_EVIDENCE)
                            }
                        } else {
                            ProbeFailed(ProbeFailure.HTTP_STATUS_FAILED)
                        }
                    }
                } else {
                    ProbeFailed(ProbeFailure.INVALID_EVIDENCE)
                }
            }
            is CoreProbeError -> {
                val security = profile.root.security
                // The mapping depends on the declaration position of the error kind, so reordering
                // that enum changes which failure is reported.
                val reason = when (result.kind.ordinal) {
                    0 -> ProbeFailure.CORE_REJECTED
                    1 -> ProbeFailure.CORE_NOT_READY
                    2 -> ProbeFailure.DNS_FAILED
                    3 -> ProbeFailure.CONNECT_FAILED
                    // Kind 4 is reported as REALITY_FAILED when the root uses a Reality security
                    // config, and as TLS_FAILED otherwise.
                    4 -> if (security is RealityConfig) ProbeFailure.REALITY_FAILED else ProbeFailure.TLS_FAILED
                    5 -> ProbeFailure.PROBE_TARGET_UNREACHABLE
                    // Kind 6 is refined by the declaration position of the request's method.
                    6 -> when (request.method.ordinal) {
                        0, 1 -> ProbeFailure.CONNECT_FAILED
                        2 -> ProbeFailure.XHTTP_FAILED
                        3 -> ProbeFailure.GRPC_FAILED
                        4 -> ProbeFailure.HYSTERIA2_FAILED
                        else -> throw NoWhenBranchMatchedException()
                    }
                    7 -> ProbeFailure.UDP_FAILED
                    8 -> ProbeFailure.TIMEOUT
                    9 -> ProbeFailure.CANCELED
                    10 -> ProbeFailure.POLICY_REJECTED
                    11 -> ProbeFailure.CLEANUP_FAILED
                    else -> throw NoWhenBranchMatchedException()
                }
                ProbeFailed(reason)
            }
        }
    }

    // The requested reason is kept only if the release reports CLEARED; otherwise CLEANUP_FAILED
    // replaces it.
    suspend fun failAfterCleanup(sessionId: Long, reason: ProbeFailure): ProbeFailed {
        val cleanup = withContext(NonCancellable) { host.release(sessionId) }
        if (cleanup == CleanupStatus.CLEARED) {
            return ProbeFailed(reason)
        }
        return ProbeFailed(ProbeFailure.CLEANUP_FAILED)
    }

    // Hysteria2 is chosen only when a Hysteria2 outbound is paired with a Hysteria stream; a
    // Hysteria stream under any other outbound yields null, as the WireGuard-type outbounds do.
    private fun selectMethod(profile: CanonicalProfile): ProbeMethod? {
        val root = profile.root
        val outbound = root.outbound
        if (outbound is WireGuardOutbound || outbound is AmneziaWg3Settings) {
            return null
        }
        val stream = root.streamSettings
        return when {
            outbound is Hysteria2Settings && stream is HysteriaSettings -> ProbeMethod.XRAY_HYSTERIA2_HTTPS
            stream is XhttpOutbound -> ProbeMethod.XRAY_XHTTP_HTTPS
            stream is GrpcSettings -> ProbeMethod.XRAY_GRPC_HTTPS
            stream is HysteriaSettings -> null
            else -> ProbeMethod.XRAY_HTTPS
        }
    }

    // A holder that is not AutoCloseable has nothing to close and counts as cleaned up.
    fun tryCleanup(holder: Holder): Boolean {
        return try {
            (holder as? AutoCloseable)?.close()
            true
        } catch (_: Throwable) {
            false
        }
    }

    companion object {
        // Keeps only the outbounds reachable from the root through proxySettings links.
        fun withResolvedChain(profile: CanonicalProfile): CanonicalProfile {
            // associateBy keeps the last node for a duplicated tag.
            val nodes = (profile.providerGraph.nodes as List<TaggedOutbound>).associateBy { it.tag }
            val chain = linkedMapOf<String, TaggedOutbound>()
            var currentTag: String? = profile.root.proxySettings?.tag
            // The walk stops at a tag already visited or one missing from the graph. For example,
            // root→a, a→b, b→a leaves the chain [a, b].
            while (currentTag != null && currentTag !in chain) {
                val node = nodes[currentTag] ?: break
                chain[currentTag] = node
                currentTag = node.proxySettings?.tag
            }
            // Routing is reset to no rules with "proxy" as the default tag, so probe traffic
            // always takes the root outbound.
            return profile.copy(
                root = profile.root,
                providerGraph = ProviderGraph(nodes = chain.values.toList()),
                route = RoutePolicy(emptyList<Any>(), "proxy"),
            )
        }
    }
}
