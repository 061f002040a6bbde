package app.settings;

/**
 * A section of a lazy settings list: its key identifies the section header among the list's items.
 */
public final class SectionData {
    public final String key;

    public SectionData(String key) {
        this.key = key;
    }
}
