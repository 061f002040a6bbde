package app.share;

/**
 * Why the bounded JSON pre-scan of a share link payload stopped. The order follows the switch
 * tables in ProtocolSwitchMaps: MALFORMED is ordinal 0, the limits follow.
 */
public enum ParseError {
    MALFORMED,
    DUPLICATE_KEY,
    TOO_DEEP,
    TOO_MANY_VALUES,
    KEY_TOO_LONG,
    VALUE_TOO_LONG
}
