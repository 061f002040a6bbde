/*
 * Finds the local address a tethering or hotspot client would reach this device on.
 * findTetherAddress snapshots the system's network interfaces and hands them to
 * selectTetherAddress, which filters them by state and name lists, orders them, and returns the
 * first private IPv4 address that passes the name and subnet rules. A failure while enumerating or
 * selecting gives null instead of an exception.
 */
package app.dns;

import app.xray.config.ConfigValidationKt;

import app.util.ByteToHex;

import collect.EnumerationIterator;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import t2.D_2;

import v4.u_2;

public abstract class TetherAddresses {
    /**
     * Its bounds limit the third part of a 192.168.x.1 address in selectTetherAddress; built from
     * 42 and 49 with step 1.
     */
    public static final s4.d_2 hotspotSubnetRange = new s4.d_2(42, 49, 1);

    public static final List<String> tetherInterfaceNames = Z3.q_2.N(new String[]{"rndis", "usb", ""});
    public static final List<String> hotspotInterfaceNames = Z3.q_2.N(new String[]{"", "swlan", "softap", "rndis", "usb", ""});
    public static final List<String> wlanInterfaceNames = Z3.q_2.N(new String[]{"", "swlan", "softap", "wlan", "rndis", "usb", "", ""});
    public static final List<String> excludedInterfaceNames;
    public static final List<String> ignoredInterfaceNames = Z3.q_2.N(new String[]{"", "", "ppp", "", "", "", ""});

    static {
        List<String> list = Z3.q_2.M("");
        excludedInterfaceNames = list;
    }

    public static final String findTetherAddress() {
        Object objA;
        String tetherAddress;

        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // The platform returns null when no interfaces are found, which here yields null.
            if (networkInterfaces == null) {
                return null;
            }
            List list = u4.k_2.q(new u4.c_2(u4.k_2.j(new EnumerationIterator(networkInterfaces)), new ByteToHex(4), 2));
            tetherAddress = selectTetherAddress(list);
            objA = tetherAddress;

        } catch (Throwable th) {
            objA = D_2.r(th);
        }
        // Any Throwable, such as a SocketException from listing interfaces, becomes null.
        return (String) (objA instanceof kotlin.Result.Failure ? null : objA);
    }

    /**
     * Interfaces are tried in sorted order and their addresses in list order; the first qualifying
     * address is returned, and null means none passed.
     */
    public static final String selectTetherAddress(List<LocalInterfaceSnapshot> interfaces) {
        // Interfaces that are up, not loopback and not on the ignore list
        List<LocalInterfaceSnapshot> candidates = new ArrayList<>();
        for (LocalInterfaceSnapshot localInterfaceSnapshot : interfaces) {
            if (localInterfaceSnapshot.isUp && !localInterfaceSnapshot.isLoopback) {
                String name = localInterfaceSnapshot.name.toLowerCase(Locale.ROOT);
                if (!ignoredInterfaceNames.stream().anyMatch(prefix -> u_2.z(name, prefix, false))) {
                    candidates.add(localInterfaceSnapshot);
                }
            }
        }
        // A two-key comparator decides which interface is examined first.
        Iterable sorted = Z3.p_2.G0(candidates, Z3.E_2.l(new ByteToHex(6), new ByteToHex(7)));

        for (Object item : sorted) {
            LocalInterfaceSnapshot localInterfaceSnapshot = (LocalInterfaceSnapshot) item;
            for (String str : localInterfaceSnapshot.ipv4Addresses) {
                // Non-private addresses are skipped before any name checks.
                if (!ConfigValidationKt.isPrivateIpv4(str)) {
                    continue;
                }
                String name = localInterfaceSnapshot.name.toLowerCase(Locale.ROOT);
                if (excludedInterfaceNames.stream().anyMatch(excluded -> v4.n_2.E(name, excluded, false))) {
                    continue;
                }
                // The interface name must also match an entry of wlanInterfaceNames.
                if (!wlanInterfaceNames.stream().anyMatch(prefix -> u_2.z(name, prefix, false))) {
                    continue;
                }
                if (str.equals("")) {
                    if (!tetherInterfaceNames.stream().anyMatch(prefix -> u_2.z(name, prefix, false))) {
                        continue;
                    }
                } else {
                    // Only 192.168.x.1 with x inside the hotspot subnet range qualifies
                    List parts = v4.n_2.d0(str, new char[]{});
                    if (parts.size() != 4) {
                        continue;
                    }
                    // A non-numeric third part parses to null and the address is skipped.
                    Integer subnet = u_2.C((String) parts.get(2));
                    if (subnet == null) {
                        continue;
                    }
                    if (!n4.k_2.a(parts.get(0), "192") || !n4.k_2.a(parts.get(1), "168")) {
                        continue;
                    }
                    if (subnet > hotspotSubnetRange.R || hotspotSubnetRange.Q > subnet || !n4.k_2.a(parts.get(3), "1")) {
                        continue;
                    }
                }
                return str;
            }
        }
        return null;
    }
}
