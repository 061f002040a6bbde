/*
 * Immutable value that holds a provider's brand text (title and subtitle) and four optional links.
 * hasAnyUrl reports whether any link is usable. equals, hashCode and toString cover the six
 * constructor fields and leave logoUrl out; it is always null, so leaving it out changes no
 * comparison.
 */
package app.cache;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderBrand {

    public final String subtitle;
    public final String botUrl;
    public final String channelUrl;

    public final String title;
    public final String siteUrl;

    public final String supportUrl;

    /** parseBranding reads no logo into a brand, so a brand has none (the theme's own logoUrl is the logo). */
    public final String logoUrl = null;

    public ProviderBrand(String title, String subtitle, String siteUrl, String botUrl, String channelUrl, String supportUrl) {
        this.title = title;
        this.subtitle = subtitle;
        this.siteUrl = siteUrl;
        this.botUrl = botUrl;
        this.channelUrl = channelUrl;
        this.supportUrl = supportUrl;
    }

    /**
     * Walks siteUrl, botUrl, channelUrl and supportUrl in that order. It returns true at the first
     * one that is non-null and for which v4.n_2.Q returns false. If all four are null or rejected,
     * the result is false.
     */
    public final boolean hasAnyUrl() {
        for (String str : (List<String>) Z3.q_2.N(new String[]{this.siteUrl, this.botUrl, this.channelUrl, this.supportUrl})) {
            if (!(str == null || v4.n_2.Q(str))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderBrand)) {
            return false;
        }
        ProviderBrand providerBrand = (ProviderBrand) other;
        // Uses null-tolerant comparison for every field, so two brands that both lack a subtitle
        // or a link still compare equal.
        if (!Intrinsics.areEqual(this.title, providerBrand.title) || !Intrinsics.areEqual(this.subtitle, providerBrand.subtitle) || !Intrinsics.areEqual(this.siteUrl, providerBrand.siteUrl) || !Intrinsics.areEqual(this.botUrl, providerBrand.botUrl) || !Intrinsics.areEqual(this.channelUrl, providerBrand.channelUrl) || !Intrinsics.areEqual(this.supportUrl, providerBrand.supportUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title.hashCode() is called directly, so title must be non-null here. The four URL fields
        // below each hash null as 0 before the running value is multiplied by 31.
        int subtitleHash = c.b_2.a(this.subtitle, this.title.hashCode() * 31, 31);
        String str = this.siteUrl;
        int iHashCode = (subtitleHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.botUrl;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.channelUrl;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.supportUrl;
        return iHashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output lists the six constructor fields in constructor order, for example
        // ProviderBrand(title=A, subtitle=B, siteUrl=null, ...).
        StringBuilder sb = new StringBuilder("ProviderBrand(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", siteUrl=");
        sb.append(this.siteUrl);
        sb.append(", botUrl=");
        sb.append(this.botUrl);
        sb.append(", channelUrl=");
        sb.append(this.channelUrl);
        sb.append(", supportUrl=");
        return c.b_2.g(sb, this.supportUrl, ")");
    }
}
