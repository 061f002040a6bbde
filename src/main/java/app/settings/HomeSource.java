/*
 * Final-field record of one source: a key, title and subtitle that the constructor checks, an
 * optional set of subscription ids, two flags and an optional logo URL. equals, hashCode and
 * toString each cover all seven fields in declaration order, so two instances with equal fields
 * act as one value in sets and maps.
 */
package app.settings;

import app.core.DebugFormat;
import app.util.IteratorExceptions;
import java.util.Set;

public final class HomeSource {
    public final String key;
    public final String title;
    public final String subtitle;
    public final Set subscriptionIds;
    public final boolean provider;
    public final boolean showProviderMark;
    public final String logoUrl;

    /**
     * key, title and subtitle go through n4.k_2.e before assignment; subscriptionIds and logoUrl
     * get no such call and may be null, which equals and hashCode both accept.
     */
    public HomeSource(String key, String title, String subtitle, Set subscriptionIds, boolean provider, boolean showProviderMark, String logoUrl) {
        n4.k_2.e(key, "key");
        n4.k_2.e(title, "title");
        n4.k_2.e(subtitle, "subtitle");
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.subscriptionIds = subscriptionIds;
        this.provider = provider;
        this.showProviderMark = showProviderMark;
        this.logoUrl = logoUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeSource)) {
            return false;
        }
        HomeSource homeSource = (HomeSource) other;
        return n4.k_2.a(this.key, homeSource.key) && n4.k_2.a(this.title, homeSource.title) && n4.k_2.a(this.subtitle, homeSource.subtitle) && n4.k_2.a(this.subscriptionIds, homeSource.subscriptionIds) && this.provider == homeSource.provider && this.showProviderMark == homeSource.showProviderMark && n4.k_2.a(this.logoUrl, homeSource.logoUrl);
    }

    @Override
    public final int hashCode() {
        // Starts from key.hashCode() * 31, folds in title and subtitle with multiplier 31, adds
        // subscriptionIds, then mixes in the two booleans; a null subscriptionIds or logoUrl adds
        // 0 instead of calling hashCode.
        int iCombineHash = DebugFormat.mixBoolean(DebugFormat.mixBoolean((IteratorExceptions.combineHash(this.subtitle, IteratorExceptions.combineHash(this.title, this.key.hashCode() * 31, 31), 31) + (this.subscriptionIds == null ? 0 : this.subscriptionIds.hashCode())) * 31, 31, this.provider), 31, this.showProviderMark);
        String str = this.logoUrl;
        return iCombineHash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeSource(key=");
        sb.append(this.key);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", subscriptionIds=");
        sb.append(this.subscriptionIds);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(", showProviderMark=");
        sb.append(this.showProviderMark);
        sb.append(", logoUrl=");
        return IteratorExceptions.appendAndClose(sb, this.logoUrl, ")");
    }
}
