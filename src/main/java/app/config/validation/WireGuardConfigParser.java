/*
 * Validates an AmneziaWG parameter set and returns a copy with canonical text for the header
 * ranges, signature packets, key and timing ranges. validate runs its checks in a fixed order: the
 * jmin/jmax bounds, per-value padding limits, header range syntax and pairwise overlap, the
 * header-protection key, each signature packet's tag syntax and byte budget, and finally the
 * timing ranges. Every failure goes through fail, which never returns normally, so the first bad
 * field stops validation. normalizeRange is shared by the headers and the timing fields and turns
 * one or two decimal parts into canonical unsigned text.
 */
package app.config.validation;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config.AmneziaWg3Parameters;
import app.config.SecretValue;
import app.config.UInt32Value;

import util.CollectionsKt;
import app.core.DebugFormat;
import app.dns2.ChromaticAdaptation;
import app.share.SharedHelpers;
import app.outbound.ConfigError;
import app.outbound.WireGuardField;
import app.dallavex.tls.TellarioUtils;
import kotlin.Result.Failure;
import app.result.UInt;
import app.text.NumberParser;
import app.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;


public abstract class WireGuardConfigParser {
    /**
     * Keys reported for the four padding values, matched by position to junkCount, junkMinSize,
     * junkMaxSize and initJunkSize in validate.
     */
    public static final List sKeys = CollectionsKt.listOf(new ConfigKey[]{ConfigKey.S1, ConfigKey.S2, ConfigKey.S3, ConfigKey.S4});
    /**
     * One key per signaturePacket1..4 header, indexed like the header lists in validate.
     */
    public static final List hKeys = CollectionsKt.listOf(new ConfigKey[]{ConfigKey.H1, ConfigKey.H2, ConfigKey.H3, ConfigKey.H4});
    /**
     * One key per signaturePacket5..9 packet, indexed like the packet list in validate.
     */
    public static final List iKeys = CollectionsKt.listOf(new ConfigKey[]{ConfigKey.I1, ConfigKey.I2, ConfigKey.I3, ConfigKey.I4, ConfigKey.I5});

    /**
     * Reports an invalid-parameter error for configKey, resolved against the parse context through
     * TellarioUtils.sourceFieldKey. The method never returns normally, so each caller stops at the
     * failing check.
     */
    public static void fail(ParseContext parseContext, ConfigKey configKey) {
        ConfigError configError = ConfigError.INVALID_AMNEZIAWG_PARAMETER;
        Set fields = WireGuardField.KNOWN_FIELDS;
        SharedHelpers.toFailure(configError, TellarioUtils.sourceFieldKey(parseContext, configKey));
        throw null;
    }

