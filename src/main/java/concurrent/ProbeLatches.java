package concurrent;

import java.util.concurrent.CountDownLatch;

/**
 * The latches of one owned probe run (HealthProbe): each worker counts down started, waits for
 * release, and counts down finished before it runs its work.
 */
public final class ProbeLatches {
    public final CountDownLatch started;
    public final CountDownLatch release;
    public final CountDownLatch finished;

    public ProbeLatches(CountDownLatch started, CountDownLatch release, CountDownLatch finished) {
        this.started = started;
        this.release = release;
        this.finished = finished;
    }
}
