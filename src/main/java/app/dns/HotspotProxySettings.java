/*
 * Immutable value holding the hotspot proxy's enabled flag, port and credentials, compared field
 * by field so a copy read back from storage can be checked against what was written.
 */
package app.dns;

import app.core.DebugFormat;

import support.IteratorExceptions;

public final class HotspotProxySettings {
    /**
     * Default is disabled on port 8888.
     */
    public static final HotspotProxySettings DEFAULT = new HotspotProxySettings(8888, "", "", false);
    public final boolean enabled;
    public final int port;
    public final String username;
    public final String password;

    public HotspotProxySettings(int port, String username, String password, boolean enabled) {
        this.enabled = enabled;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HotspotProxySettings)) {
            return false;
        }
        HotspotProxySettings hotspotProxySettings = (HotspotProxySettings) obj;
        // All four fields take part, so a changed password alone makes two settings unequal.
        return this.enabled == hotspotProxySettings.enabled && this.port == hotspotProxySettings.port && n4.k_2.a(this.username, hotspotProxySettings.username) && n4.k_2.a(this.password, hotspotProxySettings.password);
    }

    public final int hashCode() {
        return this.password.hashCode() + IteratorExceptions.hashString(this.username, DebugFormat.hashInt(this.port, Boolean.hashCode(this.enabled) * 31, 31), 31);
    }

    public final String toString() {
        // Credentials are never printed, so logging this object leaves out username and password.
        return "HotspotProxySettings(enabled=" + this.enabled + ", port=" + this.port + ", credentials=<redacted>)";
    }
}
