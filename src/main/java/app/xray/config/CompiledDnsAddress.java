/*
 * Holds a DNS address as a wireAddress string with an optional defaultPort, and gives it value
 * semantics: equals and hashCode both cover the two fields, and toString prints them.
 */
package app.xray.config;

import n4.Intrinsics;

public final class CompiledDnsAddress {
    public final String wireAddress;
    public final Integer defaultPort;

    public CompiledDnsAddress(String wireAddress, Integer defaultPort) {
        Intrinsics.e(wireAddress, "wireAddress");
        this.wireAddress = wireAddress;
        this.defaultPort = defaultPort;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompiledDnsAddress)) {
            return false;
        } else {
            CompiledDnsAddress compileddnsaddress = (CompiledDnsAddress) other;
            if (!Intrinsics.a(this.wireAddress, compileddnsaddress.wireAddress)) {
                return false;
            } else {
                if (!Intrinsics.a(this.defaultPort, compileddnsaddress.defaultPort)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Folds wireAddress's hash with multiplier 31 and adds the Integer hash of defaultPort, or
     * nothing when it is null; with a wireAddress hash h and defaultPort 53 the result is h*31+53,
     * and with a null port it is h*31.
     */
    public int hashCode() {
        int result = this.wireAddress.hashCode();
        if (this.defaultPort != null) {
            return result * 0x1f + this.defaultPort.hashCode();
        } else {
            return result * 0x1f;
        }
    }

    public String toString() {
        return "CompiledDnsAddress(wireAddress=" + this.wireAddress + ", defaultPort=" + this.defaultPort + ")";
    }
}
