/*
 * Immutable record of one network interface's name, up and loopback flags and its IPv4 addresses
 * as text, which TetherAddresses.selectTetherAddress filters and sorts while looking for the
 * tether address. Equality and hashing cover all four fields, with the address list taken as a
 * whole.
 */
package app.dns;

import app.core.DebugFormat;

import java.util.List;

public final class LocalInterfaceSnapshot {
    public final String name;
    public final boolean isUp;
    public final boolean isLoopback;
    /**
     * Addresses are kept as strings; selectTetherAddress tests them in list order and returns the
     * first that qualifies.
     */
    public final List<String> ipv4Addresses;

    public LocalInterfaceSnapshot(String name, boolean isUp, boolean isLoopback, List<String> ipv4Addresses) {
        this.name = name;
        this.isUp = isUp;
        this.isLoopback = isLoopback;
        this.ipv4Addresses = ipv4Addresses;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalInterfaceSnapshot)) {
            return false;
        }
        LocalInterfaceSnapshot localInterfaceSnapshot = (LocalInterfaceSnapshot) obj;
        if (!n4.k_2.a(this.name, localInterfaceSnapshot.name) || this.isUp != localInterfaceSnapshot.isUp || this.isLoopback != localInterfaceSnapshot.isLoopback || !n4.k_2.a(this.ipv4Addresses, localInterfaceSnapshot.ipv4Addresses)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines name, both flags and the address list with factor 31, over the same four fields
        // that equals compares, so equal snapshots hash alike.
        return this.ipv4Addresses.hashCode() + DebugFormat.hashBoolean(DebugFormat.hashBoolean(this.name.hashCode() * 31, 31, this.isUp), 31, this.isLoopback);
    }

    public final String toString() {
        String str = this.name;
        boolean up = this.isUp;
        boolean loopback = this.isLoopback;
        List<String> list = this.ipv4Addresses;
        StringBuilder sb = new StringBuilder("LocalInterfaceSnapshot(name=");
        sb.append(str);
        sb.append("");
        sb.append(up);
        sb.append(", isLoopback=");
        sb.append(loopback);
        sb.append(", ipv4Addresses=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
