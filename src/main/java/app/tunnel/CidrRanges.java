/*
 * Parses CIDR blocks into inclusive numeric ranges and tests whether two blocks overlap. parseCidr
 * clears the host bits of the address to get the start and adds the host-part size minus one to
 * get the end. overlaps compares two such ranges only when their address bit widths match.
 */
package app.tunnel;

import app.media.util.Capacity;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import kotlin.jvm.internal.Intrinsics;
import app.dns2.CharClassifier;
import v4.l_2;
import v4.n_2;
import v4.u_2;

public final class CidrRanges {
    public static final Capacity ADDRESS_KIND = new Capacity(13);

    /**
     * IPv4 and IPv6 blocks never overlap here because their bit widths differ; otherwise the
     * interval test start1 <= end2 and start2 <= end1 decides. Invalid input throws rather than
     * returning false.
     */
    public static final boolean overlaps(String str, String str2) throws UnknownHostException {
        // Reading the field makes sure the address patterns are initialised.
        l_2 ipLiteral = AddressPatterns.IP_LITERAL;
        CidrRange parseCidr = parseCidr(str);
        CidrRange parseCidr2 = parseCidr(str2);
        return parseCidr.bits == parseCidr2.bits && parseCidr.start.compareTo(parseCidr2.end) <= 0 && parseCidr2.start.compareTo(parseCidr.end) <= 0;
    }

    public static CidrRange parseCidr(String str) throws UnknownHostException {
        String host = n_2.k0(str, '/', str);
        String prefixText = n_2.h0(str, '/', "");
        // An empty prefix part is rejected before any address parsing.
        if (prefixText.length() <= 0) {
            throw new IllegalArgumentException("CIDR prefix is required");
        }
        // Addresses with ':' skip the pattern check unless one of their characters is flagged.
        boolean needsPatternCheck = true;
        if (n_2.F(host, ':')) {
            needsPatternCheck = false;
            for (int i = 0; i < host.length(); i++) {
                if (CharClassifier.test(host.charAt(i))) {
                    needsPatternCheck = true;
                    break;
                }
            }
        }
        if (needsPatternCheck && !AddressPatterns.IP_LITERAL.e(host)) {
            throw new IllegalArgumentException("TUN addresses must be IP literals");
        }
        // getAddress gives 4 bytes for IPv4 and 16 for IPv6, so totalBits is 32 or 128.
        byte[] address = InetAddress.getByName(host).getAddress();
        int totalBits = address.length*8;
        Integer prefix = u_2.C(prefixText);
        if (prefix != null) {
            int prefixLength = prefix.intValue();
            // The prefix must lie in 0..totalBits; unparsed or out-of-range prefixes fall through
            // to the exception below.
            if (prefixLength >= 0 && prefixLength <= totalBits) {
                int hostBits = totalBits - prefix.intValue();
                // Signum 1 reads the bytes as an unsigned big-endian number, so addresses with the
                // top bit set stay positive.
                BigInteger first = new BigInteger(1, address);
                if (hostBits != 0) {
                    first = first.shiftRight(hostBits).shiftLeft(hostBits);
                }
                // Adds 2^hostBits - 1, so /32 or /128 gives a one-address range and /0 covers the
                // whole family.
                BigInteger last = first.add(BigInteger.ONE.shiftLeft(hostBits).subtract(BigInteger.ONE));
                Intrinsics.checkNotNull(last);
                return new CidrRange(first, last, totalBits);
            }
        }
        throw new IllegalArgumentException("Invalid CIDR prefix");
    }
}
