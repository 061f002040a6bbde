package app.config.validation;

/**
 * Where a WireGuard/AmneziaWG section sits in its source: section prefixes the interface and peer
 * field paths, keyPrefix the AmneziaWG parameter keys.
 */
public final class ParseContext {
    public final String section;
    public final String keyPrefix;

    public ParseContext(String section, String keyPrefix) {
        this.section = section;
        this.keyPrefix = keyPrefix;
    }
}
