/*
 * Gathers the Closeables that belong to one generation so they can all be closed together,
 * possibly from another thread. register adds to the deque under the monitor while the generation
 * is open. After close has run, register instead closes the argument at once and throws
 * CancellationException. close sets the flag once and empties the deque into a list while holding
 * the lock, then closes each entry outside the lock, so a slow close does not block register. A
 * failure in one close goes to t2.D_2.r and does not stop the rest.
 */
package app.dallavex.netprobe;

import java.io.Closeable;
import java.util.ListIterator;
import java.util.concurrent.CancellationException;

public final class ProbeGeneration {
    public boolean closed;
    public final long generation;
    public final Z3.k_2 closeables;

    public ProbeGeneration(long generation) {
        this.generation = generation;
        this.closeables = new Z3.k_2();
    }

    public final void register(Closeable closeable) {
        boolean wasClosed;
        synchronized (this) {
            wasClosed = closed;
            if (!wasClosed) {
                closeables.addLast(closeable);
            }
        }
        // The close and the throw happen outside the synchronized block, so they never run while
        // holding the monitor.
        if (wasClosed) {
            try {
                closeable.close();
            } catch (Throwable th) {
                t2.D_2.r(th);
            }
            throw new CancellationException("Probe generation canceled");
        }
    }

    // Closes the registered closeables, most recent first.
    public final void close() {
        a4.b_2 snapshot;
        synchronized (this) {
            // Every call after the first returns at once, so this method closes each registered
            // object only once.
            if (closed) {
                return;
            }
            closed = true;
            a4.b_2 builder = Z3.q_2.v();
            while (!closeables.isEmpty()) {
                // Registering A, then B, then C gives the list C, B, A. For example, the selector
                // that DnsProbeTask registers after its channel is closed before that channel.
                builder.add(closeables.removeLast());
            }
            snapshot = Z3.q_2.j(builder);
        }
        ListIterator iterator = snapshot.listIterator(0);
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            Closeable closeable = (Closeable) iterator.next();
            try {
                closeable.close();
            } catch (Throwable th) {
                t2.D_2.r(th);
            }
        }
    }
}
