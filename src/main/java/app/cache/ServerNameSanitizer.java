/*
 * Turns server names taken from subscriptions into short display labels, or null when a name can't
 * be made presentable. sanitizeName rejects whole inputs that look like links, config dumps,
 * multi-line text or reserved values. It then blanks out credentials, e-mails, UUIDs, addresses,
 * domains, long tokens and protocol words, normalizes separators to a middle dot, strips the edges
 * and checks the result again. serverLabel passes the remark and then the name through IdFilter
 * together with the server's address and address:port, falling back to a numbered or default
 * label. The two sanitize overloads only forward to the public methods.
 */
package app.cache;

import app.core.DebugFormat;
import app.dns2.CharClassifier;
import app.tellario.presentation.IdFilter;
import app.dallavex.android.data.model.Server;
import app.text.PatternMatcher;
import kotlin.text.StringsKt;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Безопасный формат имени сервера: имена из подписок очищаются от адресов, ключей, тегов и payload.
 */
public abstract class ServerNameSanitizer {
    /**
     * Matches a scheme of 2 to 21 characters followed by "://" anywhere in the text.
     */
    public static final PatternMatcher urlSchemePattern = new PatternMatcher(
        "(?iu)\\b[a-z][a-z0-9+.-]{1,20}://"
    );
    public static final PatternMatcher configHeaderPattern = new PatternMatcher(
        "(?iu)^\\s*(?:\\[interface\\]|\\{|proxies\\s*:|outbounds\\s*:)"
    );
    /**
     * The key and its value are removed together, up to whitespace, |, comma or semicolon, so
     * "sni=a.b.com" leaves no domain fragment behind.
     */
    public static final PatternMatcher credentialPattern = new PatternMatcher(
        "(?iu)\\b(?:token|secret|password|passwd|pass|privatekey|publickey|key|uuid|auth|address|host|port|sni|sid)\\s*[:=]\\s*[^\\s|,;]+"
    );
    public static final PatternMatcher emailPattern = new PatternMatcher("(?iu)\\S+@\\S+");
    public static final PatternMatcher uuidPattern = new PatternMatcher(
        "(?iu)\\b[0-9a-f]{8}-[0-9a-f]{4}-[1-5][0-9a-f]{3}-[89ab][0-9a-f]{3}-[0-9a-f]{12}\\b"
    );
    public static final PatternMatcher ipv4Pattern = new PatternMatcher(
        "(?iu)\\b(?:\\d{1,3}\\.){3}\\d{1,3}(?::\\d{1,5})?\\b"
    );
    public static final PatternMatcher ipv6Pattern = new PatternMatcher(
        "(?iu)(?<![\\p{L}\\p{N}])(?:\\[[0-9a-f:]{2,}\\](?::\\d{1,5})?|[0-9a-f]{0,4}:[0-9a-f:]{2,})(?![\\p{L}\\p{N}])"
    );
    public static final PatternMatcher domainPattern = new PatternMatcher(
        "(?iu)\\b(?:[a-z0-9](?:[a-z0-9-]{0,62})\\.)+[a-z]{2,63}(?::\\d{1,5})?\\b"
    );
    /**
     * Removes a port glued to a word without leaving a space, so "Berlin:8443" becomes "Berlin".
     */
    public static final PatternMatcher portSuffixPattern = new PatternMatcher("(?<=[\\p{L}\\p{N}]):\\d{2,5}\\b");
    public static final PatternMatcher longTokenPattern = new PatternMatcher(
        "(?iu)(?<![\\p{L}\\p{N}])[a-z0-9_+/=-]{24,}(?![\\p{L}\\p{N}])"
    );
    /**
     * Keywords are removed only as whole words, so "Swiss" keeps its "ss" and "Seoul" is
     * untouched.
     */
    public static final PatternMatcher protocolKeywordPattern = new PatternMatcher(
        "(?iu)(?<![\\p{L}\\p{N}])(?:" +
            "vless|vmess|trojan|shadowsocks|wireguard|amneziawg|hysteria2?|socks5?|https?|anytls|tuic|hy2|awg|wg|ss|" +
            "reality|xtls|tls|xhttp|splithttp|grpc|websocket|ws|httpupgrade|tcp|udp|quic|mkcp|kcp|h2|h3|cdn|" +
            "ipv4|ipv6|dns|doh|mtu|vpn|proxy|direct|" +
            "config(?:uration)?|profile|imported|import|node|server|token|secret|password|uuid|key" +
            ")(?![\\p{L}\\p{N}])"
    );
    public static final PatternMatcher emptyBracketPattern = new PatternMatcher(
        "\\(\\s*\\)|\\[\\s*\\]|\\{\\s*\\}"
    );
    public static final PatternMatcher separatorPattern = new PatternMatcher(
        "\\s*(?:[|·•;,]+|\\s[-–—]\\s)\\s*"
    );
    public static final PatternMatcher middleDotPattern = new PatternMatcher("(?:\\s*·\\s*){2,}");
    public static final PatternMatcher whitespacePattern = new PatternMatcher("\\s+");

    /**
     * A name that sanitizes to null falls back to the default personal-connection label.
     */
    public static String displayNameOrDefault(String displayName) {
        String safeName = sanitizeName(displayName, Z3.y_2.Q);
        return safeName != null ? safeName : "Личное подключение";
    }

