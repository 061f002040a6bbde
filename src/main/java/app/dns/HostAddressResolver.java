/*
 * Turns a batch of remote endpoints into endpoints that carry literal IP addresses, resolving
 * hostnames through the tunnel's VPN controller on a given network and set of DNS servers.
 * normalizeHostAddress accepts only IPv4 dotted-quad or IPv6 literals, and it is applied both to
 * each input host and to every resolver answer. resolveHosts checks the generation visitor against
 * the caller's generation number and network before the loop, before each endpoint and after each
 * lookup, so a network change mid-batch yields StaleGeneration instead of outdated addresses. One
 * endpoint that cannot be resolved to a usable address fails the whole batch.
 */
package app.dns;

import app.textinput.Holder;

import app.core.DebugFormat;

import app.config.RemoteEndpoint;

import core.Visitor;

import app.tunnel.NetworkHandle;
import app.tunnel.PhysicalDnsServers;
import app.tunnel.TunnelServiceHolder;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import t2.D_2;

import v4.u_2;

public final class HostAddressResolver {
    /**
     * Checked with the caller's generation number and network handle; resolveHosts stops with
     * StaleGeneration whenever it reports the pair is no longer current.
     */
    public final Visitor generations;
    /**
     * Its vpnController performs the lookups for hosts that are not already IP literals.
     */
    public final TunnelServiceHolder resolver;

    public HostAddressResolver(Visitor generations, TunnelServiceHolder resolver) {
        this.generations = generations;
        this.resolver = resolver;
    }

    // Returns the canonical form of an IPv4 or IPv6 literal, or null if the input is not one
    public static String normalizeHostAddress(String str) {
        Object obj;
        if (v4.n_2.Q(str) || !DebugFormat.looksLikeHost(str) || v4.n_2.F(str, '%')) {
            return null;
        }
        int i = 0;
        // Any ISO control character, such as a newline or NUL, makes the input unusable as a
        // literal.
        while (i < str.length()) {
            if (Character.isISOControl(str.charAt(i))) {
                return null;
            }
            i++;
        }

        if (v4.n_2.F(str, ':')) {
            try {
                // Parsed only to learn the address family; a parse failure is caught and becomes
                // null, so a malformed IPv6 string returns null instead of throwing.
                obj = InetAddress.getByName(str);
            } catch (Throwable th) {
                obj = D_2.r(th);
            }
            if (obj instanceof kotlin.Result.Failure) {
                obj = null;
            }
            Locale locale = Locale.ROOT;
            // The result is the caller's own text lowercased with Locale.ROOT, not a re-rendering
            // of the parsed address, so "FE80::1" becomes "fe80::1"; a string that parses to an
            // IPv4 address, such as an IPv4-mapped form, yields null.
            String strQ = DebugFormat.lowercase(locale, "ROOT", str, locale, "toLowerCase(...)");
            if (obj instanceof Inet6Address) {
                return strQ;
            }
            return null;
        }
        List listD0 = v4.n_2.d0(str, new char[0]);
        // Anything other than four parts is rejected.
        if (listD0.size() != 4) {
            return null;
        }
        ArrayList arrayList = new ArrayList(Z3.q_2.s(listD0, 10));
        for (String str2 : (List<String>) listD0) {
            if (str2.length() == 0) {
                return null;
            }
            int i2 = 0;
            while (i2 < str2.length()) {
                if (!Character.isDigit(str2.charAt(i2))) {
                    return null;
                }
                i2++;
            }
            // Leading zeros are refused, so "010" fails here instead of being read as 10, while a
            // lone "0" is allowed.
            if (str2.length() > 1 && str2.charAt(0) == '0') {
                return null;
            }
            Integer numC = u_2.C(str2);
            if (numC != null) {
                int iIntValue = numC.intValue();
                // Only values from 0 to 255 are kept; "256" or a failed parse ends with null.
                if (iIntValue < 0 || iIntValue >= 256) {
                    numC = null;
                }
                if (numC != null) {
                    arrayList.add(numC);
                    continue;
                }
            }
            return null;
        }
        return Z3.p_2.x0(arrayList, ".", null, null, null, 62);
    }

