package app.settings;

/** One choice of a single-choice setting: the key it stores, its title and subtitle. */
public final class Option {
    public final String key;
    public final String title;
    public final String subtitle;

    public Option(String key, String title, String subtitle) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
    }
}
