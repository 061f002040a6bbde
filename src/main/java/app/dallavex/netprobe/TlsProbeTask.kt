/*
 * Sends an HTTPS GET to port 443 of a fixed address and reports whether the first response line is
 * an HTTP 200 status. The plain socket is registered with the generation, bound through the
 * dispatcher, connected, then wrapped in TLS with hostname verification and SNI for host. The wall
 * deadline is checked between steps, and failures during setup propagate to runDataPlaneProbe.
 * Errors while reading only yield false.
 */
package app.dallavex.netprobe

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.charset.StandardCharsets
import javax.net.ssl.SNIHostName
import javax.net.ssl.SSLSocket

internal class TlsProbeTask(
    private val transport: ProbeTransport,
    private val deadlineNanos: Long,
    private val address: InetAddress,
    private val host: String,
    private val path: String,
) : (ProbeGeneration) -> Boolean {
    override fun invoke(owned: ProbeGeneration): Boolean {
        Socket().use { socket ->
            owned.register(socket)
            // Binding happens before connect, so it applies to the connection attempt.
            transport.dispatcher.bindSocket(socket)
            socket.soTimeout = transport.remainingMillis(deadlineNanos)
            socket.connect(
                InetSocketAddress(address, 443),
                transport.remainingMillis(deadlineNanos),
            )
            transport.remainingMillis(deadlineNanos) // throws once the wall deadline has passed
            (transport.sslFactory.createSocket(socket, host, 443, true) as SSLSocket)
                .also { owned.register(it) }
                .use { tls ->
                    tls.soTimeout = transport.remainingMillis(deadlineNanos)
                    tls.sslParameters = tls.sslParameters.also {
                        // The "HTTPS" algorithm makes the handshake check the certificate against
                        // host.
                        it.endpointIdentificationAlgorithm = "HTTPS"
                        it.serverNames = listOf(SNIHostName(host))
                    }
                    tls.startHandshake()
                    transport.remainingMillis(deadlineNanos)
                    tls.outputStream.write(
                        "GET $path HTTP/1.1\r\nHost: $host\r\nConnection: close\r\n\r\n"
                            .toByteArray(StandardCharsets.US_ASCII),
                    )
                    tls.outputStream.flush()
                    transport.remainingMillis(deadlineNanos)
                    val input = DeadlineSslInputStream(tls, deadlineNanos, transport.clock)
                    // Read failures, including timeouts, become false here rather than
                    // propagating.
                    return runCatching {
                        val status = StringBuilder(256)
                        // Only the status line is read, capped at 256 printable ASCII characters.
                        // A lone LF, end of stream, a control byte or an over-long line yields
                        // false. For "HTTP/1.1 200 OK\r\n", the pattern is tested against
                        // "HTTP/1.1 200 OK".
                        while (status.length < 256) {
                            when (val byte = input.read()) {
                                -1, '\n'.code -> return@runCatching false
                                '\r'.code -> {
                                    return@runCatching input.read() == '\n'.code &&
                                            HttpProbePatterns.HTTP_200_STATUS_REGEX.matches(status)
                                }
                                in 32..126 -> status.append(byte.toChar())
                                else -> return@runCatching false
                            }
                        }
                        false
                    }.getOrDefault(false)
                }
        }
    }
}
