/*
 * Immutable bundle of seven tunnel settings with value equality: DNS server, MTU, bypass app set,
 * bypass flag, routing mode, IPv6 flag and custom routing JSON. Fields are set once in the
 * constructor and read through plain getters, with getIpv6 as a second name for enableIPv6.
 * equals, hashCode and toString all walk the fields in the constructor's parameter order, which
 * differs from the order the fields are declared in.
 */
package app.ondemand;

import app.common.IteratorExceptions;
import app.core.DebugFormat;
import java.util.Set;

public final class VpnRuntimePreferences {
    /**
     * Stored as given, not copied here, so later changes made through the caller's set show up in
     * this object's equals, hashCode and toString.
     */
    public final Set<String> bypassApps;
    public final String customRoutingJson;
    public final boolean bypassMode;
    public final String dnsServer;
    public final boolean enableIPv6;
    /**
     * The constructor applies no range check, so zero or negative values are stored as passed.
     */
    public final int mtu;
    public final String routingMode;

    public VpnRuntimePreferences(final String dnsServer, final int mtu, final Set<String> bypassApps, final boolean bypassMode, final String routingMode, final boolean enableIPv6, final String customRoutingJson) {
        this.dnsServer = dnsServer;
        this.mtu = mtu;
        this.bypassApps = bypassApps;
        this.bypassMode = bypassMode;
        this.routingMode = routingMode;
        this.enableIPv6 = enableIPv6;
        this.customRoutingJson = customRoutingJson;
    }

    // The getters the settings provider (TunnelPreferencesProvider) reads the fields through.
    public final String getDnsServer() { return this.dnsServer; }
    public final String getRoutingMode() { return this.routingMode; }
    public final int getMtu() { return this.mtu; }
    public final boolean getEnableIPv6() { return this.enableIPv6; }
    public final boolean getBypassMode() { return this.bypassMode; }
    public final Set<String> getBypassApps() { return this.bypassApps; }
    public final String getCustomRoutingJson() { return this.customRoutingJson; }

    /** enableIPv6 under the name the view model reads it by (the tunnel config's ipv6). */
    public final boolean getIpv6() {
        return this.enableIPv6;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VpnRuntimePreferences)) {
            return false;
        }
        final VpnRuntimePreferences other = (VpnRuntimePreferences)o;
        // Object fields are compared through n4.k_2.a and primitives through !=, and the first
        // field that differs ends the comparison with false.
        if (!n4.k_2.a(this.dnsServer, other.dnsServer)) {
            return false;
        }
        if (this.mtu != other.mtu) {
            return false;
        }
        if (!n4.k_2.a(this.bypassApps, other.bypassApps)) {
            return false;
        }
        if (this.bypassMode != other.bypassMode) {
            return false;
        }
        if (!n4.k_2.a(this.routingMode, other.routingMode)) {
            return false;
        }
        if (this.enableIPv6 != other.enableIPv6) {
            return false;
        }
        if (!n4.k_2.a(this.customRoutingJson, other.customRoutingJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // dnsServer, bypassApps and customRoutingJson must be non-null here, since their hashCode
        // is called directly; the running value is folded field by field with 31 in the same order
        // equals compares them, with customRoutingJson's hash added last.
        return DebugFormat.combineBoolean(IteratorExceptions.combineString(this.routingMode, DebugFormat.combineBoolean((DebugFormat.combineInt(this.mtu, this.dnsServer.hashCode() * 31, 31) + this.bypassApps.hashCode()) * 31, 31, this.bypassMode), 31), 31, this.enableIPv6) + this.customRoutingJson.hashCode();
    }

    @Override
    public final String toString() {
        // Prints every field, bypass app set and custom routing JSON included, unlike the redacted
        // text of VerifiedFastConnectCandidate.
        return "VpnRuntimePreferences(dnsServer=" + this.dnsServer + ", mtu=" + this.mtu + ", bypassApps=" + this.bypassApps + ", bypassMode=" + this.bypassMode + ", routingMode=" + this.routingMode + ", enableIPv6=" + this.enableIPv6 + ", customRoutingJson=" + this.customRoutingJson + ')';
    }
}
