/*
 * Wraps an SSL socket's input stream so that all reads together are bounded by one fixed deadline,
 * not by a timeout that restarts on every read. Before each read, applyRemainingTimeout works out
 * the time left from the supplied monotonic clock and sets it as the socket's read timeout. A peer
 * that sends a few bytes at a time therefore cannot stretch the total past the deadline.
 */
package app.dallavex.netprobe;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.function.LongSupplier;

import javax.net.ssl.SSLSocket;

public final class DeadlineSslInputStream extends InputStream {
    public final SSLSocket socket;
    /**
     * The deadline uses the same nanosecond clock as monotonicNanos, because the remaining time is
     * divided by 1,000,000 to get milliseconds.
     */
    public final long deadline;
    public final LongSupplier monotonicNanos;

    public DeadlineSslInputStream(SSLSocket socket, long deadline, LongSupplier monotonicNanos) {
        n4.k_2.e(monotonicNanos, "monotonicNanos");
        this.socket = socket;
        this.deadline = deadline;
        this.monotonicNanos = monotonicNanos;
    }

    public final void applyRemainingTimeout() throws SocketTimeoutException, SocketException {
        long asLong = this.monotonicNanos.getAsLong();
        long remainingMillis = app.key.Deadlines.remaining(this.deadline, asLong) / 1000000L;
        // Less than one millisecond left truncates to 0 and fails here, since setSoTimeout(0)
        // would mean waiting with no limit.
        if (remainingMillis <= 0L) {
            throw new SocketTimeoutException("HTTPS wall deadline expired");
        }
        // setSoTimeout takes an int, so for example 3,000,000,000 ms left is clamped to
        // 2147483647.
        int timeout = (int) (remainingMillis > 2147483647L ? 2147483647L : remainingMillis);
        this.socket.setSoTimeout(timeout);
    }

    @Override
    public int read() throws IOException {
        applyRemainingTimeout();
        return this.socket.getInputStream().read();
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        n4.k_2.e(bytes, "bytes");
        applyRemainingTimeout();
        return this.socket.getInputStream().read(bytes, offset, length);
    }
}
