/*
 * Runs one network probe at a time: a DNS A-record query for a hard-coded host, or an HTTPS GET
 * whose status line must match a 200 pattern. Each probe goes through runWithTransport, which
 * admits a single ProbeGeneration into activeTransport, runs a task object with it, then closes
 * and releases it. The DNS query bytes are built here, and parseResponse and readName validate and
 * decode the answer. remainingNanos and remainingMillis check the shared clock against the wall
 * deadline between steps and throw SocketTimeoutException once it has passed. runDataPlaneProbe
 * turns every failure into false and records a ServiceStateException in closed.
 */
package app.dallavex.netprobe

import app.key.Deadlines
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.nio.channels.SelectionKey
import java.nio.channels.Selector
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.function.LongSupplier
import javax.net.ssl.SSLSocketFactory

internal class ProbeTransport(
    @JvmField val dispatcher: SocketBinder = NoOpSocketBinder.INSTANCE,
    @JvmField val logger: (String) -> Unit = {},
) : Probe {
    @JvmField val zeroAddress = InetAddress.getByAddress(ByteArray(0))
    @JvmField val dnsPort = 53
    // The default JVM TLS factory; TlsProbeTask wraps its connected TCP socket with it.
    val sslFactory = SSLSocketFactory.getDefault() as SSLSocketFactory
    // The time source for every deadline check here, and for the TLS reader that TlsProbeTask
    // builds.
    @JvmField val clock: LongSupplier = ClockSource(0)
    // Holds the ProbeGeneration currently inside runWithTransport, or null when no probe runs.
    @JvmField val activeTransport = AtomicReference<ProbeGeneration?>()
    // Reset to false when each data-plane probe starts, and set to true only when that probe ends
    // with ServiceStateException.
    @JvmField val closed = AtomicBoolean(false)
    // TunnelManager accepts a resolved DNS query alone while this is set.
    @JvmField val httpsOptional = AtomicBoolean(false)

    // Declares the checked timeout for Java callers, because remainingNanos and the task can throw
    // it.
    @Throws(SocketTimeoutException::class)
    override fun sendDnsProbe(
        transactionId: Int,
        generation: Long,
        deadlineNanos: Long,
    ): List<InetAddress> {
        // The id fills the two-byte header field, so it must fit in 0..65535.
        require(transactionId in 0..0xffff) { "DNS transaction id must be unsigned 16-bit" }
        val labels = "".split(*CharArray(0))
        require(labels.isNotEmpty() && labels.all { it.length in 1..63 }) { "Probe DNS host is invalid" }
        // A DNS header (RFC 1035) followed by one question. For id 0x1234 the message starts with
        // 0x12 0x34, then flags 0x0100 (recursion desired), QDCOUNT 1, and zero answer, authority
        // and additional counts.
        val query = buildList<Byte> {
            add((transactionId ushr 8).toByte())
            add(transactionId.toByte())
            add(0x01); add(0x00)
            add(0x00); add(0x01)
            add(0x00); add(0x00)
            add(0x00); add(0x00)
            add(0x00); add(0x00)
            for (label in labels) {
                add(label.length.toByte())
                for (byte in label.encodeToByteArray()) add(byte)
            }
            // The zero-length root label ends the name, and QTYPE 1 (A) and QCLASS 1 (IN) follow
            // it.
            add(0x00)
            add(0x00); add(0x01)
            add(0x00); add(0x01)
        }.toByteArray()
        // This call is made only for its throw, so an expired deadline fails before a transport is
        // claimed.
        remainingNanos(deadlineNanos)
        @Suppress("UNCHECKED_CAST")
        return runWithTransport(generation, DnsProbeTask(this, deadlineNanos, query, transactionId))
            as List<InetAddress>
    }

    override fun runDataPlaneProbe(
        generation: Long,
        address: InetAddress,
        host: String,
        path: String,
        deadlineNanos: Long,
    ): Boolean {
        // Starts clear so that the flag reports only on this run.
        closed.set(false)
        val result = runCatching {
            runWithTransport(
                generation = generation,
                block = TlsProbeTask(this, deadlineNanos, address, host, path),
            ) as Boolean
        }
        // Each failure is logged and turned into false. Other exception messages are cut to 120
        // characters.
        result.exceptionOrNull()?.run {
            when (this) {
                is ServiceStateException -> {
                    closed.set(true)
                    logger("data plane https: $message")
                }
                is SocketTimeoutException ->
                    logger("data plane https: no answer within the deadline")
                else ->
                    logger(
                        "data plane https failed: ${javaClass.simpleName}: " +
                            message?.take(120).orEmpty(),
                    )
            }
            return false
        }
        // Reached only on success, so this returns the task's Boolean.
        return result.getOrThrow()
    }

    // Only one transport may be active at a time.
    fun runWithTransport(
        generation: Long,
        block: (ProbeGeneration) -> Any?,
    ): Any? {
        // Compare-and-set from null lets only one caller install its generation.
        val transport = ProbeGeneration(generation)
        while (true) {
            if (activeTransport.compareAndSet(null, transport)) {
                try {
                    return block(transport)
                } finally {
                    transport.close()
                    // Clears the slot only if it still holds this transport. It stops retrying as
                    // soon as something else is stored there.
                    while (!activeTransport.compareAndSet(transport, null)) {
                        if (activeTransport.get() != transport) break
                    }
                }
            }
            // A caller that loses the race throws instead of waiting. It retries only if the other
            // transport was released between the failed compare-and-set and this read.
            check(activeTransport.get() == null) { "A probe transport is already active" }
        }
    }

    fun remainingMillis(deadlineNanos: Long): Int {
        // Whole milliseconds round down. With 900_000 ns left this gives 0 and throws, even though
        // the nanosecond deadline has not passed.
        val remaining = remainingNanos(deadlineNanos) / 1_000_000L
        if (remaining <= 0) throw SocketTimeoutException("Probe wall deadline expired")
        return remaining.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    }

    fun remainingNanos(deadlineNanos: Long): Long {
        val remaining = Deadlines.remaining(deadlineNanos, clock.asLong)
        if (remaining <= 0) throw SocketTimeoutException("Probe wall deadline expired")
        return remaining
    }

    // Waits for one readiness operation. It returns without any sign when the select deadline runs
    // out, so the caller must test readiness itself. When the wall deadline runs out it throws
    // instead.
    fun awaitSelect(
        selector: Selector,
        key: SelectionKey,
        operation: Int,
        selectDeadlineNanos: Long,
        wallDeadlineNanos: Long,
    ) {
        key.interestOps(operation)
        while (true) {
            remainingNanos(wallDeadlineNanos)
            val selectRemaining = Deadlines.remaining(selectDeadlineNanos, clock.asLong)
            if (selectRemaining <= 0) return
            // With 2_500_000 ns left this selects for 2 ms. Under 1 ms it polls with selectNow and
            // yields, spinning until the deadline.
            var selectMillis = selectRemaining / 1_000_000L
            val ready = if (selectMillis <= 0) selector.selectNow() else {
                if (selectMillis > Int.MAX_VALUE.toLong()) selectMillis = Int.MAX_VALUE.toLong()
                selector.select(selectMillis)
            }
            if (ready > 0) {
                // Clearing the selected set lets the next select report this key again.
                selector.selectedKeys().clear()
                return
            }
            if (selectMillis <= 0) Thread.yield()
        }
    }

    companion object {
        /**
         * 1_200 ms, which is 1_200_000_000 ns.
         */
        @JvmField val timeoutNanos = TimeUnit.MILLISECONDS.toNanos(1_200)

        @JvmStatic fun parseResponse(
            bytes: ByteArray,
            length: Int,
            expectedTransactionId: Int,
        ): List<InetAddress> {
            // Accepts only a successful DNS reply. The QR bit (0x8000) must be set and RCODE (the
            // low four bits) must be 0.
            require(length >= 12 && length <= bytes.size) { "DNS response is truncated" }
            require(readUint16(bytes, 0) == expectedTransactionId) { "DNS response transaction mismatch" }
            val flags = readUint16(bytes, 2)
            require((flags and 0x8000) != 0 && (flags and 0x000f) == 0) { "DNS response failed" }
            val questionCount = readUint16(bytes, 4)
            val answerCount = readUint16(bytes, 6)
            require(questionCount == 1) { "DNS response must echo exactly one question" }
            require(answerCount <= 64) { "DNS response has too many answers" }
            val expectedName = "".trimEnd('.').lowercase(Locale.ROOT)
            // Offset 12 is the first byte after the fixed header.
            var position = 12
            val question = readName(bytes, length, position)
            position = question.nextOffset
            require(position + 4 <= length) { "DNS question is truncated" }
            val questionType = readUint16(bytes, position)
            val questionClass = readUint16(bytes, position + 2)
            require(question.name == expectedName) { "DNS response question name mismatch" }
            require(questionType == 1 && questionClass == 1) { "DNS response question type or class mismatch" }
            position += 4
            val cnames = mutableListOf<Pair<String, String>>()
            val addresses = mutableListOf<Pair<String, InetAddress>>()
            repeat(answerCount) {
                val owner = readName(bytes, length, position)
                position = owner.nextOffset
                // Each record has 10 fixed bytes after its name: type, class, a four-byte TTL and
                // the data length at offset 8.
                require(position + 10 <= length) { "DNS answer is truncated" }
                val type = readUint16(bytes, position)
                val recordClass = readUint16(bytes, position + 2)
                val recordLength = readUint16(bytes, position + 8)
                position += 10
                val recordEnd = position + recordLength
                require(recordEnd >= position && recordEnd <= length) { "DNS record data is truncated" }
                when {
                    // CNAME data must be exactly one name that ends at the record boundary. A
                    // records count only with 4 data bytes, and every other type is skipped by
                    // jumping to recordEnd.
                    recordClass == 1 && type == 5 -> {
                        val target = readName(bytes, length, position)
                        require(target.nextOffset == recordEnd) { "DNS CNAME data length mismatch" }
                        cnames.add(owner.name to target.name)
                    }
                    recordClass == 1 && type == 1 && recordLength == 4 ->
                        addresses.add(
                            owner.name to InetAddress.getByAddress(bytes.copyOfRange(position, recordEnd)),
                        )
                }
                position = recordEnd
            }
            // Follow CNAME chains from the queried name, one hop per round.
            val acceptedNames = mutableSetOf(expectedName)
            // Each round extends the chain by one CNAME, so answerCount rounds cover any chain the
            // answers can hold. If the query asks for a, a has a CNAME to b, and b has an A
            // record, then b is accepted.
            repeat(answerCount) {
                cnames.forEach { if (it.first in acceptedNames) acceptedNames.add(it.second) }
            }
            return addresses.filter { it.first in acceptedNames }.map { it.second }
        }

        // Reads a possibly compressed DNS name starting at offset.
        fun readName(bytes: ByteArray, limit: Int, offset: Int): ParsedDnsName {
            // nextOffset remembers where the stream continues after the first compression pointer.
            // A name without pointers continues after its terminating zero byte.
            var position = offset
            var nextOffset = -1
            val octets = mutableListOf<String>()
            val pointers = LinkedHashSet<Int>()
            while (true) {
                require(position < limit) { "DNS name is truncated" }
                val length = bytes[position].toInt() and 0xff
                if (length == 0) {
                    return ParsedDnsName(
                        octets.joinToString(".").trimEnd('.').lowercase(Locale.ROOT),
                        if (nextOffset >= 0) nextOffset else position + 1,
                    )
                }
                when {
                    (length and 0xc0) == 0xc0 -> {
                        // A pointer is two bytes: the top two bits set and a 14-bit offset. It
                        // must point past the header and inside the message.
                        require(position + 1 < limit) { "DNS compression pointer is truncated" }
                        val pointer = ((length and 0x3f) shl 8) or (bytes[position + 1].toInt() and 0xff)
                        require(pointer in 12 until limit) { "DNS compression pointer is invalid" }
                        // Each target may be visited once, and at most 32 pointers are allowed, so
                        // cyclic or very long chains fail.
                        require(pointers.add(pointer)) { "DNS compression pointer loop" }
                        require(pointers.size <= 32) { "DNS compression chain is too deep" }
                        if (nextOffset < 0) nextOffset = position + 2
                        position = pointer
                    }
                    length <= 0x3f -> {
                        val start = position + 1
                        val end = start + length
                        require(end <= limit) { "DNS label is truncated" }
                        val octet = String(bytes, start, length, StandardCharsets.US_ASCII)
                        // Bytes that are not ASCII decode to the replacement character, which
                        // fails this check.
                        require(octet.isNotEmpty() && octet.all { it.isLetterOrDigit() || it == '-' || it == '_' }) {
                            "DNS label is invalid"
                        }
                        octets.add(octet)
                        // Counts the labels plus the dots between them: "ab.cde" is 2 + 3 + 1 = 6.
                        require(octets.sumOf { it.length } + octets.size - 1 <= 253) {
                            "DNS name is too long"
                        }
                        position = end
                    }
                    else -> throw IllegalStateException("DNS label encoding is invalid")
                }
            }
        }

        /**
         * Big-endian: bytes 0x01 0x02 give 258.
         */
        fun readUint16(bytes: ByteArray, offset: Int): Int =
            ((bytes[offset].toInt() and 0xff) shl 8) or (bytes[offset + 1].toInt() and 0xff)
    }
}
