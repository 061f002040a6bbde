/*
 * Immutable holder of an address, a port and nested StreamSettings and SecuritySettings, with
 * address, stream and security required to be non-null. A copy helper rebuilds it with a chosen
 * address and new nested settings. Equality and hashing cover all four fields, while the text form
 * shows none of them.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class XhttpDownloadSettings {
    public final String address;
    public final int port;
    public final StreamSettings stream;
    public final SecuritySettings security;

    public XhttpDownloadSettings(String str, int i, StreamSettings streamSettings, SecuritySettings securitySettings) {
        // The three checks throw before any field is set; port is a primitive and needs none.
        Intrinsics.checkNotNullParameter(str, "address");
        Intrinsics.checkNotNullParameter(streamSettings, "stream");
        Intrinsics.checkNotNullParameter(securitySettings, "security");
        this.address = str;
        this.port = i;
        this.stream = streamSettings;
        this.security = securitySettings;
    }

    /**
     * Mask bit 1 keeps the source's address, and otherwise the argument is used even if null,
     * which then throws below. port always comes from the source, and stream and security always
     * come from the arguments, which are checked again before construction.
     */
    public static XhttpDownloadSettings copy$default(XhttpDownloadSettings xhttpDownloadSettings, String str, StreamSettings streamSettings, SecuritySettings securitySettings, int i) {
        if ((i & 1) != 0) {
            str = xhttpDownloadSettings.address;
        }
        String str2 = str;
        int i2 = xhttpDownloadSettings.port;
        xhttpDownloadSettings.getClass();
        Intrinsics.checkNotNullParameter(str2, "address");
        Intrinsics.checkNotNullParameter(streamSettings, "stream");
        Intrinsics.checkNotNullParameter(securitySettings, "security");
        return new XhttpDownloadSettings(str2, i2, streamSettings, securitySettings);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XhttpDownloadSettings)) {
            return false;
        }
        XhttpDownloadSettings xhttpDownloadSettings = (XhttpDownloadSettings) obj;
        return Intrinsics.areEqual(this.address, xhttpDownloadSettings.address) && this.port == xhttpDownloadSettings.port && Intrinsics.areEqual(this.stream, xhttpDownloadSettings.stream) && Intrinsics.areEqual(this.security, xhttpDownloadSettings.security);
    }

    public final int hashCode() {
        // Expands to ((address*31 + port)*31 + stream)*31 + security. Example: hashes 1, 2, 3 and
        // 4 give ((31+2)*31+3)*31+4 = 31810.
        return this.security.hashCode() + ((this.stream.hashCode() + (this.address.hashCode() * 31 + Integer.hashCode(this.port)) * 31) * 31);
    }

    public final String toString() {
        return "XhttpDownloadSettings(address=<redacted>, details=<redacted>)";
    }
}
