/*
 * Checks that a SOCKS5 proxy endpoint can carry real HTTPS traffic before a deadline measured on
 * the clock in nanoseconds. probe tries a fixed list of HTTPS targets in order. For each target it
 * connects to the endpoint, authenticates, asks the proxy to reach the target, layers TLS with
 * hostname checks over the tunnel, sends a GET and accepts any 2xx or 3xx status. The first
 * success returns Verified with its latency. Each failure maps to a ProbeStage, and when every
 * target fails, the result depends on whether any target failed during TLS. A shared scheduler
 * thread closes sockets that are still open at the deadline.
 */
package app.dallavex.probe2

import app.dallavex.probe.CoreProbeWireRequest
import app.dallavex.probe.ProbeMethod
import app.dallavex.probe.ProbeStage
import app.dallavex.probe.password
import app.dallavex.probe.username

import java.io.EOFException
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import javax.net.ssl.SNIHostName
import javax.net.ssl.SSLException
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

internal class TransportProbe(
    private val logger: (String) -> Unit,
) : BooleanTrueContinuation {
    private val sslSocketFactory = SSLSocketFactory.getDefault() as SSLSocketFactory
    @Suppress("UNCHECKED_CAST")
    private val clock: () -> Long = NanoTimeClock2.INSTANCE as () -> Long

    override fun probe(
        endpoint: ProbeSocksEndpoint,
        config: CoreProbeWireRequest,
        deadline: Long,
    ): ResponseUtils {
        // Counts targets whose TLS step failed; any nonzero count turns the final all-failed
        // result into PROBE_TARGET.
        var securityFailures = 0

        for (target in fallbackTargets) {
            // Checked before each target, so once the budget is spent the loop stops with TIMEOUT
            // instead of trying the next host.
            if (clock() >= deadline) return Failed(ProbeStage.TIMEOUT)
            val start = clock()
            val result =
                try {
                    val socket = Socket()
                    // Closes the socket once the deadline passes so blocking I/O cannot outlive the probe.
                    val watchdog: Future<*> =
                        try {
                            val delay = deadline - clock()
                            // A spent budget is thrown as SocketTimeoutException so the outer
                            // catch reports TIMEOUT.
                            if (delay <= 0L) throw SocketTimeoutException("probe deadline")
                            probeScheduler.schedule(
                                Runnable { runCatching { socket.close() } },
                                delay,
                                TimeUnit.NANOSECONDS,
                            )
                        } catch (e: Throwable) {
                            // Nothing else owns the socket yet, so a scheduling failure must close
                            // it before rethrowing.
                            runCatching { socket.close() }
                            throw e
                        }
                    try {
                        socket.use {
                            socket.tcpNoDelay = true
                            // Both the read timeout and the connect timeout come from the
                            // remaining budget, capped at 6 s each.
                            socket.soTimeout = remainingTimeoutMillis(deadline)
                            socket.connect(
                                InetSocketAddress(endpoint.host, endpoint.port),
                                remainingTimeoutMillis(deadline),
                            )
                            socksHandshake(socket, config, target, deadline)
                            // autoClose true makes closing the TLS socket also close the proxied
                            // socket; the host and 443 name the peer for the TLS session and open
                            // no new connection.
                            val tls =
                                sslSocketFactory
                                    .createSocket(
                                        socket,
                                        target.host,
                                        443,
                                        true,
                                    ) as SSLSocket
                            tls.use {
                                it.soTimeout = remainingTimeoutMillis(deadline)
                                val params = SSLParameters()
                                // Turns on hostname verification in the handshake, so a
                                // certificate that does not match target.host raises SSLException
                                // and counts as a SECURITY failure.
                                params.endpointIdentificationAlgorithm = "HTTPS"
                                params.serverNames = listOf(SNIHostName(target.host))
                                it.sslParameters = params
                                it.startHandshake()
                                // Connection: close limits the exchange to one response, and only
                                // its status line is read.
                                val request =
                                    "GET ${target.path} HTTP/1.1\r\n" +
                                        "Host: ${target.host}\r\n" +
                                        "Connection: close\r\n" +
                                        "Accept: */*\r\n\r\n"
                                it.outputStream.write(request.toByteArray(Charsets.US_ASCII))
                                it.outputStream.flush()
                                val status = readHttpStatus(it, deadline)
                                // Redirects count as success: 204, 200 and 302 all return
                                // Verified, while 404 or 500 give TRANSPORT for this target.
                                if (status in 200..399) {
                                    // Latency covers connect, both handshakes and the status line;
                                    // e.g. 850_400_000 ns gives 850 ms, and anything under 1 ms is
                                    // reported as 1.
                                    val elapsed = TimeUnit.NANOSECONDS.toMillis(clock() - start).coerceAtLeast(1L)
                                    Verified(status, elapsed)
                                } else {
                                    Failed(ProbeStage.TRANSPORT)
                                }
                            }
                        }
                    } finally {
                        // Cancelled without interrupting, since the scheduled task only closes the
                        // socket.
                        watchdog.cancel(false)
                    }
                } catch (e: SocketTimeoutException) {
                    logFailure(target, "timeout", e)
                    Failed(ProbeStage.TIMEOUT)
                } catch (e: SSLException) {
                    logFailure(target, "security", e)
                    Failed(ProbeStage.SECURITY)
                } catch (e: ProbeException) {
                    logFailure(target, "socks", e)
                    Failed(e.error)
                } catch (e: Throwable) {
                    // When the watchdog closes the socket, blocked I/O fails with a generic
                    // exception; checking the clock here reports that case as TIMEOUT instead of a
                    // transport error.
                    if (clock() >= deadline) {
                        logFailure(target, "deadline", e)
                        Failed(ProbeStage.TIMEOUT)
                    } else {
                        logFailure(target, "transport", e)
                        // Also receives IllegalArgumentException from the require checks in
                        // socksHandshake.
                        Failed(config.method.toFailureReason())
                    }
                }
            if (result is Verified) return result
            // Example: target 1 times out, target 2 fails TLS and target 3 gets a 500, so the
            // count is 1 and the result below is PROBE_TARGET.
            if ((result as? Failed)?.stage == ProbeStage.SECURITY) securityFailures++
        }
        return Failed(
            if (securityFailures > 0) {
                ProbeStage.PROBE_TARGET
            } else {
                config.method.toFailureReason()
            },
        )
    }

    /**
     * Reads the response one byte at a time up to the first CRLF, at most 256 bytes, then parses
     * the code from that line; e.g. "HTTP/1.1 204 No Content" yields 204. A line with no CRLF
     * within 256 bytes is still parsed and normally fails the pattern.
     */
    private fun readHttpStatus(
        socket: SSLSocket,
        deadline: Long,
    ): Int {
        val input =
            CallbackInputStream(socket.inputStream) {
                socket.soTimeout = remainingTimeoutMillis(deadline)
            }
        val bytes = ArrayList<Byte>(64)
        while (bytes.size < 256) {
            // The result is discarded; the call only makes the loop throw SocketTimeoutException
            // once the deadline has passed.
            remainingTimeoutMillis(deadline)
            val next = input.read()
            if (next < 0) throw EOFException("HTTPS status is missing")
            bytes += next.toByte()
            if (bytes.size >= 2 && bytes[bytes.lastIndex - 1] == '\r'.code.toByte() && bytes.last() == '\n'.code.toByte()) {
                break
            }
        }
        val line =
            bytes
                .toByteArray()
                .toString(Charsets.US_ASCII)
                .trimEnd('\r', '\n')
        return statusLinePattern.matchEntire(line)?.groupValues?.get(1)?.toInt() ?: throw IOException("HTTPS status is invalid")
    }

    /**
     * Loops because one read may return fewer bytes than requested; it returns exactly length
     * bytes or throws EOFException on a short stream.
     */
    private fun readExactly(
        input: CallbackInputStream,
        length: Int,
        deadline: Long,
    ): ByteArray {
        val output = ByteArray(length)
        var offset = 0
        while (offset < length) {
            remainingTimeoutMillis(deadline)
            val read = input.read(output, offset, length - offset)
            if (read < 0) throw EOFException("SOCKS response is truncated")
            offset += read
        }
        return output
    }

    /**
     * Throws once the deadline has passed, otherwise clamps to 1..6000 ms; e.g. 2_500_000_000 ns
     * left gives 2500, 10 s left gives 6000 and 300_000 ns left rounds to 0 and becomes 1.
     */
    fun remainingTimeoutMillis(deadline: Long): Int {
        val remaining = deadline - clock()
        if (remaining <= 0L) throw SocketTimeoutException("probe deadline")
        return TimeUnit.NANOSECONDS.toMillis(remaining).coerceIn(1L, 6_000L).toInt()
    }

    private fun logFailure(
        target: HttpsTarget,
        stage: String,
        exception: Throwable,
    ) {
        // The message is cut to 160 characters to keep each log line bounded, and a null message
        // logs as empty.
        val message =
            exception.message
                ?.take(160)
                ?.replace(Regex(""), " ")
                .orEmpty()
        logger(
            "probe target=${target.host} stage=$stage error=${exception::class.java.simpleName}: $message",
        )
    }

    /**
     * Runs the SOCKS5 exchange on the raw socket and reads the whole reply, so the TLS handshake
     * starts at the first byte from the target. A protocol mismatch throws ProbeException carrying
     * the stage to report.
     */
    private fun socksHandshake(
        socket: Socket,
        config: CoreProbeWireRequest,
        target: HttpsTarget,
        deadline: Long,
    ) {
        val input =
            CallbackInputStream(socket.inputStream) {
                socket.soTimeout = remainingTimeoutMillis(deadline)
            }
        val output = socket.outputStream
        output.write(byteArrayOf())
        output.flush()
        val greeting = readExactly(input, 2, deadline)
        // Only version 5 with method 2 (username/password) is accepted; any other reply is a
        // CONNECT failure.
        if (greeting[0] != 5.toByte() || greeting[1] != 2.toByte()) throw ProbeException(ProbeStage.CONNECT)
        val username = config.username.toByteArray(Charsets.UTF_8)
        val password = config.password.toByteArray(Charsets.UTF_8)
        // Each length goes on the wire as one byte, so both credentials must be 1 to 255 bytes.
        require(username.size in 1..255 && password.size in 1..255)
        // Subnegotiation version 1, then the username length.
        output.write(byteArrayOf(1, username.size.toByte()))
        output.write(username)
        // OutputStream.write(Int) sends only the low 8 bits, which the range check above keeps
        // equal to the length.
        output.write(password.size)
        output.write(password)
        output.flush()
        val auth = readExactly(input, 2, deadline)
        // Status 0 means the proxy accepted the credentials.
        if (auth[0] != 1.toByte() || auth[1] != 0.toByte()) throw ProbeException(ProbeStage.CONNECT)
        val host = target.host.toByteArray(Charsets.US_ASCII)
        require(host.size in 1..255)
        output.write(byteArrayOf())
        output.write(host)
        output.write(byteArrayOf())
        output.flush()
        socket.soTimeout = remainingTimeoutMillis(deadline)
        val reply = readExactly(input, 4, deadline)
        if (reply[0] != 5.toByte()) throw ProbeException(ProbeStage.CONNECT)
        val replyCode = reply[1]
        if (replyCode != 0.toByte()) {
            // Reply code 4 is reported as DNS; any other nonzero code maps through
            // toFailureReason, e.g. TCP_HANDSHAKE gives CONNECT.
            throw ProbeException(if (replyCode == 4.toByte()) ProbeStage.DNS else config.method.toFailureReason())
        }
        // Skip the bound address (IPv4, domain name or IPv6) and the port.
        val addressLength =
            when (reply[3].toInt() and 0xff) {
                1 -> 4
                // The domain form carries its own length byte first, e.g. 0x0b means 11 name bytes
                // follow.
                3 -> readExactly(input, 1, deadline)[0].toInt() and 0xff
                4 -> 16
                else -> throw ProbeException(ProbeStage.CONNECT)
            }
        // The extra 2 bytes are the port.
        readExactly(input, addressLength + 2, deadline)
    }

    private companion object {
        /**
         * One daemon thread, shared by every TransportProbe, runs all the watchdogs and does not
         * keep the process alive.
         */
        val probeScheduler: ScheduledExecutorService =
            Executors.newSingleThreadScheduledExecutor { runnable ->
                Thread(runnable).apply { isDaemon = true }
            }
        /**
         * Tried in this order, and a later target is reached only after the earlier ones fail.
         */
        val fallbackTargets: List<HttpsTarget> =
            listOf(
                HttpsTarget("cp.cloudflare.com", "/generate_204"),
                HttpsTarget("", "/generate_204"),
                HttpsTarget("captive.apple.com", "/hotspot-detect.html"),
            )
        /**
         * Accepts HTTP/1.0 or 1.1 with a three-digit code and an optional reason phrase; group 1
         * is the code.
         */
        val statusLinePattern: Regex = Regex("^HTTP/1\\.[01] ([0-9]{3})(?: .*)?$")

        /**
         * Used both for proxy reply errors and for the final result when no target failed during
         * TLS.
         */
        fun ProbeMethod.toFailureReason(): ProbeStage =
            when (this) {
                ProbeMethod.XRAY_HTTPS, ProbeMethod.TCP_HANDSHAKE -> ProbeStage.CONNECT
                ProbeMethod.XRAY_XHTTP_HTTPS, ProbeMethod.XRAY_GRPC_HTTPS, ProbeMethod.XRAY_HYSTERIA2_HTTPS -> ProbeStage.TRANSPORT
            }
    }
}
