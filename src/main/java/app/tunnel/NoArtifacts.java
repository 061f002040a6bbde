package app.tunnel;

/** The artifacts of a stage after they were closed: nothing is left to release. */
public final class NoArtifacts implements Releasable {
    public static final NoArtifacts INSTANCE = new NoArtifacts();

    private NoArtifacts() {
    }

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return "NoArtifacts";
    }
}
