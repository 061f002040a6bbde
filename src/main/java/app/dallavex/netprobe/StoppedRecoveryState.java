/*
 * Recovery state for the stopped case, holding a runtime snapshot; equality and the hash depend
 * only on that snapshot, and toString prints Stopped(snapshot=...).
 */
package app.dallavex.netprobe;

import app.tunnel.RuntimeSnapshot;
import kotlin.jvm.internal.Intrinsics;

public final class StoppedRecoveryState implements RecoveryState {
    public final RuntimeSnapshot snapshot;

    public StoppedRecoveryState(RuntimeSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public String toString() {
        return "Stopped(snapshot=" + this.snapshot + ")";
    }

    public int hashCode() {
        return this.snapshot.hashCode();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoppedRecoveryState)) {
            return false;
        }
        return Intrinsics.areEqual(this.snapshot, ((StoppedRecoveryState) o).snapshot);
    }
}
