/*
 * Value holding a host, which may be null, and the port as unparsed text, with field-wise
 * equality.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

public final class HostAndPortText {
    public final String host;
    public final String portText;

    public HostAndPortText(String host, String portText) {
        Intrinsics.checkNotNullParameter(portText, "portText");
        this.host = host;
        this.portText = portText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HostAndPortText)) {
            return false;
        }
        HostAndPortText hostAndPortText = (HostAndPortText) obj;
        return Intrinsics.areEqual(this.host, hostAndPortText.host) && Intrinsics.areEqual(this.portText, hostAndPortText.portText);
    }

    @Override
    public final int hashCode() {
        // A null host adds 0, so (null, "443") hashes to "443".hashCode().
        return this.portText.hashCode() + ((this.host == null ? 0 : this.host.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "HostAndPortText(host=" + this.host + ", portText=" + this.portText + ")";
    }
}
