package app.tunnel.hev;

import java.util.concurrent.Future;

/**
 * One registered run of the HEV engine. Fields other than id and latch change under
 * HevEngine.lock: config holds the written config path (or the write failure's reason), started and
 * stopped the native outcome, stopFuture the shared stop task, stopRequested the one escalation.
 */
public final class Generation {
    public final long id;
    public final HevLatch latch;
    public String config;
    public boolean started;
    public boolean stopped;
    public boolean stopRequested;
    public Future stopFuture;

    public Generation(long id, HevLatch latch) {
        this.id = id;
        this.latch = latch;
    }
}
