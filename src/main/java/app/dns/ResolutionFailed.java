package app.dns;

/** A host could not be resolved to a usable address. */
public final class ResolutionFailed implements ResolveResult {
    public static final ResolutionFailed INSTANCE = new ResolutionFailed();

    private ResolutionFailed() {
    }

    @Override
    public String toString() {
        return "ResolutionFailed";
    }
}
