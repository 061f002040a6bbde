/*
 * Immutable value object for one recommendation. RecommendationParser builds each one from a JSON
 * item; it only creates an offer when the title is non-blank and at least one of the site or
 * Telegram links is usable. The constructor sets the fields once. equals, hashCode and toString
 * all cover the same eleven fields in declaration order, so any added field must be added to all
 * three.
 */
package app.cache;

import app.common.ObjectFormat;
import app.core.DebugFormat;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendedVpnOffer {

    public final String trackingId;
    /**
     * The parser clamps this to 1..999. When the item has no usable "rank", it uses the item's
     * 1-based position among all candidates.
     */
    public final int rank;
    /**
     * The parser sets this to rank <= 3, but the constructor does not recompute it, so direct
     * callers can pass a value that disagrees with rank.
     */
    public final boolean topTier;
    public final String title;
    public final String description;
    public final String badge;
    public final String siteUrl;
    public final String telegramUrl;
    public final String logoUrl;
    public final String siteLabel;
    public final String telegramLabel;

    public RecommendedVpnOffer(String trackingId, int rank, boolean topTier, String title, String description, String badge, String siteUrl, String telegramUrl, String logoUrl, String siteLabel, String telegramLabel) {
        // Only description is checked for null. The parser always passes a non-null string here,
        // because truncate turns null input into "". Every other string field may be null.
        Intrinsics.checkNotNullParameter(description, "description");
        this.trackingId = trackingId;
        this.rank = rank;
        this.topTier = topTier;
        this.title = title;
        this.description = description;
        this.badge = badge;
        this.siteUrl = siteUrl;
        this.telegramUrl = telegramUrl;
        this.logoUrl = logoUrl;
        this.siteLabel = siteLabel;
        this.telegramLabel = telegramLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecommendedVpnOffer)) {
            return false;
        }
        RecommendedVpnOffer recommendedVpnOffer = (RecommendedVpnOffer) other;
        // areEqual is null-safe, so two offers that both lack a tracking id still compare equal on
        // this field.
        if (!Intrinsics.areEqual(this.trackingId, recommendedVpnOffer.trackingId)) {
            return false;
        }
        if (this.rank != recommendedVpnOffer.rank) {
            return false;
        }
        if (this.topTier != recommendedVpnOffer.topTier) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, recommendedVpnOffer.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, recommendedVpnOffer.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge, recommendedVpnOffer.badge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteUrl, recommendedVpnOffer.siteUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telegramUrl, recommendedVpnOffer.telegramUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, recommendedVpnOffer.logoUrl)) {
            return false;
        }
        // The last two label fields are combined into one return, so the result is true only if
        // both match.
        if (Intrinsics.areEqual(this.siteLabel, recommendedVpnOffer.siteLabel)) {
            return Intrinsics.areEqual(this.telegramLabel, recommendedVpnOffer.telegramLabel);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.trackingId;
        // A null field contributes 0. The running value is multiplied by 31 after each field, so
        // swapping two fields' values changes the hash.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        result = DebugFormat.hashBoolean(DebugFormat.hashInt(this.rank, result, 31), 31, this.topTier);
        result = ObjectFormat.hashString(this.title, result, 31);
        result = ObjectFormat.hashString(this.description, result, 31);
        result = (result + (this.badge == null ? 0 : this.badge.hashCode())) * 31;
        result = (result + (this.siteUrl == null ? 0 : this.siteUrl.hashCode())) * 31;
        result = (result + (this.telegramUrl == null ? 0 : this.telegramUrl.hashCode())) * 31;
        result = (result + (this.logoUrl == null ? 0 : this.logoUrl.hashCode())) * 31;
        result = (result + (this.siteLabel == null ? 0 : this.siteLabel.hashCode())) * 31;
        // The last field is added without a final multiply. This keeps the hash consistent with
        // equals, since both cover the same fields.
        return result + (this.telegramLabel != null ? this.telegramLabel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecommendedVpnOffer(trackingId=");
        sb.append(this.trackingId);
        sb.append(", rank=");
        sb.append(this.rank);
        sb.append(", topTier=");
        sb.append(this.topTier);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", badge=");
        sb.append(this.badge);
        sb.append(", siteUrl=");
        sb.append(this.siteUrl);
        sb.append(", telegramUrl=");
        sb.append(this.telegramUrl);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(", siteLabel=");
        sb.append(this.siteLabel);
        sb.append(", telegramLabel=");
        return ObjectFormat.appendAndBuild(sb, this.telegramLabel, ")");
    }
}
