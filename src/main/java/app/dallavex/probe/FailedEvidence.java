/*
 * Records a failed probe as a generation number plus the ProbeStage it failed at. encodeEvidence
 * writes it as kind "failed" with the stage name.
 */
package app.dallavex.probe;

public final class FailedEvidence implements ProbeEvidence {

    public final long generation;

    public final ProbeStage stage;

    public FailedEvidence(long generation, ProbeStage stage)
    {
        this.generation = generation;
        this.stage = stage;
    }

    @Override
    public final long getGeneration()
    {
        return this.generation;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        else if (!(o instanceof FailedEvidence))
        {
            return false;
        }
        else
        {
            FailedEvidence other = (FailedEvidence)o;
            return this.generation == other.generation && this.stage == other.stage;
        }
    }

    @Override
    public final int hashCode()
    {
        int v = Long.hashCode(this.generation);
        // For generation 2, the result is stage.hashCode() + 62, and a null stage throws
        // NullPointerException.
        return this.stage.hashCode() + v * 31;
    }

    @Override
    public final String toString()
    {
        return "Failed(generation=" + this.generation + ", stage=" + this.stage + ")";
    }
}
