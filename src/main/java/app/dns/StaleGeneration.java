package app.dns;

/** The generation is no longer current for the network it was resolving on. */
public final class StaleGeneration implements ResolveResult {
    public static final StaleGeneration INSTANCE = new StaleGeneration();

    private StaleGeneration() {
    }

    @Override
    public String toString() {
        return "StaleGeneration";
    }
}
