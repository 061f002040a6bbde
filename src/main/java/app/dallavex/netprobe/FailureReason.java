package app.dallavex.netprobe;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * The runtime-state file of RuntimeStateStore. Every read, write and delete of the file runs as an
 * action under this store's lock (withLock), so a reader never sees a half-written state.
 */
public final class FailureReason {
    public final File file;
    public final Object lock = new Object();

    public FailureReason(File file) {
        this.file = file;
    }

    public final Object withLock(Function0 action) {
        synchronized (lock) {
            return action.invoke();
        }
    }
}
