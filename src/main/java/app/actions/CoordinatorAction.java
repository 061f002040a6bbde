package app.actions;

import app.dallavex.netprobe.LaunchResult;
import app.dallavex.netprobe.RuntimeCoordinator;

/**
 * A step RuntimeCoordinator runs under the process lifecycle lock. Kind 1 (launchRuntimeTask)
 * decides whether generation may launch: not when it was cancelled or the coordinator closed.
 */
public final class CoordinatorAction implements m4.a_2 {
    public final int kind;
    public final long generation;
    public final RuntimeCoordinator coordinator;

    public CoordinatorAction(int kind, long generation, RuntimeCoordinator coordinator) {
        this.kind = kind;
        this.generation = generation;
        this.coordinator = coordinator;
    }

    @Override
    public Object b() {
        if (kind != 1) {
            throw new IllegalArgumentException("CoordinatorAction kind " + kind);
        }
        return new LaunchResult(generation, !coordinator.getClosed() && !coordinator.isCancelled(generation));
    }
}
