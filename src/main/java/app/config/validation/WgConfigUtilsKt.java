/*
 * Checks and normalizes a parsed WireGuard interface with its peers and endpoint, turning each
 * broken rule into a ConfigError tied to a field path built from the ParseContext.
 * validateWireGuardConfig runs checkInputLimits first, then checks the interface values, then each
 * peer's keys, endpoint, allowed IPs and keepalive. It hands these to validateKey,
 * normalizeAddress, normalizeEndpoint and normalizeHost, which in turn use isIpv4Address,
 * isIpv6Address and parseDigits, while parseEndpoint applies the same host rules to text holding a
 * host and port. Beside these sit separate helpers: ellipsis padding for text Layout lines,
 * climbing a Compose SlotWriter to a group's parent, sampling a perspective-warped grid into a
 * BitMatrix, wrapping an ImageReader, and a batch insert whose SQL and bindings come from
 * subclasses.
 */
package app.config.validation;

import android.graphics.Paint;
import android.media.ImageReader;
import android.text.Layout;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.config.IpPrefix;
import app.config.RemoteEndpoint;
import app.config.SecretValue;
import app.config.UInt32Range;
import app.config.WireGuardInterface;
import app.config.WireGuardPeer;
import app.config.paths.FieldPaths;
import app.errors.Failures;
import app.outbound.ConfigError;
import app.outbound.WireGuardField;
import app.text.TextChecks;
import app.tunnel.ImageReaderHolder;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.PerspectiveTransform;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import java.net.IDN;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The class is abstract only because insert needs a subclass to supply bind and createQuery; every
 * other method is static and needs no instance.
 */
public abstract class WgConfigUtilsKt {
    public static ImageVector firstCachedVector;
    public static ImageVector secondCachedVector;
    public static ImageVector thirdCachedVector;
    public static ImageVector fourthCachedVector;
    public static ImageVector fifthCachedVector;
    public static ImageVector sixthCachedVector;

    /**
     * Passes all four arguments unchanged to ImageReader.newInstance, where maxImages caps how
     * many images can be acquired at the same time, and wraps the reader in a holder.
     */
    public static ImageReaderHolder createImageReader(int width, int height, int format, int maxImages) {
        ImageReader reader = ImageReader.newInstance(width, height, format, maxImages);
        return new ImageReaderHolder(reader);
    }

    /**
     * Enforces count caps before any value is parsed: 512 addresses, DNS entries and reserved
     * values, 128 peers, and 512 allowed IPs both per peer and summed over peers. The first cap
     * that is exceeded is reported, with a field path that points at the list concerned.
     */
    public static void checkInputLimits(WireGuardInterface iface, List peers, ParseContext scope) {
        if (iface.addresses.size() > 512) {
            Failures.fail(ConfigError.INPUT_LIMIT_EXCEEDED, FieldPaths.interfaceField(scope, InterfaceField.ADDRESSES));
            throw null;
        }
        if (iface.dns.size() > 512) {
            Failures.fail(ConfigError.INPUT_LIMIT_EXCEEDED, FieldPaths.interfaceField(scope, InterfaceField.DNS));
            throw null;
        }
        if (iface.reserved.size() > 512) {
            Failures.fail(ConfigError.INPUT_LIMIT_EXCEEDED, FieldPaths.interfaceField(scope, InterfaceField.RESERVED));
            throw null;
        }
        if (peers.size() > 128) {
            // The peers path is built by appending to scope.section here, while
            // validateWireGuardConfig reports its own peer-count failure through
            // FieldPaths.peers().
            Failures.fail(ConfigError.INPUT_LIMIT_EXCEEDED, new WireGuardField(scope.section.concat(".peers")));
            throw null;
        }
        Iterator iterator = peers.iterator();
        int index = 0;
        int totalAllowedIps = 0;
        while (iterator.hasNext()) {
            Object peer = iterator.next();
            int nextIndex = index + 1;
            // The index only goes negative if the counter overflows past Integer.MAX_VALUE,
            // matching Kotlin's indexed iteration.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int size = ((WireGuardPeer) peer).allowedIps.size();
            WireGuardField field = FieldPaths.peerField(scope, index, PeerField.ALLOWED_IPS);
            // Limit applies both per peer and to the total over all peers.
            if (size > 512 || totalAllowedIps > 512 - size) {
                // The sum is tested as totalAllowedIps > 512 - size so nothing is added before the
                // check. With a running total of 492 and size 20, 492 > 492 is false and the total
                // reaches exactly 512, which is allowed. With a total of 500 and size 20, 500 >
                // 492 fails on this peer's field.
                Failures.fail(ConfigError.INPUT_LIMIT_EXCEEDED, field);
                throw null;
            }
            totalAllowedIps += size;
            index = nextIndex;
        }
    }