    public static final String serverLabel(Server $this$serverLabel, Integer serverIndex) {
        String address = StringsKt.trim($this$serverLabel.getAddress()).toString();
        // The address and address:port form the set of values passed to IdFilter. Blank entries
        // are skipped, so an empty address adds nothing.
        String endpoint = StringsKt.trim($this$serverLabel.getAddress()).toString() + ":" + $this$serverLabel.getPort();

        LinkedHashSet<String> sensitiveValues = new LinkedHashSet<>();
        for (String value : new String[]{address, endpoint}) {
            if (!StringsKt.isBlank(value)) {
                sensitiveValues.add(value);
            }
        }

        String fallback;
        // An index that is null, zero or negative, or a null result from concat, gives the default
        // label.
        if (serverIndex != null && serverIndex > 0) {
            fallback = DebugFormat.concat(serverIndex, "Сервер ");
            if (fallback == null) {
                fallback = "Личное подключение";
            }
        } else {
            fallback = "Личное подключение";
        }

        // The remark is tried before the name, and the first non-null result wins.
        String remark = (String) kotlin.sequences.SequencesKt.firstOrNull(
            kotlin.sequences.SequencesKt.mapNotNull(
                kotlin.sequences.SequencesKt.sequenceOf(new String[]{$this$serverLabel.getRemark(), $this$serverLabel.getName()}),
                new IdFilter(sensitiveValues, 1)
            )
        );
        return remark != null ? remark : fallback;
    }

    /** The name the subscription card shows: displayNameOrDefault under the name it calls. */
    public static String sanitize(String displayName) {
        return displayNameOrDefault(displayName);
    }

    /** sanitizeName under the name IdFilter calls. */
    public static String sanitize(String input, Set<String> reservedNames) {
        return sanitizeName(input, reservedNames);
    }

    public static final String sanitizeName(String input, Set<String> reservedNames) {
        if (input == null) {
            return null;
        }

        String text = StringsKt.trim(input).toString();
        // Length is capped at 512 before any regex runs, and empty input after trimming is
        // rejected.
        if ((text == null || text.length() <= 0) || text.length() > 512) {
            text = null;
        }
        if (text == null) {
            return null;
        }
        // A newline, carriage return or NUL anywhere rejects the whole name rather than being
        // stripped.
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            if (c == '\n' || c == '\r' || c == 0) {
                return null;
            }
        }
        if (urlSchemePattern.containsMatchIn(text) || configHeaderPattern.containsMatchIn(text)) {
            return null;
        }
        // Reserved values are compared case-insensitively against the whole trimmed text.
        for (String blocked : reservedNames) {
            if (text.equalsIgnoreCase(blocked)) {
                return null;
            }
        }

        String scrubbed = text;
        scrubbed = credentialPattern.replace(scrubbed, " ");
        scrubbed = emailPattern.replace(scrubbed, " ");
        scrubbed = uuidPattern.replace(scrubbed, " ");
        scrubbed = ipv4Pattern.replace(scrubbed, " ");
        scrubbed = ipv6Pattern.replace(scrubbed, " ");
        scrubbed = domainPattern.replace(scrubbed, " ");
        scrubbed = portSuffixPattern.replace(scrubbed, "");
        scrubbed = longTokenPattern.replace(scrubbed, " ");
        scrubbed = protocolKeywordPattern.replace(scrubbed, " ");
        // Removes brackets that a removal left empty, for example "(vless)" becoming "( )".
        scrubbed = emptyBracketPattern.replace(scrubbed, " ");
        scrubbed = separatorPattern.replace(scrubbed, " · ");
        scrubbed = middleDotPattern.replace(scrubbed, " · ");
        scrubbed = StringsKt.trim(whitespacePattern.replace(scrubbed, " ")).toString();

        // Срезаем пробелы и разделители с обоих краёв.
        int start = 0;
        int endExclusive = scrubbed.length() - 1;
        boolean started = false;
        // Works in two phases: it advances start past spaces and separator characters, and once a
        // kept character is found, it moves endExclusive back from the end. For example, "· Moscow
        // ·" keeps exactly "Moscow".
        while (start <= endExclusive) {
            char current = scrubbed.charAt(!started ? start : endExclusive);
            boolean stripCurrent = CharClassifier.isWhitespace(current)
                || StringsKt.contains("·|,;:/\\-–—#", current, false);
            if (!started) {
                if (!stripCurrent) {
                    started = true;
                } else {
                    ++start;
                }
            } else {
                if (!stripCurrent) {
                    break;
                }
                --endExclusive;
            }
        }

        // One is added because endExclusive stops on the last kept character.
        String clean = scrubbed.subSequence(start, endExclusive + 1).toString();
        // Up to 96 characters survive. Text made only of spaces and separators has already
        // collapsed to empty here.
        if (StringsKt.isBlank(clean) || clean.length() > 96) {
            return null;
        }
        // A label with no letter, such as "123 · 45", is rejected.
        boolean hasLetter = false;
        for (int j = 0; j < clean.length(); ++j) {
            if (Character.isLetter(clean.charAt(j))) {
                hasLetter = true;
                break;
            }
        }
        if (!hasLetter) {
            return null;
        }
        for (int j = 0; j < clean.length(); ++j) {
            char c = clean.charAt(j);
            if (c == '@' || c == '=' || c == '?' || c == '&') {
                return null;
            }
        }
        // Removals can join fragments into a new match, so each pattern is checked again on the
        // final text.
        if (urlSchemePattern.containsMatchIn(clean)
            || uuidPattern.containsMatchIn(clean)
            || ipv4Pattern.containsMatchIn(clean)
            || ipv6Pattern.containsMatchIn(clean)
            || domainPattern.containsMatchIn(clean)
            || longTokenPattern.containsMatchIn(clean)) {
            return null;
        }
        // The cleaned text is compared against reserved values again, since scrubbing may have
        // reduced the name to one of them.
        for (String blocked : reservedNames) {
            if (clean.equalsIgnoreCase(blocked)) {
                return null;
            }
        }
        return clean;
    }

}
