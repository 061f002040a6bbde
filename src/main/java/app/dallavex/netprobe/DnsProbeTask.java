/*
 * Sends one DNS query over a non-blocking UDP channel and returns the addresses parsed from the
 * first reply, all before a nanosecond deadline. The channel and its selector are registered with
 * the ProbeGeneration passed to o, so closing that generation elsewhere closes them in the middle
 * of the I/O. remainingNanos is checked against the deadline between steps, and awaitSelect waits
 * until the channel is writable or readable. If no reply arrives within
 * ProbeTransport.timeoutNanos, the query is sent again and the retry window starts over.
 */
package app.dallavex.netprobe;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.ArrayList;
import java.util.function.LongSupplier;

public final class DnsProbeTask implements m4.c_2 {
    public final ProbeTransport owner;
    public final long deadline;
    public final byte[] query;
    /**
     * startOffset is only passed on to parseResponse. The query bytes are sent exactly as given.
     */
    public final int startOffset;

    public DnsProbeTask(ProbeTransport probeTransport, long deadline, byte[] query, int startOffset) {
        this.owner = probeTransport;
        this.deadline = deadline;
        this.query = query;
        this.startOffset = startOffset;
    }

    @Override
    public final Object o(Object obj) {
        try {
            Selector currentSelector;
            ProbeTransport probeTransport = this.owner;
            long deadlineNanos = this.deadline;
            byte[] queryBytes = this.query;
            int offset = this.startOffset;
            ProbeGeneration probeGeneration = (ProbeGeneration) obj;
            n4.k_2.e(probeGeneration, "owned");
            DatagramChannel channel = DatagramChannel.open();
            java.util.List addresses;
            try {
                n4.k_2.b(channel);
                // The channel is registered before any other step, so a generation that is already
                // closed closes the channel at once, and register throws CancellationException.
                probeGeneration.register(channel);
                channel.configureBlocking(false);
                probeTransport.remainingNanos(deadlineNanos);
                LongSupplier clock = probeTransport.clock;
                // bind(null) picks an automatic local address, and bindDatagram runs before
                // connect. Once connected, the channel only takes datagrams from the server
                // address.
                channel.bind(null);
                probeTransport.dispatcher.bindDatagram(channel);
                channel.connect(new InetSocketAddress(probeTransport.zeroAddress, probeTransport.dnsPort));
                probeTransport.remainingNanos(deadlineNanos);
                Selector selector = Selector.open();
                try {
                    n4.k_2.b(selector);
                    probeGeneration.register(selector);
                    // Interest op 4 is OP_WRITE, because the first step is to send the query.
                    SelectionKey key = channel.register(selector, 4);
                    ByteBuffer writeBuffer = ByteBuffer.wrap(queryBytes);
                    while (writeBuffer.hasRemaining()) {
                        // A datagram write sends all of the buffer or nothing. A return of 0 means
                        // the socket buffer is full, so the loop waits for writability up to the
                        // deadline.
                        if (channel.write(writeBuffer) == 0) {
                            n4.k_2.b(key);
                            currentSelector = selector;
                            probeTransport.awaitSelect(selector, key, 4, deadlineNanos, deadlineNanos);
                        } else {
                            currentSelector = selector;
                        }
                        probeTransport.remainingNanos(deadlineNanos);
                        selector = currentSelector;
                    }
                    // A reply longer than 1232 bytes is cut off by the read, because a datagram
                    // read drops whatever does not fit.
                    ByteBuffer response = ByteBuffer.allocate(1232);
                    long now = clock.getAsLong();
                    long retryInterval = ProbeTransport.timeoutNanos;
                    long retryAt = now + retryInterval;
                    // A single datagram read fills the buffer in one step, so the loop ends on the
                    // first non-empty reply.
                    while (response.position() == 0) {
                        int read = channel.read(response);
                        if (read == -1) {
                            throw new IllegalStateException("DNS channel closed before a response");
                        }
                        if (read == 0) {
                            n4.k_2.b(key);
                            // Waits for readability until the retry time or the deadline,
                            // whichever comes first. For example, with the retry 2 s away and the
                            // deadline 5 s away, it waits at most 2 s.
                            probeTransport.awaitSelect(selector, key, 1, Math.min(retryAt, deadlineNanos), deadlineNanos);
                            // Resend the query when no answer arrived within the retry interval.
                            if (response.position() == 0 && clock.getAsLong() >= retryAt) {
                                ByteBuffer resend = ByteBuffer.wrap(queryBytes);
                                // The resend is best effort. It stops as soon as write returns 0
                                // and does not wait for writability.
                                while (resend.hasRemaining() && channel.write(resend) > 0) {
                                }
                                // The next retry time is measured from after the resend. For
                                // example, a resend at t=3 s with a 2 s interval gives the next
                                // resend at 5 s.
                                retryAt = clock.getAsLong() + retryInterval;
                            }
                        }
                        probeTransport.remainingNanos(deadlineNanos);
                    }
                    byte[] bytes = response.array();
                    n4.k_2.d(bytes, "array(...)");
                    // Only the bytes up to position are parsed, not the whole 1232-byte array.
                    addresses = ProbeTransport.parseResponse(bytes, response.position(), offset);
                } catch (Throwable th) {
                    p4.a_2.o(selector, th);
                    throw th;
                }
                selector.close();
            } catch (Throwable th) {
                p4.a_2.o(channel, th);
                throw th;
            }
            channel.close();
            return addresses;
        } catch (Throwable th) {
            // The throwable is rethrown unchanged. It is not wrapped, so callers see the original
            // I/O exception type.
            throw sneakyThrow(th);
        }
    }

    // Lets checked I/O exceptions pass through the function signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
