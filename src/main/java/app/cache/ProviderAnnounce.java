/*
 * Result of AnnounceParser.parse: the normalized banner text and an optional support link.
 * Equality and hashing use both fields, and a null link hashes as 0.
 */
package app.cache;

import formatting.IteratorExceptions;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderAnnounce {
    public final String supportUrl;
    /**
     * Never null, as the constructor checks. supportUrl may be null when the payload had no usable
     * link.
     */
    public final String text;

    public ProviderAnnounce(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
        this.supportUrl = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderAnnounce)) {
            return false;
        }
        ProviderAnnounce providerAnnounce = (ProviderAnnounce) obj;
        return Intrinsics.areEqual(this.text, providerAnnounce.text) && Intrinsics.areEqual(this.supportUrl, providerAnnounce.supportUrl);
    }

    public final int hashCode() {
        int iHashCode = this.text.hashCode() * 31;
        String str = this.supportUrl;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProviderAnnounce(text=");
        sb.append(this.text);
        sb.append(", supportUrl=");
        return IteratorExceptions.appendWithSuffix(sb, this.supportUrl, ")");
    }
}
