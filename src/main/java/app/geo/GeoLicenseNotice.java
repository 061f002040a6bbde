/*
 * Value record that names a bundled data component, its licence label and its source URL;
 * GeoAssetManifest keeps a list of these. equals compares all three fields with null-tolerant
 * Intrinsics.areEqual. hashCode calls hashCode on each field, so all three must be non-null.
 */
package app.geo;

import kotlin.jvm.internal.Intrinsics;

public final class GeoLicenseNotice {
    public final String component;
    public final String license;
    public final String sourceUrl;

    public GeoLicenseNotice(
         final String component,
         final String license,
         final String sourceUrl
    ) {

        this.component = component;
        this.license = license;
        this.sourceUrl = sourceUrl;
    }


    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GeoLicenseNotice)) {
            return false;
        } else {
            final GeoLicenseNotice that = (GeoLicenseNotice) other;

            if (!Intrinsics.areEqual(this.component, that.component)) {
                return false;
            } else if (!Intrinsics.areEqual(this.license, that.license)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.sourceUrl, that.sourceUrl);
            }
        }
    }


    @Override
    public int hashCode() {
        // This is a plain 31-multiplier chain. For example, with "a", "b" and "c" the result is
        // 97, then 97*31+98 = 3105, then 3105*31+99 = 96354.
        int result = this.component.hashCode();
        result = result * 31 + this.license.hashCode();
        result = result * 31 + this.sourceUrl.hashCode();
        return result;
    }


    @Override
    public String toString() {
        return "GeoLicenseNotice(component=" + this.component + ", license=" + this.license + ", sourceUrl=" + this.sourceUrl + ")";
    }
}