    /**
     * Resolves endpoints in input order and returns ResolvedEndpoints with one entry per input,
     * each keeping its port; j is the generation number checked against the network handle in
     * holder.primary, and j2 is passed unchanged to the VPN controller lookup.
     */
    public final ResolveResult resolveHosts(ArrayList arrayList, Holder holder, long j, long j2, DnsCallbackRegistry dnsCallbackRegistry) {
        Iterable candidates;
        NetworkHandle networkHandle = (NetworkHandle) holder.primary;
        if (!this.generations.isCurrent(j, networkHandle)) {
            return StaleGeneration.INSTANCE;
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                return new ResolvedEndpoints(arrayList2);
            }
            RemoteEndpoint remoteEndpoint = (RemoteEndpoint) it.next();
            // Cancellation is checked once per endpoint, before any work on it.
            dnsCallbackRegistry.checkCanceled();
            if (!this.generations.isCurrent(j, networkHandle)) {
                return StaleGeneration.INSTANCE;
            }
            String strNormalizeHostAddress = normalizeHostAddress(remoteEndpoint.host);
            // Literal hosts skip the lookup entirely.
            if (strNormalizeHostAddress != null) {
                candidates = Z3.q_2.M(strNormalizeHostAddress);
            } else {
                try {
                    TunnelServiceHolder tunnelServiceHolder = this.resolver;
                    PhysicalDnsServers physicalDnsServers = (PhysicalDnsServers) holder.secondary;
                    String str = remoteEndpoint.host;
                    Iterable<String> listC = (Iterable<String>) tunnelServiceHolder.vpnController.resolve(networkHandle, physicalDnsServers, str, j2, dnsCallbackRegistry);
                    ArrayList arrayList3 = new ArrayList();
                    for (String str2 : listC) {
                        // Answers that are not IP literals are dropped, so a lookup returning only
                        // unusable strings leaves no candidates and fails below.
                        String strNormalizeHostAddress2 = normalizeHostAddress(str2);
                        if (strNormalizeHostAddress2 != null) {
                            arrayList3.add(strNormalizeHostAddress2);
                        }
                    }
                    candidates = Z3.p_2.p0(arrayList3);
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable unused) {
                    return ResolutionFailed.INSTANCE;
                }
            }
            // Checked again because the network may have changed while the lookup ran.
            if (!this.generations.isCurrent(j, networkHandle)) {
                return StaleGeneration.INSTANCE;
            }
            // Pick the first address that is not wildcard, loopback or multicast
            Iterator it2 = candidates.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    strNormalizeHostAddress = null;
                    break;
                }
                strNormalizeHostAddress = (String) it2.next();
                Object objR;
                try {
                    InetAddress byName = InetAddress.getByName(strNormalizeHostAddress);
                    Object objValueOf = Boolean.valueOf((byName.isAnyLocalAddress() || byName.isLoopbackAddress() || byName.isMulticastAddress()) ? false : true);
                    objR = objValueOf;
                } catch (Throwable th) {
                    objR = D_2.r(th);
                }
                // A candidate that cannot be parsed counts as unusable rather than aborting the
                // loop.
                if (objR instanceof kotlin.Result.Failure) {
                    objR = Boolean.FALSE;
                }
                if ((Boolean) objR) {
                    break;
                }
            }
            String str3 = strNormalizeHostAddress;
            // Partial results are discarded when any endpoint lacks a usable address.
            if (str3 == null) {
                return ResolutionFailed.INSTANCE;
            }
            arrayList2.add(new RemoteEndpoint(str3, remoteEndpoint.port));
        }
    }

    static {
        TimeUnit.SECONDS.toNanos(5L);
    }
}
