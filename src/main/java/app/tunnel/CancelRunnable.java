package app.tunnel;

/**
 * The cancel thread of one generation (TunnelManager.cancelStages): stops the parts whose start
 * that generation had claimed when it was marked cancelled, in teardown order (HEV, Xray, AWG)
 * and under the same stop lock as teardown, so the blocked start call returns. The thread then
 * leaves cancelThreads, so a later cancel of the generation can start another one.
 */
public final class CancelRunnable implements Runnable {
    public final PendingStageCancellation cancellation;
    public final TunnelManager manager;
    public final long generation;

    public CancelRunnable(PendingStageCancellation cancellation, TunnelManager manager, long generation) {
        this.cancellation = cancellation;
        this.manager = manager;
        this.generation = generation;
    }

    @Override
    public void run() {
        try {
            if (cancellation.hev) {
                try {
                    synchronized (manager.hevLock) {
                        manager.hevTunnel.stop();
                    }
                } catch (Throwable ignored) {
                    // The stage's own teardown reports a stop failure.
                }
            }
            if (cancellation.xray) {
                try {
                    synchronized (manager.hevLock) {
                        manager.xrayCore.stop(generation);
                    }
                } catch (Throwable ignored) {
                }
            }
            if (cancellation.awg && manager.awgCore != null) {
                try {
                    synchronized (manager.hevLock) {
                        manager.awgCore.stop(generation);
                    }
                } catch (Throwable ignored) {
                }
            }
        } finally {
            synchronized (manager.lock) {
                manager.cancelThreads.remove(generation);
            }
        }
    }
}
