package viewmodel;

/** The result of an import step on the welcome flow; skipped marks an import the user skipped. */
public final class ImportResult {
    public final boolean skipped;

    public ImportResult(boolean skipped) {
        this.skipped = skipped;
    }
}
