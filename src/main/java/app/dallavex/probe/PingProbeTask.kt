/*
 * Probes a host and port in one of several modes and maps the outcome to a ProbeOutcome. Input is
 * checked first, and ICMP may be swapped for TCP. TCP and HTTPS probes go to
 * connector.runCoreProbe after the host is resolved. Any other mode runs inline as a TCP connect
 * followed by a TLS handshake with SNI.
 */
package app.dallavex.probe

import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException
import javax.net.ssl.SNIHostName
import javax.net.ssl.SSLSocket
import app.dallavex.probe2.DirectProbe
import holder.ProbeHolder
import transport.ProbeConnector

internal class PingProbeTask(private val host: String, private val port: Int, private val timeoutMillis: Int, private val protocol: ProbeMode, private val network: DirectProbe, private val connector: ProbeConnector) {
    internal suspend fun invoke(): ProbeOutcome {
        // Strips brackets so a literal IPv6 host such as [::1] becomes ::1 before resolution and
        // SNI.
        val host = host.trim().trim('[', ']')
        // Rejects a blank host, a port outside 1..65535 (for example 0 or 70000) or a non-positive
        // timeout before any network work.
        if (host.isBlank() || port !in 1..65535 || timeoutMillis <= 0) return ProbeOutcome.ProbeFailed(ProbeFailure.INVALID_PROFILE)
        // ICMP is replaced by TCP when a socket can be protected from the VPN.
        val protocol = if (protocol == ProbeMode.ICMP && runCatching { Socket().use { network.vpnService.protect(it) } }.getOrDefault(false)) ProbeMode.TCP else protocol
        if (protocol == ProbeMode.ICMP) {
            val elapsed = try { connector.pinger.ping(timeoutMillis, host) } catch (c: CancellationException) { throw c } catch (e: Throwable) { null }
            // Latency is clamped into 1..9998, so 0 becomes 1 and 12000 becomes 9998; any ping
            // error other than cancellation is reported as a timeout.
            return if (elapsed != null) ProbeOutcome.ProbeSuccess(elapsed.coerceIn(1L, 9998L), "proxy", ProbeMethod.TCP_HANDSHAKE, null) else ProbeOutcome.ProbeFailed(ProbeFailure.TIMEOUT)
        }
        // A resolution error returns DNS_FAILED at once, while cancellation is rethrown so the
        // coroutine still stops.
        val resolved = try { network.resolveHost(host) } catch (c: CancellationException) { throw c } catch (e: Throwable) { return ProbeOutcome.ProbeFailed(ProbeFailure.DNS_FAILED) }
        val address = InetSocketAddress(resolved, port)
        val context = ProbeHolder(host, address, network, timeoutMillis)
        val result = when (protocol) {
            ProbeMode.TCP -> connector.runCoreProbe(context, null)
            ProbeMode.HTTPS -> {
                val request = ("HEAD / HTTP/1.1\r\nHost: " + host + "\r\n" +
                    "User-Agent: Tellario\r\n" +
                    "Accept: */*\r\n" +
                    "Connection: close\r\n\r\n").toByteArray(StandardCharsets.US_ASCII)
                connector.runCoreProbe(context, request)
            }
            else -> {
                // start is read before connecting and is later passed with an end time to
                // connector.finish.
                var start: Long = (connector.clock())
                var peer = 0L
                try {
                    ProbeConnector.createSocket(context).use { socket ->
                        socket.tcpNoDelay = true
                        socket.soTimeout = timeoutMillis
                        socket.connect(address, timeoutMillis)
                        // Marks the time the TCP connect completed; the error handler treats a
                        // non-zero value as proof that the connect succeeded.
                        peer = (connector.clock())
                        val socket = (connector.sslFactory.value)
                            .createSocket(socket, host, address.port, false) as SSLSocket
                        socket.use {
                            socket.soTimeout = timeoutMillis
                            // SNI is set on a best-effort basis, so a failure here does not stop
                            // the handshake.
                            runCatching {
                                val p = socket.getSSLParameters()
                                p.setServerNames(listOf(SNIHostName(host)))
                                socket.setSSLParameters(p)
                            }
                            socket.startHandshake()
                            val handshakeEndNs = (connector.clock())
                            connector.finish(start, handshakeEndNs)
                        }
                    }
                } catch (c: CancellationException) { throw c
                } catch (e: NetworkUnavailableException) { ProbeOutcome.ProbeFailed(ProbeFailure.NETWORK_UNAVAILABLE)
                } catch (e: Throwable) {
                    // If TLS failed after a good connect, the result still comes from finish,
                    // using the connect time; otherwise a socket timeout maps to TIMEOUT and any
                    // other error maps to CONNECT_FAILED.
                    if (peer != 0L) connector.finish(start, peer)
                    else if (e is SocketTimeoutException) ProbeOutcome.ProbeFailed(ProbeFailure.TIMEOUT) else ProbeOutcome.ProbeFailed(ProbeFailure.CONNECT_FAILED)
                }
            }
        }
        return result
    }
}
