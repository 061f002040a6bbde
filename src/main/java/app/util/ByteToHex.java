package app.util;

import kotlin.jvm.functions.Function1;

/**
 * R8's merged one-argument lambda class, told apart by its kind; only the kinds the first commit
 * builds under this name are here. They clean the lines of a provider's HWID or device-limit
 * answer (SubscriptionKt.toHwidFailure), as SubscriptionFetcher.detectBlockNotice does with
 * map { it.trim() } and filter { !it.isBlank() }:
 * 27 trims a line, 28 keeps a line that is not blank.
 * The same class stands as codec.ByteToHex and app.format.ByteToHex: 3 and 12 give the two
 * lowercase hex digits of a byte (ArraysKt.joinToString for random SOCKS credentials); 4 snapshots
 * a java.net.NetworkInterface as an app.dns.LocalInterfaceSnapshot (name, up, loopback, IPv4
 * addresses); 6 and 7 are the sort keys of tether candidates: the rank of the first hotspot
 * interface prefix the name starts with (unmatched last), then the name.
 * 22 (CoreProbe's handle resolver) and 23 (ServerProber's) give the handle of an android.net.Network
 * (getNetworkHandle()), the form the probe wire carries.
 */
@SuppressWarnings("rawtypes")
public final class ByteToHex implements Function1 {
    public final int kind;

    public ByteToHex(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 3:
            case 12:
                return String.format("%02x", Byte.valueOf(((Number) value).byteValue()));
            case 4: {
                java.net.NetworkInterface networkInterface = (java.net.NetworkInterface) value;
                java.util.ArrayList<String> ipv4Addresses = new java.util.ArrayList<>();
                for (java.net.InetAddress address : java.util.Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof java.net.Inet4Address) {
                        ipv4Addresses.add(address.getHostAddress());
                    }
                }
                boolean up;
                boolean loopback;
                try {
                    up = networkInterface.isUp();
                    loopback = networkInterface.isLoopback();
                } catch (java.net.SocketException e) {
                    up = false;
                    loopback = false;
                }
                return new app.dns.LocalInterfaceSnapshot(networkInterface.getName(), up, loopback, ipv4Addresses);
            }
            case 6: {
                String name = ((app.dns.LocalInterfaceSnapshot) value).name.toLowerCase(java.util.Locale.ROOT);
                java.util.List<String> prefixes = app.dns.TetherAddresses.hotspotInterfaceNames;
                for (int i = 0; i < prefixes.size(); i++) {
                    if (name.startsWith(prefixes.get(i))) {
                        return Integer.valueOf(i);
                    }
                }
                return Integer.valueOf(prefixes.size());
            }
            case 7:
                return ((app.dns.LocalInterfaceSnapshot) value).name;
            case 22:
            case 23:
                return Long.valueOf(((android.net.Network) value).getNetworkHandle());
            case 27:
                return kotlin.text.StringsKt.trim((CharSequence) value).toString();
            case 28:
                return Boolean.valueOf(!kotlin.text.StringsKt.isBlank((CharSequence) value));
            default:
                throw new IllegalStateException("ByteToHex kind " + this.kind);
        }
    }
}
