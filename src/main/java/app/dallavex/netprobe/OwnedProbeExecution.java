/*
 * Owns one generation's probe worker threads together with the ProbeLatches they wait on, and
 * tears them down. cancelAll drains the started and finished latches to zero, which wakes any
 * waiters on those two, and counts release down once. It then cancels each worker's future with
 * interruption and interrupts its thread. cancelAndJoin does the same, then waits up to 50 ms for
 * each live thread and throws IllegalStateException at the first thread still alive. equals,
 * hashCode and toString cover all three fields.
 */
package app.dallavex.netprobe;

import concurrent.ProbeLatches;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;

public final class OwnedProbeExecution {
    public final long generation;
    public final ProbeLatches latches;
    public final List workers;

    public OwnedProbeExecution(long generation, ProbeLatches probeLatches, List list) {
        this.generation = generation;
        this.latches = probeLatches;
        this.workers = list;
    }

    public final void cancelAll() {
        // The loop counts down until zero instead of calling once, so a started count of 3 takes
        // three calls and every waiter is released.
        while (((CountDownLatch) this.latches.started).getCount() > 0L) {
            ((CountDownLatch) this.latches.started).countDown();
        }
        ((CountDownLatch) this.latches.release).countDown();
        while (((CountDownLatch) this.latches.finished).getCount() > 0L) {
            ((CountDownLatch) this.latches.finished).countDown();
        }
        Iterator it = this.workers.iterator();
        while (it.hasNext()) {
            OwnedProbeWorker ownedProbeWorker = (OwnedProbeWorker) it.next();
            ownedProbeWorker.future.cancel(true);
            ownedProbeWorker.thread.interrupt();
        }
    }

    public final void cancelAndJoin() {
        cancelAll();
        Iterator it = this.workers.iterator();
        while (it.hasNext()) {
            Thread thread = ((OwnedProbeWorker) it.next()).thread;
            if (thread.isAlive()) {
                // An exception from join goes to t2.D_2.r, and the liveness check below still runs
                // for that thread.
                try {
                    thread.join(50L);
                } catch (Throwable e) {
                    t2.D_2.r(e);
                }
            }
            if (!thread.isAlive()) {
            } else {
                throw new IllegalStateException("Data-plane probe worker did not terminate");
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnedProbeExecution)) {
            return false;
        }
        OwnedProbeExecution ownedProbeExecution = (OwnedProbeExecution) obj;
        return this.generation == ownedProbeExecution.generation && Intrinsics.areEqual(this.latches, ownedProbeExecution.latches) && Intrinsics.areEqual(this.workers, ownedProbeExecution.workers);
    }

    @Override
    public final int hashCode() {
        return this.workers.hashCode() + ((this.latches.hashCode() + (Long.hashCode(this.generation) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "OwnedProbeExecution(generation=" + this.generation + ", launch=" + this.latches + ", workers=" + this.workers + ")";
    }
}
