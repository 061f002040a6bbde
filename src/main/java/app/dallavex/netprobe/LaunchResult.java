/*
 * Holds an immutable decision: the generation it concerns and a launch flag, both fixed when
 * constructed.
 */
package app.dallavex.netprobe;

/** What RuntimeCoordinator.launchRuntimeTask decided for a generation. */
public final class LaunchResult {
    public final long generation;
    public final boolean launch;

    public LaunchResult(long generation, boolean launch) {
        this.generation = generation;
        this.launch = launch;
    }
}
