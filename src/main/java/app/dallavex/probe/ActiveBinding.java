/*
 * Pairs a generation number with a BoundService as an immutable value, and equals and hashCode
 * both depend on the two fields together.
 */
package app.dallavex.probe;

public final class ActiveBinding {

    public final long generation;

    public final BoundService bound;

    public ActiveBinding(long generation, BoundService bound)
    {
        this.generation = generation;
        this.bound = bound;
    }

    // The binding under the name the probe channel reads.
    public final BoundService getService()
    {
        return this.bound;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        else if (!(o instanceof ActiveBinding))
        {
            return false;
        }
        else
        {
            ActiveBinding other = (ActiveBinding)o;
            return this.generation == other.generation && n4.k_2.a(this.bound, other.bound);
        }
    }

    @Override
    public final int hashCode()
    {
        int v = Long.hashCode(this.generation);
        // For generation 1, Long.hashCode gives 1, so the result is bound.hashCode() + 31. A null
        // bound makes this throw NullPointerException.
        return this.bound.hashCode() + v * 31;
    }

    @Override
    public final String toString()
    {
        return "ActiveBinding(generation=" + this.generation + ", bound=" + this.bound + ")";
    }
}
