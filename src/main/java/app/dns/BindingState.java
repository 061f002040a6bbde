/*
 * Mutable record tying a generation number to its network handle, always starting in the
 * PROTECTING stage. Only stage can change after construction.
 */
package app.dns;

import app.tunnel.NetworkHandle;

/** Binding state for a single bound generation. */
public final class BindingState {
    public final long generation;
    public final NetworkHandle network;
    public BindingStage stage;

    public BindingState(long generation, NetworkHandle network) {
        BindingStage stage = BindingStage.PROTECTING;
        this.generation = generation;
        this.network = network;
        this.stage = stage;
    }
}
