package ping;

import java.util.Locale;

/**
 * The ping methods the direct probe runs, under the keys Settings › Ping stores (TCP, HTTP_HEAD,
 * HTTP_GET, ICMP). CORE_HTTPS, the fifth choice there, is measured through the core, so it is
 * none of these.
 */
public enum PingMethod {
    TCP,
    HTTP_HEAD,
    HTTP_GET,
    ICMP;

    /** The method stored under value (surrounding blanks and case ignored), or null for none. */
    public static PingMethod fromValue(String value) {
        if (value == null) {
            return null;
        }
        String key = value.trim().toUpperCase(Locale.ROOT);
        for (PingMethod method : values()) {
            if (method.name().equals(key)) {
                return method;
            }
        }
        return null;
    }
}
