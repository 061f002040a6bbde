/*
 * Anchored regular expressions that accept a whole string only if it is a literal IP address; the
 * IPv4 text is built once and spliced into the IPv6 pattern for its dotted-quad tails.
 */
package app.dns

/** Literal IP address forms: dotted IPv4 (0-255 each) and IPv6 (hex groups, "::", an IPv4 tail). */
object AddressPatterns {
    /**
     * Alternatives run 250-255, 200-249, 100-199, then 0-99 with no leading zero, so "256" and
     * "01" fail inside an anchored address.
     */
    private const val OCTET = "(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])"
    private const val IPV4_TEXT = "$OCTET\\.$OCTET\\.$OCTET\\.$OCTET"

    @JvmField
    val IPV4 = Regex("^$IPV4_TEXT$")

    /**
     * There is one alternative for each place a "::" can stand, plus IPv4-tailed and "::ffff:"
     * mapped forms; the optional "%..." suffix takes a zone such as "fe80::1%wlan0".
     */
    @JvmField
    val IPV6 = Regex(
        "^(" +
            "([0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}|" +
            "([0-9a-fA-F]{1,4}:){1,7}:|" +
            "([0-9a-fA-F]{1,4}:){1,6}:[0-9a-fA-F]{1,4}|" +
            "([0-9a-fA-F]{1,4}:){1,5}(:[0-9a-fA-F]{1,4}){1,2}|" +
            "([0-9a-fA-F]{1,4}:){1,4}(:[0-9a-fA-F]{1,4}){1,3}|" +
            "([0-9a-fA-F]{1,4}:){1,3}(:[0-9a-fA-F]{1,4}){1,4}|" +
            "([0-9a-fA-F]{1,4}:){1,2}(:[0-9a-fA-F]{1,4}){1,5}|" +
            "[0-9a-fA-F]{1,4}:(:[0-9a-fA-F]{1,4}){1,6}|" +
            ":((:[0-9a-fA-F]{1,4}){1,7}|:)|" +
            "([0-9a-fA-F]{1,4}:){6}$IPV4_TEXT|" +
            "([0-9a-fA-F]{1,4}:){1,5}:$IPV4_TEXT|" +
            "::([fF]{4}(:0{1,4})?:)?$IPV4_TEXT" +
            ")(%.+)?$"
    )
}
