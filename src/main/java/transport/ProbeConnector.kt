package transport

import app.dallavex.probe.NetworkUnavailableException
import app.dallavex.probe.ProbeFailure
import app.dallavex.probe.ProbeMethod
import app.dallavex.probe.ProbeOutcome
import app.dallavex.probe.PlatformTrustManager
import app.dallavex.probe2.DirectProbe
import holder.ProbeHolder
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.nio.charset.StandardCharsets
import javax.net.ssl.SNIHostName
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * The direct prober of the probe service (XrayProbeService.direct): timed TCP connects, HTTPS HEAD
 * requests and ICMP echoes towards a server on one Network. The target travels in a ProbeHolder of
 * kind 6: host, resolved address, the DirectProbe that places sockets on the Network, and the
 * timeout in milliseconds.
 */
class ProbeConnector @JvmOverloads constructor(
    /** Nanosecond clock; only differences of two readings are used. */
    val clock: () -> Long = { System.nanoTime() },
) {
    /** ICMP echo timing, used when sockets can't be protected from the VPN. */
    val pinger: Pinger = Pinger()

    /** TLS over a socket placed on the probe's Network; certificates are checked by the platform. */
    val sslFactory: Lazy<SSLSocketFactory> = lazy {
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf(PlatformTrustManager()), null)
        context.socketFactory
    }

    /** The latency between two clock readings, clamped into 1..9998 ms. */
    fun finish(startNanos: Long, endNanos: Long): ProbeOutcome =
        ProbeOutcome.ProbeSuccess(((endNanos - startNanos) / 1_000_000L).coerceIn(1L, 9998L), "proxy", ProbeMethod.TCP_HANDSHAKE, null)

    /**
     * Times a TCP connect to the target (request null), or the connect, TLS handshake and HTTPS
     * request up to the response's status line.
     */
    fun runCoreProbe(context: ProbeHolder, request: ByteArray?): ProbeOutcome {
        val address = context.data as InetSocketAddress
        val host = context.host
        val timeoutMillis = context.count
        val start = clock()
        return try {
            createSocket(context).use { socket ->
                socket.tcpNoDelay = true
                socket.soTimeout = timeoutMillis
                socket.connect(address, timeoutMillis)
                if (request == null) {
                    return finish(start, clock())
                }
                val tls = sslFactory.value.createSocket(socket, host, address.port, false) as SSLSocket
                tls.use {
                    tls.soTimeout = timeoutMillis
                    runCatching {
                        val parameters = tls.sslParameters
                        parameters.serverNames = listOf(SNIHostName(host))
                        tls.sslParameters = parameters
                    }
                    tls.startHandshake()
                    tls.outputStream.write(request)
                    tls.outputStream.flush()
                    val statusLine = readLine(tls)
                    if (!statusLine.startsWith("HTTP/1.")) {
                        return ProbeOutcome.ProbeFailed(ProbeFailure.PROBE_TARGET_UNREACHABLE)
                    }
                    finish(start, clock())
                }
            }
        } catch (e: NetworkUnavailableException) {
            ProbeOutcome.ProbeFailed(ProbeFailure.NETWORK_UNAVAILABLE)
        } catch (e: SocketTimeoutException) {
            ProbeOutcome.ProbeFailed(ProbeFailure.TIMEOUT)
        } catch (e: SSLException) {
            ProbeOutcome.ProbeFailed(ProbeFailure.TLS_FAILED)
        } catch (e: IOException) {
            ProbeOutcome.ProbeFailed(ProbeFailure.CONNECT_FAILED)
        }
    }

    /** Reads one CRLF-terminated ASCII line of at most 4096 bytes. */
    private fun readLine(socket: Socket): String {
        val input = socket.getInputStream()
        val line = StringBuilder()
        while (line.length < 4096) {
            val b = input.read()
            if (b < 0) throw IOException("Direct probe response ended early")
            if (b == '\n'.code) break
            if (b != '\r'.code) line.append(b.toChar())
        }
        return String(line.toString().toByteArray(StandardCharsets.ISO_8859_1), StandardCharsets.US_ASCII)
    }

    /** ICMP echo through InetAddress.isReachable. */
    class Pinger {
        /** Milliseconds until the echo reply, or null when the host did not answer in time. */
        fun ping(timeoutMillis: Int, host: String): Long? {
            val address = InetAddress.getByName(host)
            val start = System.nanoTime()
            return if (address.isReachable(timeoutMillis)) (System.nanoTime() - start) / 1_000_000L else null
        }
    }

    companion object {
        /** An unconnected socket placed on the probe's Network, or NetworkUnavailableException. */
        @JvmStatic
        fun createSocket(context: ProbeHolder): Socket {
            val socket = Socket()
            if (!(context.extra as DirectProbe).bindSocket(socket)) {
                socket.close()
                throw NetworkUnavailableException()
            }
            return socket
        }

        private val ProbeHolder.host: String
            get() = (data as InetSocketAddress).hostString
    }
}
