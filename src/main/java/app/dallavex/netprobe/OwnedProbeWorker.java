/*
 * Value pairing a probe's FutureTask with the Thread that runs it, so that OwnedProbeExecution can
 * cancel the task and interrupt the thread together. equals compares both fields, and hashCode is
 * the future's hash times 31 plus the thread's hash. toString labels the future as task.
 */
package app.dallavex.netprobe;

import java.util.concurrent.FutureTask;
import kotlin.jvm.internal.Intrinsics;

public final class OwnedProbeWorker {
    public final FutureTask future;
    public final Thread thread;

    public OwnedProbeWorker(FutureTask future, Thread thread) {
        this.future = future;
        this.thread = thread;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnedProbeWorker)) {
            return false;
        }
        OwnedProbeWorker ownedProbeWorker = (OwnedProbeWorker) obj;
        return Intrinsics.areEqual(this.future, ownedProbeWorker.future) && Intrinsics.areEqual(this.thread, ownedProbeWorker.thread);
    }

    @Override
    public final int hashCode() {
        return this.thread.hashCode() + (this.future.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OwnedProbeWorker(task=" + this.future + ", thread=" + this.thread + ")";
    }
}
