/*
 * Immutable value holder for one external geosite data file, the number of entries per tag in it,
 * and the licence file shipped with it. Equality and hashing use only these three stored fields.
 * The release, source commit, URL, inventory hash and licence name appear only as fixed text in
 * toString and as constant terms in hashCode. GeoAssetManifest builds one instance in its static
 * DEFAULT.
 */
package app.geo;

import java.util.LinkedHashMap;

public final class ExternalGeoSiteAsset {
    public final GeoAssetFile file;
    /**
     * Insertion order decides how toString lists the tags. Map equality ignores order, so two maps
     * with the same pairs in a different order are still equal.
     */
    public final LinkedHashMap<String, Integer> tagEntryCounts;
    public final PackagedLicenseFile licenseFile;

    public ExternalGeoSiteAsset(
           final GeoAssetFile file,
           final LinkedHashMap<String, Integer> tagEntryCounts,
           final PackagedLicenseFile licenseFile
    ) {

        this.file = file;
        // The map reference is stored as passed, so later changes through the caller's reference
        // also change equals and hashCode here.
        this.tagEntryCounts = tagEntryCounts;
        this.licenseFile = licenseFile;
    }


    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExternalGeoSiteAsset)) {
            return false;
        } else {
            final ExternalGeoSiteAsset that = (ExternalGeoSiteAsset)other;
            // All three fields are dereferenced directly, so a null field makes equals and
            // hashCode throw NullPointerException.
            if (!this.file.equals(that.file)) {
                return false;
            } else if (!this.tagEntryCounts.equals(that.tagEntryCounts)) {
                return false;
            } else {
                return this.licenseFile.equals(that.licenseFile);
            }
        }
    }

    @Override
    public int hashCode() {
        // The fixed release, commit, URL, inventory hash and licence contribute constant terms.
        int result = ((this.file.hashCode() - 2060121762) * 31 + 1071329446) * 31;
        result = ((this.tagEntryCounts.hashCode() + result) * 31 + 76344) * 31;
        return this.licenseFile.hashCode() + result;
    }

    public String toString() {
        return "ExternalGeoSiteAsset(release=202604152235, sourceCommit=8e77ecb1162be9bbc8355c2cd45dd6772f1a1627, sourceUrl=https://geosite-maintainer.example/roscomvpn-geosite/tree/8e77ecb1162be9bbc8355c2cd45dd6772f1a1627, file="
                + this.file
                + ", inventorySha256=553f6f5c13b693b27458178eef0b9e73c2441da13b64a70f063708e1e097d999, tagEntryCounts="
                + this.tagEntryCounts + ", license=MIT, licenseFile=" + this.licenseFile + ")";
    }
}
