/*
 * Static helpers that check and canonicalize values going into an Xray config: ports, hosts, IP
 * addresses, CIDRs, domain rules, tags and listen addresses. Each checker either returns a
 * normalized string or calls fail, which throws ConfigCompilationException carrying an error code
 * and the dotted path of the bad value, such as a host path extended with .host. parseIpv4 is the
 * shared core. normalizeDomain, normalizeIp, normalizeCidr, isPrivateIpv4 and
 * normalizeListenAddress all try it first. The first three fall back to isIpv6Literal, and
 * normalizeDomain also to IDN conversion, when it returns null.
 */
package app.xray.config;

import app.config.RemoteEndpoint;
import app.core.DebugFormat;
import app.errors.ConfigCompilationException;
import java.net.IDN;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigValidationKt {
    public static final v4.l_2 packageNamePattern = new v4.l_2("");
    public static final v4.l_2 sha256Pattern = new v4.l_2("");
    public static final Set dnsRuleTags = Z3.l_2.x0(new String[]{"tellario-android-dns-v4", "tellario-android-dns-v6"});
    public static final Set loopbackCidrs = Z3.l_2.x0(new String[]{"", "", "", "", "", "", "::1/128", "", ""});
    public static final Set localDomains = Z3.l_2.x0(new String[]{"localhost", "ext:roscomvpn-geosite.dat:private", "geosite:private"});
    public static final Set builtinOutboundTags = Z3.l_2.x0(new String[]{"direct", "block", "dns-out"});
    /**
     * normalizeAddress reads the bounds of this range through its Q and R fields.
     */
    public static final s4.d_2 portRange = new s4.d_2(1, 65535, 1);

    /**
     * Never returns normally, so callers follow it with throw null only to close the branch, and
     * that statement is never reached. The message joins code.message and path.
     */
    public static final void fail(DnsErrorCode code, String path) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(path, "path");
        throw new ConfigCompilationException("xray config compilation failed: " + code.message + "" + path, 0);
    }

    // Scoped addresses (with a zone id) are rejected.
    public static final boolean isIpv6Literal(String value) {
        // InetAddress.getByName is tried only when F(value, ':') holds and F(value, '%') does not.
        // Any Throwable becomes a Result failure counted as false, and only an Inet6Address result
        // gives true.
        Intrinsics.checkNotNullParameter(value, "value");
        if (v4.n_2.F(value, ':') && !v4.n_2.F(value, '%')) {
            Object isIpv6;
            try {
                isIpv6 = InetAddress.getByName(value) instanceof Inet6Address;
            } catch (Throwable e) {
                isIpv6 = ResultKt.createFailure(e);
            }
            if ((Boolean) (isIpv6 instanceof Result.Failure ? Boolean.FALSE : isIpv6)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isPrivateIpv4(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Works on the canonical string from parseIpv4, so every part is known to parse as an int.
        // A null there means no IPv4 address and gives false.
        String ipv4 = parseIpv4(value);
        if (ipv4 == null) {
            return false;
        }
        Iterable octets = v4.n_2.d0(ipv4, new char[]{});
        ArrayList arrayList = new ArrayList(Z3.q_2.s(octets, 10));
        Iterator it = octets.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(Integer.parseInt((String) it.next())));
        }
        // True for a first number of 10, for 172 with a second from 16 to 31, or for 192 with a
        // second of 168. For example, 172 then 20 passes because 16 <= 20 < 32, while 172 then 32
        // gives false.
        int intValue = ((Number) arrayList.get(0)).intValue();
        if (intValue != 10) {
            if (intValue != 172) {
                return intValue == 192 && ((Number) arrayList.get(1)).intValue() == 168;
            }
            int intValue2 = ((Number) arrayList.get(1)).intValue();
            return 16 <= intValue2 && intValue2 < 32;
        }
        return true;
    }

    public static final RemoteEndpoint normalizeAddress(RemoteEndpoint address, String path) {
        int port;
        String normalizeDomain;
        Intrinsics.checkNotNullParameter(path, "path");
        s4.b_2 range = portRange;
        // port is assigned inside the second comparison, which runs only when the first passes, so
        // it is set whenever the check succeeds. A port below range.Q or above range.R fails at
        // path.port.
        if (range.Q > address.port || (port = address.port) > range.R) {
            fail(DnsErrorCode.INVALID_ROUTE, path.concat(".port"));
            throw null;
        }

        // The host goes through normalizeDomain under path.host. An IPv4 host comes back
        // canonical, a name as lowercase ASCII and an IPv6 literal lowercased.
        normalizeDomain = normalizeDomain(address.host, path.concat(".host"));
        return new RemoteEndpoint(normalizeDomain, port);
    }

    public static final String normalizeDomain(String value, String path) {
        String ascii;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(path, "path");
        // Q(value) and isWellFormed give the first rejection. Then any control character or / \ @
        // [ ] anywhere in the value fails.
        if (v4.n_2.Q(value) || !DebugFormat.isWellFormed(value)) {
            fail(DnsErrorCode.INVALID_ROUTE, path);
            throw null;
        }
        for (int i = 0; i < value.length(); i++) {
            char charAt = value.charAt(i);
            if (Character.isISOControl(charAt) || charAt == '/' || charAt == '\\' || charAt == '@' || charAt == '[' || charAt == ']') {
                fail(DnsErrorCode.INVALID_ROUTE, path);
                throw null;
            }
        }
        // The branch is chosen by F(value, ':'). Without it, IPv4 is tried first and then IDN;
        // with it, only an IPv6 literal is accepted.
        if (!v4.n_2.F(value, ':')) {
            String parseIpv4 = parseIpv4(value);
            if (parseIpv4 != null) {
                return parseIpv4;
            }
            Object result;
            try {
                // Flag 2 is IDN.USE_STD3_ASCII_RULES. Any exception from the conversion leaves
                // ascii null, which fails below just like a Q result or a length over 253.
                result = IDN.toASCII(value, 2);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            ascii = (String) (result instanceof Result.Failure ? null : result);
            if (ascii == null || v4.n_2.Q(ascii) || ascii.length() > 253) {
                fail(DnsErrorCode.INVALID_ROUTE, path);
                throw null;
            }
            // Each part from d0 must have 1 to 63 characters, otherwise INVALID_ROUTE is raised.
            List labels = v4.n_2.d0(ascii, new char[]{});
            if (!labels.isEmpty()) {
                Iterator it = labels.iterator();
                while (it.hasNext()) {
                    String label = (String) it.next();
                    if (label.length() == 0 || label.length() > 63) {
                        fail(DnsErrorCode.INVALID_ROUTE, path);
                        throw null;
                    }
                }
            }
            String lowerCase = ascii.toLowerCase(Locale.ROOT);
            return lowerCase;
        }
        if (!isIpv6Literal(value)) {
            fail(DnsErrorCode.INVALID_ROUTE, path);
            throw null;
        }
        String lowerCase2 = value.toLowerCase(Locale.ROOT);
        return lowerCase2;
    }

    public static final String normalizeIp(String value, String path) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(path, "path");
        // Same order as normalizeDomain but without IDN: canonical IPv4 first, otherwise only a
        // lowercased IPv6 literal. A host name fails.
        String ipv4 = parseIpv4(value);
        if (ipv4 != null) {
            return ipv4;
        }
        if (!isIpv6Literal(value)) {
            fail(DnsErrorCode.INVALID_ROUTE, path);
            throw null;
        }
        String lowerCase = value.toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    public static final String normalizeCidr(String cidr, String path) {
        String parseIpv4;
        Intrinsics.checkNotNullParameter(path, "path");
        // d0 must give exactly two parts, an address and a prefix that u_2.C turns into an
        // Integer. Any other part count, or a null prefix, fails.
        List parts = v4.n_2.d0(cidr, new char[]{});
        if (parts.size() != 2) {
            fail(DnsErrorCode.INVALID_ROUTE, path);
            throw null;
        }
        String address = (String) parts.get(0);
        Integer prefixLength = v4.u_2.C((String) parts.get(1));
        if (prefixLength == null) {
            fail(DnsErrorCode.INVALID_ROUTE, path);
            throw null;
        }
        int intValue = prefixLength.intValue();
        // An IPv4 address needs a prefix from 0 to 32 and an IPv6 literal one from 0 to 128. A
        // parsable IPv4 address with prefix 40 falls into the IPv6 test. That test is false for it
        // because getByName yields no Inet6Address, so it fails.
        if (parseIpv4(address) == null || intValue < 0 || intValue >= 33) {
            if (!isIpv6Literal(address) || intValue < 0 || intValue >= 129) {
                fail(DnsErrorCode.INVALID_ROUTE, path);
                throw null;
            }
            String lowerCase = address.toLowerCase(Locale.ROOT);
            parseIpv4 = lowerCase;
        } else {
            // Parsed again to get the canonical form; checkNotNull only restates that the first
            // call succeeded.
            parseIpv4 = parseIpv4(address);
            Intrinsics.checkNotNull(parseIpv4);
        }
        return parseIpv4 + "/" + intValue;
    }

    public static final String parseIpv4(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Returns null rather than throwing unless d0 gives four parts that are each non-empty,
        // all digits, not flagged by hasLeadingZero, and accepted by C and octetRange. The result
        // then comes from x0 over the parts with ".".
        List parts = v4.n_2.d0(value, new char[]{});
        if (parts.size() != 4) {
            return null;
        }
        Iterator it = parts.iterator();
        while (true) {
            boolean hasLeadingZero = true;
            if (!it.hasNext()) {
                return Z3.p_2.x0(parts, ".", null, null, null, 62);
            }
            String part = (String) it.next();
            if (part.length() == 0) {
                return null;
            }
            int i = 0;
            while (true) {
                if (i >= part.length()) {
                    break;
                } else if (!Character.isDigit(part.charAt(i))) {
                    return null;
                } else {
                    i++;
                }
            }
            // hasLeadingZero ends true only for a part longer than one character for which
            // f0(part, '0') holds, so a lone "0" is kept.
            if (part.length() <= 1 || !v4.n_2.f0(part, '0')) {
                hasLeadingZero = false;
            }
            if (hasLeadingZero) {
                return null;
            }
            // Digits alone are not enough. C must return a value and octetRange.b must accept it,
            // and a null from C also returns null.
            s4.d_2 octetRange = new s4.d_2(0, 255, 1);
            Integer number = v4.u_2.C(part);
            if (number == null || !octetRange.b(number)) {
                return null;
            }
        }
    }

    public static final void validateDomainRule(String value, String path) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(path, "path");
        // Looser than normalizeDomain. Only Q, isWellFormed, a 256-character limit, control
        // characters, / and \ are checked, so @, brackets and ':' pass, and nothing is rewritten
        // or returned.
        if (v4.n_2.Q(value) || !DebugFormat.isWellFormed(value) || value.length() > 256) {
            fail(DnsErrorCode.INVALID_ROUTE, path);
            throw null;
        }
        for (int i = 0; i < value.length(); i++) {
            char charAt = value.charAt(i);
            if (Character.isISOControl(charAt) || charAt == '/' || charAt == '\\') {
                fail(DnsErrorCode.INVALID_ROUTE, path);
                throw null;
            }
        }
    }

    // An outbound tag: not blank, no control characters and no ':' (the Xray tag rule).
    public static final void validateTag(String tag, String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // A null tag, or one longer than 256 characters, fails as well. Every failure here uses
        // UNSUPPORTED_CANONICAL_SEMANTICS rather than INVALID_ROUTE.
        if (tag == null || v4.n_2.Q(tag) || !DebugFormat.isWellFormed(tag) || tag.length() > 256) {
            fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, path);
            throw null;
        }
        for (int i = 0; i < tag.length(); i++) {
            char charAt = tag.charAt(i);
            if (Character.isISOControl(charAt) || charAt == ':') {
                fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, path);
                throw null;
            }
        }
    }

    // The canonical form of a listen address, or null when it is no IPv4 address.
    public static final String normalizeListenAddress(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return parseIpv4(value);
    }

    // A shared (hotspot) listener may only bind a private IPv4 address.
    public static final boolean isAllowedListenAddress(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return isPrivateIpv4(value);
    }

}
