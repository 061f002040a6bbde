package presentation;

/**
 * How a server's ping is shown: signal bars with the value, the value alone, bars alone, or dots.
 * The names are the keys the ping display setting stores (setPingDisplay), in the order the
 * setting offers them.
 */
public enum PingStyle {
    BARS_VALUE,
    VALUE,
    BARS,
    DOTS
}
