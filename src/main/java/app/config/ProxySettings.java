/*
 * Proxy settings pairing a tag with a transportLayer flag, compared and hashed on both.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class ProxySettings {

    public final String tag;
    public final boolean transportLayer;

    public ProxySettings(String tag, boolean transportLayer) {
        this.tag = tag;
        this.transportLayer = transportLayer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProxySettings)) {
            return false;
        }
        ProxySettings proxySettings = (ProxySettings) obj;
        if (!Intrinsics.areEqual(this.tag, proxySettings.tag)) {
            return false;
        }
        return this.transportLayer == proxySettings.transportLayer;
    }

    public final int hashCode() {
        // Needs a non-null tag. The flag adds 1231 for true or 1237 for false on top of the tag
        // hash times 31.
        return Boolean.hashCode(this.transportLayer) + (this.tag.hashCode() * 31);
    }

    public final String toString() {
        // Prints the flag but not the tag.
        return "ProxySettings(tag=<redacted>, transportLayer=" + this.transportLayer + ")";
    }
}
