/*
 * Holds DEFAULT_OFFSET of zero. Loading the class also compiles a pattern for two digits, a colon
 * and two more digits.
 */
package app.dallavex.netprobe;

import java.util.regex.Pattern;

public abstract class TimePatterns {
    public static final int DEFAULT_OFFSET = 0;

    static {
        Pattern.compile("\\d{2}:\\d{2}");
    }
}
