package app.tunnel.hev;

/** The byte counters the engine reports: lowerBound sent (tx), upperBound received (rx). */
public final class HevLimits {
    public final long lowerBound;
    public final long upperBound;

    public HevLimits(long lowerBound, long upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
