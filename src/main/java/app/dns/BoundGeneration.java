/*
 * Immutable value pair of a generation number and network handle. Equality requires the same
 * generation and an equal network, with areEqual accepting null on either side.
 */
package app.dns;

import app.tunnel.NetworkHandle;
import kotlin.jvm.internal.Intrinsics;

/** Pairs a generation number with its network handle. */
public final class BoundGeneration {
    public final long generation;
    public final NetworkHandle network;

    public BoundGeneration(long generation, NetworkHandle network) {
        this.generation = generation;
        this.network = network;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BoundGeneration)) {
            return false;
        }

        BoundGeneration boundGeneration = (BoundGeneration) other;

        if (this.generation != boundGeneration.generation) {
            return false;
        }

        return Intrinsics.areEqual(this.network, boundGeneration.network);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.generation);

        // network.hashCode() is called directly, so hashing needs a non-null network even though
        // equals tolerates null.
        return result * 31 + this.network.hashCode();
    }

    @Override
    public String toString() {
        return "BoundGeneration(generation=" + this.generation + ", network=" + this.network + ")";
    }
}
