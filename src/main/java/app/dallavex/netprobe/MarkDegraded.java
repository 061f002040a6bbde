/*
 * An event that carries only a generation number. Two instances are equal exactly when their
 * generations match, and the hash comes from the generation alone, so repeats for one generation
 * count as duplicates in hashed collections.
 */
package app.dallavex.netprobe;

public final class MarkDegraded implements NetworkEvent {
    public final long generation;

    public MarkDegraded(long generation) {
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkDegraded)) {
            return false;
        }
        return this.generation == ((MarkDegraded) obj).generation;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.generation);
    }

    public final String toString() {
        return "MarkDegraded(generation=" + this.generation + ")";
    }
}