    /**
     * Returns extra left padding only for an ellipsized left-to-right line whose left edge lies at
     * a negative x, and returns 0 in every other case. The ellipsis offset is measured from the
     * line's left edge to the ellipsis start, plus the paint's measured text width. Free space is
     * the layout width minus that length, halved for centered paragraphs. The absolute overshoot
     * of the left edge is then added.
     */
    public static final float getEllipsizedLeftPadding(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
                && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            // getEllipsisStart is relative to the line, so lineStart is added to get the text
            // offset that getPrimaryHorizontal expects.
            float ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float visibleLength = paint.measureText("") + ellipsisOffset;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float abs;
            float padding;
            if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                abs = Math.abs(lineLeft);
                padding = (layout.getWidth() - visibleLength) / 2.0F;
            } else {
                abs = Math.abs(lineLeft);
                padding = layout.getWidth() - visibleLength;
            }
            return padding + abs;
        }
        return 0.0F;
    }

    /**
     * Mirror of the left-padding case for right-to-left lines whose right edge runs past the
     * layout width. Because lineRight exceeds the width, overflow is negative. With a width of 100
     * and lineRight at 110, overflow is -10, and the result is -10 minus the free space (halved
     * when centered). Lines that are not ellipsized, or that do not overshoot, get 0.
     */
    public static final float getEllipsizedRightPadding(Layout layout, int line, Paint paint) {
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            if (paragraphDirection == Layout.DIR_RIGHT_TO_LEFT && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float ellipsisOffset = layout.getLineRight(line) - primaryHorizontal;
                float visibleLength = paint.measureText("") + ellipsisOffset;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overflow;
                float padding;
                if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    padding = (layout.getWidth() - visibleLength) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    padding = layout.getWidth() - visibleLength;
                }
                return overflow - padding;
            }
        }
        return 0.0F;
    }

    /**
     * Requires exactly four parts, each non-empty, made only of digits, with a value from 0 to
     * 255. For example "0" passes, while "01" fails on its leading zero, "256" fails the range,
     * and an empty part returns false at once.
     */
    public static boolean isIpv4Address(String s) {
        List<String> parts = StringsKt.split(s, new char[]{}, false, 0);
        if (parts.size() == 4) {
            if (!parts.isEmpty()) {
                for (String part : parts) {
                    if (part.length() > 0) {
                        for (int i = 0; i < part.length(); i++) {
                            if (!Character.isDigit(part.charAt(i))) {
                                return false;
                            }
                        }
                        IntRange octetRange = new IntRange(0, 255);
                        Integer octet = StringsKt.toIntOrNull(part);
                        // Leading zeros are rejected, except for a single "0".
                        if (octet != null && octetRange.contains(octet.intValue())
                                && (part.equals("0") || !StringsKt.startsWith(part, '0', false))) {
                            continue;
                        }
                        return false;
                    }
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean isIpv6Address(String s) {
        boolean hasColon = StringsKt.contains(s, ':', false);
        boolean result = false;
        if (hasColon && !StringsKt.contains(s, '%', false)) {
            for (int i = 0; i < s.length(); i++) {
                char charAt = s.charAt(i);
                if (CharsKt.isWhitespace(charAt) || Character.isISOControl(charAt)) {
                    return result;
                }
            }
            boolean isInet6;
            try {
                isInet6 = InetAddress.getByName(s) instanceof Inet6Address;
            } catch (Throwable e) {
                isInet6 = false;
            }
            if (isInet6) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure. It returns a copy of the
     * interface with the validated private key, the normalized addresses, an empty DNS list and
     * the reserved list, together with the rebuilt peers and the first peer's normalized endpoint.
     * When allowKeepaliveRange is false, each keepalive must be a single value.
     */
    public static ValidatedWireGuard validateWireGuardConfig(WireGuardInterface iface, List peers,
            RemoteEndpoint endpoint, ParseContext scope, boolean allowKeepaliveRange) {
        checkInputLimits(iface, peers, scope);
        // Any DNS entry is rejected as unsupported at this stage, which is why the returned
        // interface always carries an empty DNS list.
        if (!iface.dns.isEmpty()) {
            Failures.fail(ConfigError.UNSUPPORTED_WIREGUARD_FIELD, FieldPaths.interfaceField(scope, InterfaceField.DNS));
            throw null;
        }
        SecretValue interfaceKey = iface.secretKey;
        WireGuardField privateKeyField = FieldPaths.interfaceField(scope, InterfaceField.PRIVATE_KEY);
        // The private key goes through the same decoding and canonical-form rules as peer keys,
        // and the returned SecretValue replaces the original in the result.
        SecretValue privateKey = validateKey(interfaceKey.value, privateKeyField);
        List addresses = iface.addresses;
        if (addresses.isEmpty()) {
            Failures.fail(ConfigError.MISSING_WIREGUARD_FIELD, FieldPaths.interfaceField(scope, InterfaceField.ADDRESSES));
            throw null;
        }
        // collectionSizeOrDefault presizes the list to the input's size, or to 10 if the input is
        // not a Collection.
        ArrayList normalizedAddresses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addresses, 10));
        Iterator iterator = addresses.iterator();
        while (iterator.hasNext()) {
            String address = ((IpPrefix) iterator.next()).value;
            // Every address must carry a prefix length. The stored form is lowercased and has its
            // prefix rewritten without leading zeros.
            String normalized = normalizeAddress(address, FieldPaths.interfaceField(scope, InterfaceField.ADDRESSES));
            normalizedAddresses.add(new IpPrefix(normalized));
        }
        Number listenPort = iface.listenPort;
        if (listenPort != null) {
            int intValue = listenPort.intValue();
            // A listen port of 0 is accepted here, unlike endpoint ports, which must be 1 to
            // 65535.
            if (intValue < 0 || intValue >= 65536) {
                Failures.fail(ConfigError.INVALID_WIREGUARD_VALUE, FieldPaths.interfaceField(scope, InterfaceField.LISTEN_PORT));
                throw null;
            }
        }
        Number mtu = iface.mtu;
        if (mtu != null) {
            int intValue = mtu.intValue();
            // The MTU must lie between 576 and 9000 inclusive.
            if (576 > intValue || intValue >= 9001) {
                Failures.fail(ConfigError.INVALID_WIREGUARD_VALUE, FieldPaths.interfaceField(scope, InterfaceField.MTU));
                throw null;
            }
        }
        List reserved = iface.reserved;
        if (!reserved.isEmpty()) {
            // A reserved list is either empty or exactly three values, each of which must fit in
            // an unsigned byte (0 to 255).
            if (reserved.size() != 3) {
                Failures.fail(ConfigError.INVALID_WIREGUARD_VALUE, FieldPaths.interfaceField(scope, InterfaceField.RESERVED));
                throw null;
            }
            if (!reserved.isEmpty()) {
                Iterator reservedIterator = reserved.iterator();
                while (reservedIterator.hasNext()) {
                    int intValue = ((Number) reservedIterator.next()).intValue();
                    if (intValue < 0 || intValue >= 256) {
                        Failures.fail(ConfigError.INVALID_WIREGUARD_VALUE,
                                FieldPaths.interfaceField(scope, InterfaceField.RESERVED));
                        throw null;
                    }
                }
            }
        }
        Integer workers = iface.workers;
        // A missing workers value is accepted, and so is zero; only negative values fail.
        if (workers != null && workers.intValue() < 0) {
            Failures.fail(ConfigError.INVALID_WIREGUARD_VALUE, FieldPaths.interfaceField(scope, InterfaceField.WORKERS));
            throw null;
        }
        // noKernelTun must be true, and false is reported as an unsupported field.
        if (!iface.noKernelTun) {
            Failures.fail(ConfigError.UNSUPPORTED_WIREGUARD_FIELD, FieldPaths.interfaceField(scope, InterfaceField.NO_KERNEL_TUN));
            throw null;
        }
        int index = 0;
        // An empty peer list is reported against peer 0's public-key field, because there is no
        // peer entry to point at.
        if (peers.isEmpty()) {
            Failures.fail(ConfigError.MISSING_WIREGUARD_FIELD, FieldPaths.peerField(scope, 0, PeerField.PUBLIC_KEY));
            throw null;
        }
        if (peers.size() > 128) {
            Failures.fail(ConfigError.INPUT_LIMIT_EXCEEDED, FieldPaths.peers());
            throw null;
        }
        ArrayList validatedPeers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(peers, 10));
        for (Object o : peers) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            WireGuardPeer peer = (WireGuardPeer) o;
            SecretValue peerKey = peer.publicKey;
            WireGuardField publicKeyField = FieldPaths.peerField(scope, index, PeerField.PUBLIC_KEY);
            SecretValue publicKey = validateKey(peerKey.value, publicKeyField);
            SecretValue peerPresharedKey = peer.presharedKey;
            SecretValue presharedKey;
            if (peerPresharedKey != null) {
                WireGuardField presharedKeyField = FieldPaths.peerField(scope, index, PeerField.PRESHARED_KEY);
                // A preshared key is optional. When it is present, it must meet the same rules as
                // the public key.
                presharedKey = validateKey(peerPresharedKey.value, presharedKeyField);
            } else {
                presharedKey = null;
            }
            WireGuardField endpointField = FieldPaths.peerField(scope, index, PeerField.ENDPOINT);
            RemoteEndpoint peerEndpoint = normalizeEndpoint(peer.endpoint, endpointField);
            List allowedIps = peer.allowedIps;
            if (allowedIps.isEmpty()) {
                Failures.fail(ConfigError.MISSING_WIREGUARD_FIELD, FieldPaths.peerField(scope, index, PeerField.ALLOWED_IPS));
                throw null;
            }
            ArrayList normalizedAllowedIps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allowedIps, 10));
            Iterator allowedIpsIterator = allowedIps.iterator();
            while (allowedIpsIterator.hasNext()) {
                String allowedIp = ((IpPrefix) allowedIpsIterator.next()).value;
                String normalized = normalizeAddress(allowedIp, FieldPaths.peerField(scope, index, PeerField.ALLOWED_IPS));
                normalizedAllowedIps.add(new IpPrefix(normalized));
            }
            UInt32Range keepalive = peer.keepAlive;
            if (keepalive != null) {
                int min = keepalive.from;
                int max = keepalive.to;
                // Bounds are unsigned; a range is only accepted when explicitly allowed.
                if (Integer.compareUnsigned(min, max) > 0 || !allowKeepaliveRange && min != max) {
                    Failures.fail(ConfigError.INVALID_WIREGUARD_VALUE,
                            FieldPaths.peerField(scope, index, PeerField.PERSISTENT_KEEPALIVE));
                    throw null;
                }
            }
            // The rebuilt peer holds the validated keys, the normalized endpoint and the
            // normalized allowed IPs, and keeps the keepalive range unchanged.
            validatedPeers.add(new WireGuardPeer(publicKey, presharedKey, peerEndpoint, normalizedAllowedIps, keepalive));
            index = nextIndex;
        }
        // The first peer's endpoint becomes the configuration's endpoint. The list is non-empty
        // here because an empty peer list already failed above.
        RemoteEndpoint firstEndpoint = ((WireGuardPeer) CollectionsKt.first(validatedPeers)).endpoint;
        if (endpoint != null) {
            InterfaceField endpointKey = InterfaceField.ENDPOINT;
            // An interface-level endpoint must match the first peer's endpoint.
            if (!normalizeEndpoint(endpoint, FieldPaths.interfaceField(scope, endpointKey)).equals(firstEndpoint)) {
                Failures.fail(ConfigError.INVALID_WIREGUARD_CONFIG, FieldPaths.interfaceField(scope, endpointKey));
                throw null;
            }
        }
        return new ValidatedWireGuard(
                WireGuardInterface.copy(iface, privateKey, CollectionsKt.toList(normalizedAddresses),
                        CollectionsKt.emptyList(), CollectionsKt.toList(reserved), 468),
                CollectionsKt.toList(validatedPeers), firstEndpoint);
    }

    /**
     * An IPv4 address is returned unchanged, an IPv6 address is lowercased (for example
     * "2001:DB8::1" becomes "2001:db8::1"), and anything else fails as an invalid DNS value.
     */
    public static String normalizeDnsServer(String value, WireGuardField field) {
        if (isIpv4Address(value)) {
            return value;
        }
        if (!isIpv6Address(value)) {
            Failures.fail(ConfigError.INVALID_WIREGUARD_DNS, field);
            throw null;
        }
        return value.toLowerCase(Locale.ROOT);
    }

    /**
     * Checks the port first (1 to 65535, so 0 fails), then builds a new endpoint with the host
     * normalized under the same field path.
     */
    public static RemoteEndpoint normalizeEndpoint(RemoteEndpoint endpoint, WireGuardField field) {
        int port = endpoint.port;
        if (1 > port || port >= 65536) {
            Failures.fail(ConfigError.INVALID_ENDPOINT, field);
            throw null;
        }
        return new RemoteEndpoint(normalizeHost(endpoint.host, field), port);
    }

    /**
     * Rejects a host that is blank, not well formed, longer than 253 characters, or contains
     * whitespace or control characters, and rejects any '%'. Text without a colon is handled as
     * IPv4 if it holds only digits and dots, or as a host name otherwise. Text with a colon must
     * be IPv6, which is lowercased.
     */
    public static String normalizeHost(String host, WireGuardField field) {
        if (!StringsKt.isBlank(host) && TextChecks.isWellFormed(host) && host.length() <= 253) {
            for (int i = 0; i < host.length(); i++) {
                char charAt = host.charAt(i);
                if (CharsKt.isWhitespace(charAt) || Character.isISOControl(charAt) || StringsKt.contains("", charAt, false)) {
                    Failures.fail(ConfigError.INVALID_ENDPOINT, field);
                    throw null;
                }
            }
            if (!StringsKt.contains(host, '%', false)) {
                if (!StringsKt.contains(host, ':', false)) {
                    for (int i = 0; i < host.length(); i++) {
                        char charAt = host.charAt(i);
                        if (!Character.isDigit(charAt) && charAt != '.') {
                            // Host name: convert to its ASCII form and check label lengths.
                            String asciiHost;
                            try {
                                // IDN.toASCII throws IllegalArgumentException on invalid names,
                                // and that maps to null here. STD3 rules limit the output to
                                // letters, digits and hyphens, so "Bücher.example" becomes
                                // "xn--bcher-kva.example".
                                asciiHost = IDN.toASCII(host, IDN.USE_STD3_ASCII_RULES);
                            } catch (Throwable e) {
                                asciiHost = null;
                            }
                            if (asciiHost == null || StringsKt.isBlank(asciiHost) || asciiHost.length() > 253) {
                                Failures.fail(ConfigError.INVALID_ENDPOINT, field);
                                throw null;
                            }
                            // Every label must be between 1 and 63 characters long; the limit
                            // applies to the ASCII form, not to the original Unicode text.
                            List<String> labels = StringsKt.split(asciiHost, new char[]{}, false, 0);
                            if (!labels.isEmpty()) {
                                for (String label : labels) {
                                    if (label.length() == 0 || label.length() > 63) {
                                        Failures.fail(ConfigError.INVALID_ENDPOINT, field);
                                        throw null;
                                    }
                                }
                            }
                            return asciiHost.toLowerCase(Locale.ROOT);
                        }
                    }
                    if (!isIpv4Address(host)) {
                        Failures.fail(ConfigError.INVALID_ENDPOINT, field);
                        throw null;
                    }
                    // A numeric IPv4 host is returned exactly as given, because it has no case to
                    // normalize.
                    return host;
                }
                if (!isIpv6Address(host)) {
                    Failures.fail(ConfigError.INVALID_ENDPOINT, field);
                    throw null;
                }
                return host.toLowerCase(Locale.ROOT);
            }
        }
        Failures.fail(ConfigError.INVALID_ENDPOINT, field);
        throw null;
    }

    /**
     * Rejects empty or malformed text, then decodes it with the basic Base64 decoder and treats
     * any exception as failure. Java's decoder accepts input without padding, so the final
     * comparison with the re-encoded value is what rejects such forms. A 32-byte key encodes to 44
     * characters, so a 43-character unpadded key decodes fine but then fails.
     */
    public static SecretValue validateKey(String value, WireGuardField field) {
        if (value.length() == 0 || !TextChecks.isWellFormed(value)) {
            Failures.fail(ConfigError.INVALID_WIREGUARD_KEY, field);
            throw null;
        }
        byte[] decoded;
        try {
            decoded = Base64.getDecoder().decode(value);
        } catch (Throwable e) {
            decoded = null;
        }
        if (decoded == null) {
            Failures.fail(ConfigError.INVALID_WIREGUARD_KEY, field);
            throw null;
        }
        // A key must be 32 bytes, not all zero, and in canonical Base64 form.
        if (decoded.length == 32) {
            int length = decoded.length;
            int i = 0;
            // The loop steps past zero bytes. At the first non-zero byte it makes the canonical
            // comparison once and either returns or breaks. If every byte is zero, it ends without
            // returning and falls through to the failure.
            while (i < length) {
                if (decoded[i] == 0) {
                    i++;
                    continue;
                }
                if (Base64.getEncoder().encodeToString(decoded).equals(value)) {
                    return new SecretValue(value);
                }
                break;
            }
        }
        Failures.fail(ConfigError.INVALID_WIREGUARD_KEY, field);
        throw null;
    }

    /**
     * Requires exactly two parts, an address and a prefix. The prefix is read with parseDigits and
     * must be 0 to 32 for IPv4 or 0 to 128 for IPv6. The result is the lowercased address, a slash
     * and the prefix as an integer, so "FD00::1/064" becomes "fd00::1/64".
     */
    public static String normalizeAddress(String address, WireGuardField field) {
        List<String> parts = StringsKt.split(address, new char[]{}, false, 0);
        if (parts.size() != 2) {
            Failures.fail(ConfigError.INVALID_WIREGUARD_ADDRESS, field);
            throw null;
        }
        String ip = parts.get(0);
        Integer prefixLength = parseDigits(parts.get(1));
        if (isIpv4Address(ip)) {
            if (prefixLength == null) {
                Failures.fail(ConfigError.INVALID_WIREGUARD_ADDRESS, field);
                throw null;
            }
            int intValue = prefixLength;
            if (intValue < 0 || intValue >= 33) {
                Failures.fail(ConfigError.INVALID_WIREGUARD_ADDRESS, field);
                throw null;
            }
        } else {
            if (!isIpv6Address(ip) || prefixLength == null) {
                Failures.fail(ConfigError.INVALID_WIREGUARD_ADDRESS, field);
                throw null;
            }
            int intValue = prefixLength;
            if (intValue < 0 || intValue >= 129) {
                Failures.fail(ConfigError.INVALID_WIREGUARD_ADDRESS, field);
                throw null;
            }
        }
        return ip.toLowerCase(Locale.ROOT) + "/" + prefixLength;
    }

    /** Parses a non-empty string of digits; returns null for anything else. */
    public static Integer parseDigits(String s) {
        String digits = s;
        if (s.length() > 0) {
            for (int i = 0; i < s.length(); i++) {
                if (!Character.isDigit(s.charAt(i))) {
                    digits = null;
                    break;
                }
            }
        } else {
            digits = null;
        }
        if (digits != null) {
            // Leading zeros are accepted, so "007" gives 7, while a digit string too large for an
            // int, such as "99999999999", gives null.
            return StringsKt.toIntOrNull(digits);
        }
        return null;
    }

    /**
     * Parses either a bracketed "[address]:port" or an unbracketed "host:port" after rejecting
     * empty, malformed or control-character text. Bare IPv6 must be bracketed, because an
     * unbracketed host may not contain a colon. For example, "[FE80::1]:51820" yields host
     * "fe80::1" and port 51820, while "[::1]:" fails because the port text is empty.
     */
    public static RemoteEndpoint parseEndpoint(String s, WireGuardField field) {
        if (s.length() == 0 || !TextChecks.isWellFormed(s)) {
            Failures.fail(ConfigError.INVALID_ENDPOINT, field);
            throw null;
        }
        for (int i = 0; i < s.length(); i++) {
            if (Character.isISOControl(s.charAt(i))) {
                Failures.fail(ConfigError.INVALID_ENDPOINT, field);
                throw null;
            }
        }
        String host;
        String portText;
        if (StringsKt.startsWith(s, '[', false)) {
            // Bracketed IPv6 form: [address]:port
            int closing = StringsKt.indexOf(s, ']', 0, false);
            int afterClosing;
            // closing <= 1 rejects a missing ']' and also the empty "[]". The other tests require
            // a ':' straight after the ']' and forbid any second bracket.
            if (closing <= 1 || (afterClosing = closing + 1) >= s.length() || s.charAt(afterClosing) != ':'
                    || StringsKt.indexOf(s, '[', 1, false) >= 0
                    || StringsKt.indexOf(s, ']', afterClosing, false) >= 0) {
                Failures.fail(ConfigError.INVALID_ENDPOINT, field);
                throw null;
            }
            host = s.substring(1, closing);
            if (!isIpv6Address(host)) {
                Failures.fail(ConfigError.INVALID_ENDPOINT, field);
                throw null;
            }
            // Adding 2 moves past the ']' and the ':' so the rest of the text is the port.
            closing += 2;
            portText = s.substring(closing);
        } else {
            // The search starts from the last index, so the port is the text after the final
            // colon, and a separator at position 0 means the host is empty.
            int separator = StringsKt.lastIndexOf(s, ':', StringsKt.getLastIndex(s), false);
            if (separator <= 0) {
                Failures.fail(ConfigError.INVALID_ENDPOINT, field);
                throw null;
            }
            String hostPart = s.substring(0, separator);
            // An unbracketed host must not contain further colons.
            if (StringsKt.contains(hostPart, ':', false)) {
                Failures.fail(ConfigError.INVALID_ENDPOINT, field);
                throw null;
            }
            host = s.substring(0, separator);
            portText = s.substring(separator + 1);
        }
        Integer port = parseDigits(portText);
        if (port != null) {
            int intValue = port.intValue();
            // The port must be 1 to 65535, and an out-of-range value is cleared so it falls
            // through to the shared failure below.
            if (1 > intValue || intValue >= 65536) {
                port = null;
            }
            if (port != null) {
                int portValue = port;
                return new RemoteEndpoint(normalizeHost(host, field), portValue);
            }
        }
        Failures.fail(ConfigError.INVALID_ENDPOINT, field);
        throw null;
    }

    /**
     * Climbs the writer until the index lies strictly inside the current parent group, or until
     * both the parent and the index are 0. Each step skips to the end of the current group and
     * closes it, calling applier.up first when the parent group is a node, so the applier's
     * position keeps pace with the writer.
     */
    public static final void positionToParentOf(SlotWriter writer, Applier applier, int index) {
        while (true) {
            int parent = writer.getParent();
            if (index > parent && index < writer.getCurrentGroupEnd() || parent == 0 && index == 0) {
                return;
            }
            writer.skipToGroupEnd();
            if (writer.isNode(writer.getParent())) {
                applier.up();
            }
            writer.endGroup();
        }
    }

    /**
     * For each row it builds the centers of the dimensionX cells, maps them into image space
     * through the perspective transform, pulls points lying one pixel outside the image back onto
     * the edge, and reads one bit per cell. It throws NotFoundException for non-positive
     * dimensions, for points further outside the image, or for a failed read.
     */
    public static BitMatrix sampleGrid(BitMatrix image, int dimensionX, int dimensionY, PerspectiveTransform transform)
            throws NotFoundException {
        if (dimensionX <= 0 || dimensionY <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitMatrix bits = new BitMatrix(dimensionX, dimensionY);
        int maxI = dimensionX * 2;
        // The array holds interleaved x,y pairs, one pair per cell in the row, and is reused for
        // every row.
        float[] points = new float[maxI];
        for (int y = 0; y < dimensionY; y++) {
            float rowCenter = y + 0.5F;
            for (int x = 0; x < maxI; x += 2) {
                // x / 2 uses integer division to get the cell column, so three cells give the
                // centers 0.5, 1.5 and 2.5.
                points[x] = x / 2 + 0.5F;
                points[x + 1] = rowCenter;
            }
            int lastOffset = maxI - 1;
            transform.transformPoints(points);
            int width = image.getWidth();
            int height = image.getHeight();
            // Nudge points just outside the image back inside, scanning from the start.
            boolean nudged = true;
            // Only the leading run of edge points is adjusted, and the scan stops at the first
            // point needing no adjustment. Casting truncates toward zero, so x = -0.7 becomes 0
            // and is left alone, x = -1.3 becomes -1 and is set to 0, and with a width of 100, x =
            // 100.4 becomes 99 while 101 throws.
            for (int offset = 0; offset < lastOffset && nudged; offset += 2) {
                int pointX = (int) points[offset];
                int pointY = (int) points[offset + 1];
                if (pointX < -1 || pointX > width || pointY < -1 || pointY > height) {
                    throw NotFoundException.getNotFoundInstance();
                }
                if (pointX == -1) {
                    points[offset] = 0.0F;
                    nudged = true;
                } else if (pointX != width) {
                    nudged = false;
                } else {
                    points[offset] = width - 1;
                    nudged = true;
                }
                if (pointY == -1) {
                    points[offset + 1] = 0.0F;
                    nudged = true;
                } else if (pointY == height) {
                    points[offset + 1] = height - 1;
                    nudged = true;
                }
            }
            // Same check scanning from the end.
            nudged = true;
            // This scan starts at maxI - 2, the x of the last pair, and works backward over the
            // trailing run of edge points.
            for (int offset = maxI - 2; offset >= 0 && nudged; offset -= 2) {
                int pointX = (int) points[offset];
                int pointY = (int) points[offset + 1];
                if (pointX < -1 || pointX > width || pointY < -1 || pointY > height) {
                    throw NotFoundException.getNotFoundInstance();
                }
                if (pointX == -1) {
                    points[offset] = 0.0F;
                    nudged = true;
                } else if (pointX != width) {
                    nudged = false;
                } else {
                    points[offset] = width - 1;
                    nudged = true;
                }
                if (pointY == -1) {
                    points[offset + 1] = 0.0F;
                    nudged = true;
                } else if (pointY == height) {
                    points[offset + 1] = height - 1;
                    nudged = true;
                }
            }
            // An ArrayIndexOutOfBoundsException from the image read, for points in the middle of
            // the row that neither scan reached, is turned into NotFoundException.
            for (int x = 0; x < maxI; x += 2) {
                try {
                    if (image.get((int) points[x], (int) points[x + 1])) {
                        bits.set(x / 2, y);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw NotFoundException.getNotFoundInstance();
                }
            }
        }
        return bits;
    }

    /**
     * Prepares the statement once per call, and the try-with-resources block closes it even if
     * binding or stepping throws. Each non-null entity is bound, stepped and reset so the same
     * statement is reused, while null entities are skipped, and an exception stops the rows after
     * it.
     */
    public void insert(SQLiteConnection connection, Iterable entities) {
        try (SQLiteStatement statement = connection.prepare(createQuery())) {
            for (Object entity : entities) {
                if (entity != null) {
                    bind(statement, entity);
                    statement.step();
                    statement.reset();
                }
            }
        }
    }

    /**
     * SQLite keeps bound values across a reset, so an implementation must set every placeholder
     * for each entity, or values from the previous entity carry over.
     */
    public abstract void bind(SQLiteStatement statement, Object entity);

    /**
     * Called once per insert call, and its placeholders must match the positions that bind sets.
     */
    public abstract String createQuery();
}
