/*
 * Callable that holds a probe worker at the shared ProbeLatches before it runs its work. call
 * counts down started and blocks on release. It then throws CancellationException if the
 * HealthProbe reports its scheduled generation canceled; otherwise it counts down finished and
 * returns work.invoke().
 */
package app.dallavex.netprobe;

import concurrent.ProbeLatches;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.functions.Function0;

public final class LatchedProbeCallable implements Callable {
    public final ProbeLatches launch;
    public final HealthProbe this$0;
    public final long scheduledGeneration;
    public final Function0 work;

    public LatchedProbeCallable(ProbeLatches probeLatches, HealthProbe healthProbe, long scheduledGeneration, Function0 work) {
        this.launch = probeLatches;
        this.this$0 = healthProbe;
        this.scheduledGeneration = scheduledGeneration;
        this.work = work;
    }

    @Override
    public final Object call() throws InterruptedException {
        ProbeLatches launch = this.launch;
        ((CountDownLatch) launch.started).countDown();
        ((CountDownLatch) launch.release).await();
        // The cancel check follows the release wait, so a generation canceled while the worker was
        // waiting never reaches the work. finished is counted before the work runs, which means it
        // marks passing the gate and not completion.
        if (this.this$0.isCanceled(this.scheduledGeneration)) {
            throw new CancellationException("Probe generation canceled");
        }
        ((CountDownLatch) launch.finished).countDown();
        return this.work.invoke();
    }
}
