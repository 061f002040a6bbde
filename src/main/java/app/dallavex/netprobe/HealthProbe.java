/*
 * Checks whether traffic gets through the tunnel before a deadline. probeLoop sends data-plane
 * probes over the secondary transport, alternating between two fixed targets, while awaitLatch and
 * awaitFuture wait on other work against the same deadline. releaseProbes closes whatever probe
 * either transport holds for a generation, and failure turns an error code into a result. Every
 * wait and loop compares the shared generation counter with the caller's generation through
 * isCanceled and gives up when they match.
 */
package app.dallavex.netprobe;

import N0.ForeignVpnOwnerLookup;
import app.tunnel.ErrorCode;
import app.tunnel.FailureResult;
import kotlin.Result.Failure;
import app.key.Deadlines;
import Z3.CollectionsKt;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.LongSupplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class HealthProbe {

    /**
     * Margin of 1,200 ms: probeLoop starts no further probe once the time left to the deadline is
     * at or below it.
     */
    public static final long WINDOW_NANOS = TimeUnit.MILLISECONDS.toNanos(1_200);
    /**
     * Two targets, each an address with the host name and path used in the probe; probeLoop picks
     * one by index modulo the list size.
     */
    public static final List PROBE_TARGETS;
    public final ProbeTransport primary;
    public final ProbeTransport secondary;
    public final ReadyStateReporter reporter;
    public final LongSupplier clock;
    public final Function1 sessionLogger;
    public final Function0 ownerLookup;
    public final int localPort;
    public final int remotePort;
    /**
     * Shared counter read by isCanceled; a wait or loop for generation g gives up at its next
     * check once this counter holds g.
     */
    public final AtomicLong generation;
    public final AtomicReference pendingProbe;

    static {
        try {
            PROBE_TARGETS = CollectionsKt.listOf(new ProbeTarget(InetAddress.getByAddress(new byte[]{1, 1, 1, 1}), "one.one.one.one", "/cdn-cgi/trace"), new ProbeTarget(InetAddress.getByAddress(new byte[]{8, 8, 8, 8}), "dns.google", "/resolve?name=one.one.one.one&type=A"));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public HealthProbe(ProbeTransport primary, ProbeTransport secondary, ReadyStateReporter reporter, ForeignVpnOwnerLookup ownerLookup, SessionLogger sessionLogger) {
        ClockSource nanoClock = new ClockSource(0);
        this.primary = primary;
        this.secondary = secondary;
        this.localPort = 9000;
        this.remotePort = 12000;
        this.reporter = reporter;
        this.clock = nanoClock;
        this.ownerLookup = ownerLookup;
        this.sessionLogger = sessionLogger;
        this.generation = new AtomicLong(0L);
        this.pendingProbe = new AtomicReference();
    }

    /**
     * Returns true only if the latch opened within the time left to the deadline and the counter
     * still differs from generation afterwards. It returns false without waiting when the counter
     * already matches or no time is left, and on interrupt it restores the thread's interrupt flag
     * and returns false.
     */
    public final boolean awaitLatch(long generation, CountDownLatch latch, long deadlineNanos) {
        if (!isCanceled(generation)) {
            long remaining = Deadlines.remainingNanos(deadlineNanos, this.clock.getAsLong());
            if (remaining > 0) {
                try {
                    if (latch.await(remaining, TimeUnit.NANOSECONDS) && !isCanceled(generation)) {
                        return true;
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        return false;
    }

    /**
     * Returns the future's value, or null when the counter matches generation, time ran out before
     * or after the wait, the value is null, or the future timed out, was cancelled, failed or was
     * interrupted.
     */
    public final Object awaitFuture(long generation, OwnedProbeWorker worker, long deadlineNanos) {
        Object v = null;
        long j = generation;
        if (!isCanceled(j)) {
            long now = this.clock.getAsLong();
            long remaining = Deadlines.remainingNanos(deadlineNanos, now);
            if (remaining > 0) {
                try {
                    // The clock is read again just before the blocking get, so time spent since
                    // the first check shortens the wait.
                    long now2 = this.clock.getAsLong();
                    long remaining2 = Deadlines.remainingNanos(deadlineNanos, now2);
                    if (remaining2 <= 0) {
                        return null;
                    }
                    v = worker.future.get(remaining2, TimeUnit.NANOSECONDS);
                } catch (TimeoutException e) {
                    v = null;
                } catch (CancellationException e2) {
                    v = null;
                } catch (ExecutionException e3) {
                    v = null;
                } catch (InterruptedException e4) {
                    Thread.currentThread().interrupt();
                    v = null;
                }
                // A value that arrives after the deadline, or after the counter reached
                // generation, is dropped as null.
                if (v != null && !isCanceled(j)) {
                    long now3 = this.clock.getAsLong();
                    long remaining3 = Deadlines.remainingNanos(deadlineNanos, now3);
                    if (remaining3 > 0) {
                        return v;
                    }
                }
            }
        }
        return null;
    }

    // Closes the probe of the given generation on both transports; a failure counts as "not released".
    public final boolean releaseProbes(long generation) {
        boolean z;
        boolean z2;
        boolean z3;
        Object primaryResult;
        try {
            // Only the probe the transport holds right now is closed, and only when it belongs to
            // the given generation; a probe from another generation is left open.
            ProbeGeneration probeGeneration = (ProbeGeneration) ((ProbeTransport) this.primary).activeTransport.get();
            if (probeGeneration != null && probeGeneration.generation != generation) {
                probeGeneration = null;
            }
            if (probeGeneration != null) {
                probeGeneration.close();
                z = true;
            } else {
                z = false;
            }
            primaryResult = z;
        } catch (Throwable th) {
            primaryResult = ResultKt.createFailure(th);
        }
        boolean released = (Boolean) (primaryResult instanceof Failure ? Boolean.FALSE : primaryResult);
        // When both fields hold the same transport it is handled once, so its probe is not closed
        // twice.
        if (this.secondary == this.primary) {
            z2 = false;
        } else {
            Object secondaryResult;
            try {
                ProbeGeneration probeGeneration2 = (ProbeGeneration) ((ProbeTransport) this.secondary).activeTransport.get();
                if (probeGeneration2 != null && probeGeneration2.generation != generation) {
                    probeGeneration2 = null;
                }
                if (probeGeneration2 != null) {
                    probeGeneration2.close();
                    z3 = true;
                } else {
                    z3 = false;
                }
                secondaryResult = z3;
            } catch (Throwable th) {
                secondaryResult = ResultKt.createFailure(th);
            }
            z2 = (Boolean) (secondaryResult instanceof Failure ? Boolean.FALSE : secondaryResult);
        }
        return released || z2;
    }

    // Returns the foreign-VPN failure when another VPN owns the tunnel, otherwise the given code.
    public final FailureResult failure(ErrorCode code) {
        // A non-null name from ownerLookup is passed to sessionLogger and replaces code with
        // FOREIGN_VPN_ACTIVE.
        String foreignIface = (String) this.ownerLookup.invoke();
        if (foreignIface != null) {
            this.sessionLogger.invoke(foreignIface);
            return new FailureResult(ErrorCode.FOREIGN_VPN_ACTIVE);
        }
        return new FailureResult(code);
    }

    public final boolean isCanceled(long generation) {
        return this.generation.get() == generation;
    }

    // Probes the targets in turn until one succeeds, the deadline gets close or the transport closes.
    public final boolean probeLoop(long generation, long deadlineNanos) {
        ProbeTransport probeTransport = this.secondary;
        // index starts at 1, so with two targets the first probe goes to the second target: 1 % 2
        // = 1, then 2 % 2 = 0, then 3 % 2 = 1, and so on.
        int index = 1;
        while (!isCanceled(generation)) {
            long remaining = Deadlines.remainingNanos(deadlineNanos, this.clock.getAsLong());
            if (remaining <= WINDOW_NANOS) {
                break;
            }
            try {
                // Each attempt follows a 350 ms pause, and the counter and the margin are checked
                // again after it because either may have changed during the sleep.
                Thread.sleep(350L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            if (isCanceled(generation) || Deadlines.remainingNanos(deadlineNanos, this.clock.getAsLong()) <= WINDOW_NANOS) {
                break;
            }
            ProbeTarget target = (ProbeTarget) PROBE_TARGETS.get(index % PROBE_TARGETS.size());
            index++;
            Object localValue;
            try {
                localValue = ((ProbeTransport) probeTransport).runDataPlaneProbe(generation, target.address, target.host, target.path, deadlineNanos);
            } catch (Throwable th) {
                localValue = ResultKt.createFailure(th);
            }
            // A probe that throws counts the same as one that reports failure.
            if (localValue instanceof Failure) {
                localValue = Boolean.FALSE;
            }
            if ((Boolean) localValue) {
                return true;
            }
            // A closed transport ends the loop at once instead of retrying until the margin is
            // reached.
            if (((ProbeTransport) probeTransport).closed.get()) {
                break;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so any Throwable, checked or not, is thrown as
        // is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
