/*
 * Immutable record of which generation bound the process and to which network handle; BoundState
 * keeps one while a binding is active, and equality compares both fields.
 */
package app.dallavex.probe2;

public final class BoundGeneration {
    public final long generation;
    public final long networkHandle;

    public BoundGeneration(long generation, long networkHandle) {
        this.generation = generation;
        this.networkHandle = networkHandle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoundGeneration)) return false;
        BoundGeneration that = (BoundGeneration) other;
        return this.generation == that.generation && this.networkHandle == that.networkHandle;
    }

    @Override
    public final int hashCode() {
        // For generation 1 and handle 5 the hash is 1 * 31 + 5 = 36; equal records share both
        // fields and so share the hash.
        return Long.hashCode(networkHandle) + (Long.hashCode(generation) * 31);
    }

    @Override
    public final String toString() {
        return "BoundGeneration(generation=" + generation + ", networkHandle=" + networkHandle + ")";
    }
}
