/*
 * Turns INI-style WireGuard or AmneziaWG text into a ParsedWireGuardConfig, or returns null when
 * the text does not qualify. parse first checks for an [Interface] line, then reads the lines into
 * named sections of key/value entries. It takes the first Interface section and every Peer
 * section, and requires some peer to carry an Endpoint that splits into a host and a port from 1
 * to 65535. The protocol becomes AMNEZIA_WG when an entry key, reduced to letters and digits, is
 * in allowedKeys; otherwise it is WIREGUARD. Sections named neither Interface nor Peer are
 * returned as extras, along with the cleaned text.
 */
package app.cache;

import app.dallavex.android.data.model.Protocol;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class WireGuardConfigParser {
    // Normalized keys (lower case, letters and digits only) that mark a config as AmneziaWG.
    public static final a4.SetBuilder allowedKeys;

    static {
        Z3.ArrayUtils.setOf(new String[]{"wireguard", "wg", "amneziawg", "amnezia-wg", "awg"});
        // Every member is written so that it can match a reduced key directly: jc, jmin, jmax, the
        // numbered keys from the loops and the long-form names.
        a4.SetBuilder setBuilder = new a4.SetBuilder();
        setBuilder.addAll(kotlin.collections.CollectionsKt.listOf(new String[]{"jc", "jmin", "jmax"}));
        // The inclusive progressions add s1 to s4 and h1 to h4 here, and i1 to i5 below.
        Iterator it = new s4.IntProgression(1, 4, 1).iterator();
        while (((s4.IntProgressionIterator) it).hasNext()) {
            setBuilder.add("s" + ((s4.IntProgressionIterator) it).nextInt());
        }
        Iterator it2 = new s4.IntProgression(1, 4, 1).iterator();
        while (((s4.IntProgressionIterator) it2).hasNext()) {
            setBuilder.add("h" + ((s4.IntProgressionIterator) it2).nextInt());
        }
        Iterator it3 = new s4.IntProgression(1, 5, 1).iterator();
        while (((s4.IntProgressionIterator) it3).hasNext()) {
            setBuilder.add("i" + ((s4.IntProgressionIterator) it3).nextInt());
        }
        setBuilder.addAll(kotlin.collections.CollectionsKt.listOf(new String[]{"headerprotectionkey", "contentpaddingaddition", "rekeyaftertime", "rekeytimeout", "rejectaftertime", "keepalivetimeout", "maxhandshakeattempts", "junkpacketcount", "junkpacketminsize", "junkpacketmaxsize", "initpacketjunksize", "responsepacketjunksize", "initpacketmagicheader", "responsepacketmagicheader", "underloadpacketmagicheader", "transportpacketmagicheader", "randomtrailers", "disablecookies"}));
        allowedKeys = Z3.Helpers.ifNotEmpty(setBuilder);
    }

    public static ParsedWireGuardConfig parse(String raw) {
        WireGuardSection wireGuardSection;
        WireGuardEntry wireGuardEntry;
        WireGuardEndpoint wireGuardEndpoint;
        Protocol protocol;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(raw, "raw");
        // After trimming, a leading byte-order mark is dropped. This cleaned text is both scanned
        // and returned as the raw text of the result.
        String text = v4.StringsKt.removePrefix(v4.StringsKt.trim(raw).toString(), "\ufeff");
        // Only text with an [Interface] line is treated as a WireGuard config.
        Iterator it = v4.StringsKt.lineSequence(text).iterator();
        while (true) {
            v4.LineIterator lineIterator = (v4.LineIterator) it;
            if (!lineIterator.hasNext()) {
                return null;
            }
            // Matching is case-insensitive on the trimmed line, so "[interface]" passes. "[
            // Interface ]" returns null here, even though the section pass below would trim the
            // name inside the brackets.
            if (v4.NumberParser.equals(v4.StringsKt.trim((String) lineIterator.next()).toString(), "[Interface]", true)) {
                break;
            }
        }
        ArrayList arrayList = new ArrayList();
        Iterator it2 = v4.StringsKt.lineSequence(text).iterator();
        // Holds the current section; key/value lines that come before the first header have
        // nowhere to go and are dropped.
        ConfigSection configSection = null;
        while (true) {
            v4.LineIterator lineIterator2 = (v4.LineIterator) it2;
            if (!lineIterator2.hasNext()) {
                break;
            }
            String line = v4.StringsKt.trim((String) lineIterator2.next()).toString();
            // Blank lines and lines starting with # or ; are skipped. A # later in a line is not
            // treated as a comment and stays part of the value.
            if (!v4.StringsKt.isBlank(line) && !v4.NumberParser.startsWith(line, "#", false) && !v4.NumberParser.startsWith(line, ";", false)) {
                if (v4.NumberParser.startsWith(line, "[", false) && v4.NumberParser.endsWith(line, "]")) {
                    String substring = line.substring(1, line.length() - 1);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    String sectionName = v4.StringsKt.trim(substring).toString();
                    // A header with an empty name, such as "[]" or "[ ]", rejects the whole text
                    // rather than being skipped.
                    if (v4.StringsKt.isBlank(sectionName)) {
                        return null;
                    }
                    configSection = new ConfigSection(sectionName);
                    arrayList.add(configSection);
                } else {
                    // Splitting at the first '=' keeps any later '=' in the value, so "PrivateKey
                    // = abc=" gives key "PrivateKey" and value "abc=". A line with no '=', or one
                    // starting with '=', is ignored.
                    int indexOf = v4.StringsKt.indexOf(line, '=', 0, 6);
                    if (indexOf > 0 && configSection != null) {
                        String substring2 = line.substring(0, indexOf);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                        String key = v4.StringsKt.trim(substring2).toString();
                        String substring3 = line.substring(indexOf + 1);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                        String value = v4.StringsKt.trim(substring3).toString();
                        if (!v4.StringsKt.isBlank(key)) {
                            List list = configSection.entries;
                            if (list != null) {
                                // Keys and values keep their case, and duplicates are kept in file
                                // order. An empty value, as in "DNS =", is stored as "".
                                list.add(new WireGuardEntry(key, value));
                            }
                        }
                    }
                }
            }
        }
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it3 = arrayList.iterator();
        while (true) {
            if (!it3.hasNext()) {
                break;
            }
            ConfigSection configSection2 = (ConfigSection) it3.next();
            arrayList2.add(new WireGuardSection(configSection2.name, Z3.CollectionsKt.toList(configSection2.entries)));
        }
        Iterator it4 = arrayList2.iterator();
        while (true) {
            if (!it4.hasNext()) {
                wireGuardSection = null;
                break;
            }
            wireGuardSection = (WireGuardSection) it4.next();
            // The first Interface section, compared case-insensitively, is used; any later
            // Interface section ends up in neither the peers nor the extras.
            if (v4.NumberParser.equals(wireGuardSection.name, "Interface", true)) {
                break;
            }
        }
        if (wireGuardSection == null) {
            return null;
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it5 = arrayList2.iterator();
        while (true) {
            if (!it5.hasNext()) {
                break;
            }
            Object next = it5.next();
            if (v4.NumberParser.equals(((WireGuardSection) next).name, "Peer", true)) {
                arrayList3.add(next);
            }
        }
        boolean isEmpty = arrayList3.isEmpty();
        // With no Peer section, the loops are skipped and parse falls through to null.
        if (!isEmpty && !arrayList3.isEmpty()) {
            Iterator it6 = arrayList3.iterator();
            // Peers are tried in order, and the first one with a usable Endpoint ends parsing.
            // Peers without one are still included in the returned peer list.
            while (it6.hasNext()) {
                Iterator it7 = ((WireGuardSection) it6.next()).entries.iterator();
                while (true) {
                    if (!it7.hasNext()) {
                        wireGuardEntry = null;
                        break;
                    }
                    wireGuardEntry = (WireGuardEntry) it7.next();
                    // Only the first Endpoint key of a peer counts, matched case-insensitively; a
                    // later valid Endpoint in the same peer is never looked at.
                    if (v4.NumberParser.equals(wireGuardEntry.key, "Endpoint", true)) {
                        break;
                    }
                }
                String endpointValue = wireGuardEntry != null ? wireGuardEntry.value : null;
                wireGuardEndpoint = null;
                if (endpointValue != null) {
                    String endpointText = v4.StringsKt.trim(endpointValue).toString();
                    if (v4.NumberParser.startsWith(endpointText, "[", false)) {
                        // Bracketed IPv6 host: [host]:port
                        int closeIndex = v4.StringsKt.indexOf(endpointText, ']', 0, 6);
                        // closeIndex > 1 requires at least one character between the brackets. For
                        // "[::1]:51820", closeIndex is 4, the character at 5 is ':', the port text
                        // is "51820" and the host is "::1" without brackets.
                        if (closeIndex > 1) {
                            int afterClose = closeIndex + 1;
                            Character character = null;
                            if (afterClose >= 0 && afterClose < endpointText.length()) {
                                character = Character.valueOf(endpointText.charAt(afterClose));
                            }
                            // "[::1]" with nothing after it, or "[::1]51820" without the colon,
                            // leaves the endpoint null.
                            if (character != null && character.charValue() == ':') {
                                String portText = endpointText.substring(closeIndex + 2);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(portText, "substring(...)");
                                Integer intOrNull = v4.NumberParser.toIntOrNull(portText);
                                // Ports outside 1..65535, including 0 and 65536, or port text that
                                // is not an integer, give no endpoint.
                                Integer port = (intOrNull == null || 1 > intOrNull.intValue() || intOrNull.intValue() >= 65536) ? null : intOrNull;
                                if (port != null) {
                                    String host = endpointText.substring(1, closeIndex);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(host, "substring(...)");
                                    wireGuardEndpoint = new WireGuardEndpoint(host, port.intValue());
                                }
                            }
                        }
                    } else {
                        // The last colon splits host from port, so an unbracketed "fe80::1:51820"
                        // gives host "fe80::1" and port 51820. Text with no colon, or one starting
                        // with a colon such as ":51820", gives no endpoint.
                        int colonIndex = v4.StringsKt.lastIndexOf(endpointText, ':', 0, 6);
                        if (colonIndex > 0) {
                            String substring5 = endpointText.substring(0, colonIndex);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
                            String host = v4.StringsKt.trim(substring5).toString();
                            String substring6 = endpointText.substring(colonIndex + 1);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring6, "substring(...)");
                            Integer intOrNull2 = v4.NumberParser.toIntOrNull(substring6);
                            Integer port = (intOrNull2 == null || 1 > intOrNull2.intValue() || intOrNull2.intValue() >= 65536) ? null : intOrNull2;
                            wireGuardEndpoint = (port == null || v4.StringsKt.isBlank(host)) ? null : new WireGuardEndpoint(host, port.intValue());
                        }
                    }
                }
                if (wireGuardEndpoint != null) {
                    Z3.Sequence sectionSequence = Z3.CollectionsKt.asSequence(arrayList2);
                    StoppedOutcome sectionEntries = new StoppedOutcome(7);
                    u4.Predicate predicate = u4.Predicate.INSTANCE;
                    u4.FilteringSequence entrySequence = new u4.FilteringSequence(sectionSequence, sectionEntries);
                    u4.FilteringIterator entryIterator = new u4.FilteringIterator(entrySequence);
                    // Walks the WireGuardEntry items drawn from the parsed sections until a key
                    // matches allowedKeys; if none matches, the protocol is WIREGUARD.
                    while (true) {
                        if (!entryIterator.hasNext()) {
                            protocol = Protocol.WIREGUARD;
                            break;
                        }
                        // Each key is lower-cased with Locale.ROOT and stripped to letters and
                        // digits, so "Jc" becomes "jc" and "Junk-Packet-Count" becomes
                        // "junkpacketcount". Character.isLetterOrDigit also keeps non-ASCII
                        // letters.
                        String lowerCase = ((WireGuardEntry) entryIterator.next()).key.toLowerCase(Locale.ROOT);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        StringBuilder sb = new StringBuilder();
                        int length = lowerCase.length();
                        for (int i = 0; i < length; i++) {
                            char charAt = lowerCase.charAt(i);
                            if (Character.isLetterOrDigit(charAt)) {
                                sb.append(charAt);
                            }
                        }
                        // The first match sets AMNEZIA_WG and stops the walk; the set is read
                        // through the keys of its map.
                        if (allowedKeys.map.containsKey(sb.toString())) {
                            protocol = Protocol.AMNEZIA_WG;
                            break;
                        }
                    }
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it8 = arrayList2.iterator();
                    while (true) {
                        if (!it8.hasNext()) {
                            return new ParsedWireGuardConfig(protocol, wireGuardSection, arrayList3, arrayList4, text);
                        }
                        Object next2 = it8.next();
                        WireGuardSection wireGuardSection2 = (WireGuardSection) next2;
                        // Extras are the sections named neither Interface nor Peer, compared
                        // case-insensitively, kept in file order.
                        if (!v4.NumberParser.equals(wireGuardSection2.name, "Interface", true) && !v4.NumberParser.equals(wireGuardSection2.name, "Peer", true)) {
                            arrayList4.add(next2);
                        }
                    }
                }
            }
        }
        // Reached when there are no peers, or no peer has a usable Endpoint.
        return null;
    }
}