    public static AmneziaWg3Parameters validate(AmneziaWg3Parameters params, ParseContext parseContext) {
        // jmin must not exceed jmax (unsigned comparison)
        UInt32Value jmin = params.header2;
        int minimum = jmin != null ? jmin.value : 0;
        UInt32Value jmax = params.header3;
        // A missing header2 or header3 counts as 0. XOR with 0x80000000 maps unsigned order onto
        // signed order: for example, a min of 4294967295 and a max of 1 compare as 2147483647 >
        // -2147483647, which fails and is reported as JMIN.
        if (Integer.compare(minimum ^ 0x80000000, (jmax != null ? jmax.value : 0) ^ 0x80000000) > 0) {
            fail(parseContext, ConfigKey.JMIN);
            throw null;
        }
        List paddings = CollectionsKt.listOf(new Integer[]{params.junkCount, params.junkMinSize, params.junkMaxSize, params.initJunkSize});
        Iterator paddingIterator = paddings.iterator();
        int paddingIndex = 0;
        while (paddingIterator.hasNext()) {
            Object item = paddingIterator.next();
            int nextIndex = paddingIndex + 1;
            if (paddingIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Integer padding = (Integer) item;
            // Each padding value may be null; a present one must lie in 0..65535, otherwise the S
            // key at the same position is reported.
            if (padding != null) {
                int value = padding;
                if (value < 0 || value >= 65536) {
                    fail(parseContext, (ConfigKey) sKeys.get(paddingIndex));
                    throw null;
                }
            }
            paddingIndex = nextIndex;
        }
        // Each header is normalized on its own, and absent headers keep a null slot so positions
        // still line up with hKeys.
        List headers = CollectionsKt.listOf(new String[]{params.signaturePacket1, params.signaturePacket2, params.signaturePacket3, params.signaturePacket4});
        ArrayList normalizedHeaders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(headers, 10));
        Iterator headerIterator = headers.iterator();
        int headerIndex = 0;
        while (headerIterator.hasNext()) {
            Object item = headerIterator.next();
            int nextIndex = headerIndex + 1;
            if (headerIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String header = (String) item;
            normalizedHeaders.add(header != null ? normalizeRange(header, parseContext, (ConfigKey) hKeys.get(headerIndex)) : null);
            headerIndex = nextIndex;
        }
        ArrayList ranges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(normalizedHeaders, 10));
        int headerCount = normalizedHeaders.size();
        int rangeIndex = 0;
        int position = 0;
        while (position < headerCount) {
            Object item = normalizedHeaders.get(position);
            position++;
            int nextIndex = rangeIndex + 1;
            if (rangeIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String header = (String) item;
            UIntRange range;
            if (header != null) {
                // Normalized header text has one or two parts, and a single value n becomes the
                // range n..n.
                List bounds = StringsKt.split(header, new char[]{});
                int from = ChromaticAdaptation.parseUInt((String) bounds.get(0));
                range = new UIntRange(from, bounds.size() == 2 ? ChromaticAdaptation.parseUInt((String) bounds.get(1)) : from);
            } else {
                // an absent header stands for the value index + 1
                range = new UIntRange(nextIndex, nextIndex);
            }
            ranges.add(range);
            rangeIndex = nextIndex;
        }
        // header ranges must not overlap (unsigned comparison)
        int rangeCount = ranges.size();
        for (int first = 0; first < rangeCount; first++) {
            int total = ranges.size();
            for (int second = first + 1; second < total; second++) {
                UIntRange left = (UIntRange) ranges.get(first);
                UIntRange right = (UIntRange) ranges.get(second);
                // Two inclusive ranges overlap when each starts at or before the other's end. For
                // example, 5-10 and 10-20 overlap at 10, while 5-9 and 10-20 do not.
                if (Integer.compare(left.from ^ 0x80000000, right.to ^ 0x80000000) <= 0
                        && Integer.compare(right.from ^ 0x80000000, left.to ^ 0x80000000) <= 0) {
                    // Blames the earlier header if it was set, otherwise the later one. Two absent
                    // headers get distinct defaults and cannot collide, so the reported key always
                    // belongs to a header that was actually given.
                    fail(parseContext, (ConfigKey) (headers.get(first) != null ? hKeys.get(first) : hKeys.get(second)));
                    throw null;
                }
            }
        }
        SecretValue key = params.account;
        SecretValue checkedKey;
        keyCheck:
        {
            if (key != null) {
                String encoded = key.value;
                Object decoded;
                try {
                    // A present key is decoded as standard base64; a decode error is turned into
                    // null and reaches fail below.
                    decoded = Base64.getDecoder().decode(encoded);
                } catch (Throwable e) {
                    decoded = kotlin.ResultKt.createFailure(e);
                }
                byte[] bytes = (byte[]) (decoded instanceof Failure ? null : decoded);
                // the key must be 32 bytes, not all zero, and canonically encoded
                if (bytes != null && bytes.length == 32) {
                    int length = bytes.length;
                    int i = 0;
                    // Zero bytes are skipped. At the first non-zero byte, the key is accepted only
                    // if re-encoding reproduces the input text, otherwise the loop breaks. Any
                    // path that misses the labelled break falls through to fail.
                    while (i < length) {
                        if (bytes[i] == 0) {
                            i++;
                            continue;
                        }
                        if (Intrinsics.areEqual(Base64.getEncoder().encodeToString(bytes), encoded)) {
                            checkedKey = new SecretValue(encoded);
                            break keyCheck;
                        }
                        break;
                    }
                }
                fail(parseContext, ConfigKey.HEADER_PROTECTION_KEY);
                throw null;
            }
            // With no key configured, checkedKey stays null and the padding rule below is skipped.
            checkedKey = null;
        }
        // With a key set, all four padding values must be present and at least 12, and failures
        // are reported against the key rather than the padding field. For example, a junkCount of
        // 10 fails here even though it passed the 0..65535 check.
        if (checkedKey != null && !paddings.isEmpty()) {
            for (Integer padding : (List<Integer>) paddings) {
                if (padding == null || padding.intValue() < 12) {
                    fail(parseContext, ConfigKey.HEADER_PROTECTION_KEY);
                    throw null;
                }
            }
        }
        // Each present signature packet is checked and rewritten into canonical form, and absent
        // packets stay null so positions match iKeys.
        Iterable packets = CollectionsKt.listOf(new String[]{params.signaturePacket5, params.signaturePacket6, params.signaturePacket7, params.signaturePacket8, params.signaturePacket9});
        ArrayList normalizedPackets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(packets, 10));
        int packetIndex = 0;
        for (Object item : packets) {
            int nextIndex = packetIndex + 1;
            if (packetIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String packet = (String) item;
            String normalized;
            if (packet != null) {
                ConfigKey configKey = (ConfigKey) iKeys.get(packetIndex);
                // A packet must be 1 to 65536 characters long and may contain no CR, LF or NUL.
                if (packet.length() == 0 || packet.length() > 65536) {
                    fail(parseContext, configKey);
                    throw null;
                }
                for (int i = 0; i < packet.length(); i++) {
                    char ch = packet.charAt(i);
                    if (ch == '\r' || ch == '\n' || ch == '\0') {
                        fail(parseContext, configKey);
                        throw null;
                    }
                }
                StringBuilder builder = new StringBuilder(packet.length());
                int cursor = 0;
                int tagCount = 0;
                long totalLength = 0L;
                // the packet is a sequence of <...> tags
                while (cursor < packet.length()) {
                    // Each tag must begin exactly where the previous one ended, so any text
                    // between tags is rejected.
                    if (packet.charAt(cursor) != '<') {
                        fail(parseContext, configKey);
                        throw null;
                    }
                    cursor++;
                    int end = StringsKt.indexOf(packet, '>', cursor, 4);
                    if (end < 0) {
                        fail(parseContext, configKey);
                        throw null;
                    }
                    String tag = packet.substring(cursor, end);
                    Pattern pattern = Pattern.compile("");
                    StringsKt.requireNonNegativeLimit(0);
                    Matcher matcher = pattern.matcher(tag);
                    Iterable pieces;
                    // The tag body is split on a compiled pattern, and empty pieces are then
                    // dropped; a tag left with no tokens fails.
                    if (!matcher.find()) {
                        pieces = CollectionsKt.listOf(tag);
                    } else {
                        ArrayList split = new ArrayList<>(10);
                        int start = 0;
                        do {
                            split.add(tag.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        split.add(tag.subSequence(start, tag.length()).toString());
                        pieces = split;
                    }
                    ArrayList tokens = new ArrayList<>();
                    for (Object piece : pieces) {
                        if (((String) piece).length() > 0) {
                            tokens.add(piece);
                        }
                    }
                    if (tokens.isEmpty()) {
                        fail(parseContext, configKey);
                        throw null;
                    }
                    tagCount++;
                    // At most 128 tags are allowed per packet, so the 129th fails.
                    if (tagCount > 128) {
                        fail(parseContext, configKey);
                        throw null;
                    }
                    String name = (String) tokens.get(0);
                    int hashCode = name.hashCode();
                    // tags are dispatched on the hash code of their name
                    tagCheck:
                    {
                        // Names hashing to 114, 3633 or 3634 share the decimal-count branch, and
                        // 116 is the fixed no-argument tag. Hash 98 skips this whole inner block
                        // and goes to the hex branch. Each hash match is still confirmed with an
                        // equals check.
                        if (hashCode != 98) {
                            if (hashCode != 114) {
                                if (hashCode == 116) {
                                    if (!name.equals("")) {
                                        fail(parseContext, configKey);
                                        throw null;
                                    }
                                    if (tokens.size() != 1) {
                                        fail(parseContext, configKey);
                                        throw null;
                                    }
                                    // This no-argument tag counts as 4 bytes toward the packet's
                                    // budget.
                                    totalLength += 4L;
                                    builder.append("");
                                    break tagCheck;
                                }
                                if (hashCode != 3633 ? hashCode != 3634 || !name.equals("") : !name.equals("")) {
                                    fail(parseContext, configKey);
                                    throw null;
                                }
                            } else if (!name.equals("")) {
                                fail(parseContext, configKey);
                                throw null;
                            }
                            // these tags take one decimal argument
                            if (tokens.size() != 2 || ((CharSequence) tokens.get(1)).length() == 0) {
                                fail(parseContext, configKey);
                                throw null;
                            }
                            CharSequence digits = (CharSequence) tokens.get(1);
                            // Only digits are allowed, so signs and spaces are rejected before
                            // parsing.
                            for (int i = 0; i < digits.length(); i++) {
                                if (!Character.isDigit(digits.charAt(i))) {
                                    fail(parseContext, configKey);
                                    throw null;
                                }
                            }
                            Long parsed = NumberParser.toLongOrNull((String) tokens.get(1));
                            if (parsed != null) {
                                long parsedValue = parsed.longValue();
                                // Counts must lie in 0..65536. For example, 70000 is nulled here
                                // and fails below, while 007 adds 7 to the budget and is
                                // re-emitted as the name, a space and 7 in angle brackets.
                                if (0L > parsedValue || parsedValue >= 65537L) {
                                    parsed = null;
                                }
                                if (parsed != null) {
                                    long count = parsed;
                                    totalLength += count;
                                    builder.append('<');
                                    builder.append((String) tokens.get(0));
                                    builder.append(' ');
                                    builder.append(count);
                                    builder.append('>');
                                    break tagCheck;
                                }
                            }
                            fail(parseContext, configKey);
                            throw null;
                        }
                        if (!name.equals("")) {
                            fail(parseContext, configKey);
                            throw null;
                        }
                        // Exactly one argument is required, and it must carry a fixed prefix;
                        // everything after its first two characters is the hex payload.
                        if (tokens.size() != 2 || !NumberParser.startsWith((String) tokens.get(1), "", false)) {
                            fail(parseContext, configKey);
                            throw null;
                        }
                        String hex = ((String) tokens.get(1)).substring(2);
                        // The payload must be non-empty and of even length. For example, 6 hex
                        // digits add 3 bytes to the budget, while 5 digits fail.
                        if (hex.length() == 0 || hex.length() % 2 != 0) {
                            fail(parseContext, configKey);
                            throw null;
                        }
                        for (int i = 0; i < hex.length(); i++) {
                            char ch = hex.charAt(i);
                            if (!Character.isDigit(ch)) {
                                char lower = Character.toLowerCase(ch);
                                // Non-digit characters are lowercased and must fall in a..f.
                                if ('a' > lower || lower >= 'g') {
                                    fail(parseContext, configKey);
                                    throw null;
                                }
                            }
                        }
                        totalLength = hex.length() / 2L + totalLength;
                        builder.append("");
                        // Hex is lowercased with Locale.ROOT so the canonical text does not depend
                        // on the device locale; for example, AbCd becomes abcd.
                        String lowerHex = hex.toLowerCase(Locale.ROOT);
                        builder.append(lowerHex);
                        builder.append('>');
                    }
                    // The running byte total across all tags of one packet must stay at or below
                    // 65536, and it is checked after every tag.
                    if (totalLength > 65536L) {
                        fail(parseContext, configKey);
                        throw null;
                    }
                    // Resumes right after '>' so that the next character must open the next tag.
                    cursor = end + 1;
                }
                normalized = builder.toString();
            } else {
                normalized = null;
            }
            normalizedPackets.add(normalized);
            packetIndex = nextIndex;
        }
        // Indexes 0..3 and 0..4 always exist, because both lists keep one entry per input, null
        // included.
        String h1 = (String) normalizedHeaders.get(0);
        String h2 = (String) normalizedHeaders.get(1);
        String h3 = (String) normalizedHeaders.get(2);
        String h4 = (String) normalizedHeaders.get(3);
        String i1 = (String) normalizedPackets.get(0);
        String i2 = (String) normalizedPackets.get(1);
        String i3 = (String) normalizedPackets.get(2);
        String i4 = (String) normalizedPackets.get(3);
        String i5 = (String) normalizedPackets.get(4);
        String contentPadding = params.cookiePacket1;
        // Each timing field goes through normalizeRange with its own key, so an error names that
        // field; absent fields stay null.
        String normalizedContentPadding = contentPadding != null ? normalizeRange(contentPadding, parseContext, ConfigKey.CONTENT_PADDING_ADDITION) : null;
        String rekeyAfter = params.cookiePacket2;
        String normalizedRekeyAfter = rekeyAfter != null ? normalizeRange(rekeyAfter, parseContext, ConfigKey.REKEY_AFTER_TIME) : null;
        String rekeyTimeout = params.cookiePacket3;
        String normalizedRekeyTimeout = rekeyTimeout != null ? normalizeRange(rekeyTimeout, parseContext, ConfigKey.REKEY_TIMEOUT) : null;
        String rejectAfter = params.cookiePacket4;
        String normalizedRejectAfter = rejectAfter != null ? normalizeRange(rejectAfter, parseContext, ConfigKey.REJECT_AFTER_TIME) : null;
        String keepalive = params.cookiePacket5;
        String normalizedKeepalive = keepalive != null ? normalizeRange(keepalive, parseContext, ConfigKey.KEEPALIVE_TIMEOUT) : null;
        String maxHandshake = params.cookiePacket6;
        String normalizedMaxHandshake = maxHandshake != null ? normalizeRange(maxHandshake, parseContext, ConfigKey.MAX_HANDSHAKE_ATTEMPTS) : null;
        return AmneziaWg3Parameters.copy$default(params, h1, h2, h3, h4, i1, i2, i3, i4, i5, checkedKey, normalizedContentPadding,
                normalizedRekeyAfter, normalizedRekeyTimeout, normalizedRejectAfter, normalizedKeepalive, normalizedMaxHandshake, 25165951);
    }

    /**
     * Rejects empty text and any control character.
     */
    public static String normalizeRange(String str, ParseContext parseContext, ConfigKey configKey) {
        if (str.length() == 0 || !DebugFormat.isValidText(str)) {
            fail(parseContext, configKey);
            throw null;
        }
        for (int i = 0; i < str.length(); i++) {
            if (Character.isISOControl(str.charAt(i))) {
                fail(parseContext, configKey);
                throw null;
            }
        }
        List parts = StringsKt.split(str, new char[]{});
        int size = parts.size();
        // Exactly one or two parts are allowed, and each must be a non-empty run of digits.
        if (1 > size || size >= 3) {
            fail(parseContext, configKey);
            throw null;
        }
        if (!parts.isEmpty()) {
            for (String part : (List<String>) parts) {
                if (part.length() == 0) {
                    fail(parseContext, configKey);
                    throw null;
                }
                for (int i = 0; i < part.length(); i++) {
                    if (!Character.isDigit(part.charAt(i))) {
                        fail(parseContext, configKey);
                        throw null;
                    }
                }
            }
        }
        // Each part must parse as an unsigned int, otherwise the string fails.
        UInt lower = ChromaticAdaptation.parseUIntOrNull((String) parts.get(0));
        if (lower == null) {
            fail(parseContext, configKey);
            throw null;
        }
        int from = lower.data;
        int to;
        if (parts.size() == 2) {
            UInt upper = ChromaticAdaptation.parseUIntOrNull((String) parts.get(1));
            if (upper == null) {
                fail(parseContext, configKey);
                throw null;
            }
            to = upper.data;
        } else {
            to = from;
        }
        // Compares as unsigned by flipping the sign bit. For example, a from of 4000000000 and a
        // to of 5 fails, even though from is negative as a signed int.
        if (Integer.compare(from ^ Integer.MIN_VALUE, to ^ Integer.MIN_VALUE) > 0) {
            fail(parseContext, configKey);
            throw null;
        }
        // Equal ends collapse to a single number, so a two-part 7..7 gives "7" and "0010" gives
        // "10"; otherwise the result is from and to joined by '-', such as "5-9".
        if (from == to) {
            // Masking with 0xFFFFFFFF prints the bits as unsigned, so values above 2147483647 do
            // not come out negative.
            return Long.toString(from & 4294967295L, 10);
        }
        return DebugFormat.join(UInt.toString(from), "-", UInt.toString(to));
    }
}
