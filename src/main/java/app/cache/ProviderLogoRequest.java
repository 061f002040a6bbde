/*
 * Value pairing a logo URL with its cache key; both fields take part in equality and hashing.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderLogoRequest {

    public final String cacheKey;

    public final String url;

    /**
     * The constructor takes url first and cacheKey second, which is the reverse of the field
     * declaration order.
     */
    public ProviderLogoRequest(String url, String cacheKey) {
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderLogoRequest)) {
            return false;
        }
        ProviderLogoRequest other = (ProviderLogoRequest) obj;
        return Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.cacheKey, other.cacheKey);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashCode needs a non-null url and cacheKey even though
        // equals tolerates nulls.
        return this.cacheKey.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProviderLogoRequest(url=");
        sb.append(this.url);
        sb.append(", cacheKey=");
        return c.b_2.g(sb, this.cacheKey, ")");
    }
}
