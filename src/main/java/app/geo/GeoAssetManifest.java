/*
 * Bundles the pinned geolocation data: a geoip file, a geosite file, an external geosite asset,
 * per-ABI archive digests and licence notices. One fixed instance, DEFAULT, is built in the static
 * initializer. buildArchiveName joins fixed release identifiers with the SHA-256 of each of the
 * three data files, so a new hash for any of them yields a different name. listAssetFiles returns
 * the same three files in a fixed order. equals covers the five fields; the fixed tags, commits
 * and URLs appear only as text in toString and as constant terms in hashCode.
 */
package app.geo;

import util.CollectionsKt2;

import app.core.DebugFormat;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

public final class GeoAssetManifest {
    public final GeoAssetFile geoIp;
    public final GeoAssetFile geoSite;



    /**
     * Only this field's file takes part in listAssetFiles and buildArchiveName. Its tag counts and
     * licence file matter only for equality and toString.
     */
    public final ExternalGeoSiteAsset roscomVpnGeoSite;



    /**
     * List.equals compares in order, so the same digests in a different order make two manifests
     * unequal.
     */
    public final List<GeoArchiveDigest> upstreamArchives;


    /**
     * Order matters for equality here as well, since List.equals compares element by element.
     */
    public final List<GeoLicenseNotice> notices;

    public GeoAssetManifest(
             final GeoAssetFile geoIp,
             final GeoAssetFile geoSite,
             final ExternalGeoSiteAsset roscomVpnGeoSite,
             final List<GeoArchiveDigest> upstreamArchives,
             final List<GeoLicenseNotice> notices
                               ) {

        this.geoIp = geoIp;
        this.geoSite = geoSite;
        this.roscomVpnGeoSite = roscomVpnGeoSite;
        this.upstreamArchives = upstreamArchives;
        this.notices = notices;
    }


    /**
     * The name is built in this order: core tag and commit, rules release and commit, geoip hash,
     * geosite hash, external release and commit, external file hash, inventory hash, licence hash.
     * The trailing licence hash is the same value PackagedLicenseFile.toString reports, so both
     * must be kept in step.
     */
    public String buildArchiveName() {
        return ("xray-v26.3.27-d2758a023cd7f4174a5a5fa4ff66e487d4342ba0_rules-"
                +"202603262223"+"-b74d235f909125256d8b6d3bfbb8cf55872b8f10_geoip-"+this.geoIp.sha256+"_geosite-"+this.geoSite.sha256+"_roscom-"+"202604152235"+'-'+"8e77ecb1162be9bbc8355c2cd45dd6772f1a1627"+'-'+this.roscomVpnGeoSite.file.sha256+"-inventory-"+"553f6f5c13b693b27458178eef0b9e73c2441da13b64a70f063708e1e097d999"+"-license-"+"b9d84a22870d3f21c91a4c6e410c9cc51d00902f5233ad0c84011479244bf7d2");
    }

    public List<GeoAssetFile> listAssetFiles() {
        // Returns geoIp, geoSite, then the external geosite file. The upstream archives and the
        // packaged licence file are not included.
        return CollectionsKt2.listOf(new GeoAssetFile[]{this.geoIp, this.geoSite, this.roscomVpnGeoSite.file});
    }


    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GeoAssetManifest)) {
            return false;
        } else {
            final GeoAssetManifest that = (GeoAssetManifest)other;


            if (!this.geoIp.equals(that.geoIp)) {
                return false;
            } else if (!this.geoSite.equals(that.geoSite)) {
                return false;
            } else if (!this.roscomVpnGeoSite.equals(that.roscomVpnGeoSite)) {
                return false;
            } else if (!this.upstreamArchives.equals(that.upstreamArchives)) {
                return false;
            } else {
                return this.notices.equals(that.notices);
            }
        }
    }


    @Override
    public int hashCode() {
        // The fixed tags, commits and source URL contribute constant terms.
        int result = (this.geoIp.hashCode() - 736951197) * 31;
        result = (this.geoSite.hashCode() + result) * 31;
        result = (this.roscomVpnGeoSite.hashCode() + result) * 31;
        result = ((this.upstreamArchives.hashCode() + result) * 31 - 2117072495) * 31;
        // The notices list is folded in through DebugFormat.combineObject with multiplier 31.
        result = DebugFormat.combineObject(this.notices, result, 31);
        // The fixed legal-review flag, shown as true in toString, adds Boolean.hashCode(true),
        // which is 1231.
        return Boolean.hashCode(true) + result;
    }


    @Override
    public String toString() {
        return "GeoAssetManifest(xrayCoreTag=v26.3.27, xrayCoreCommit=d2758a023cd7f4174a5a5fa4ff66e487d4342ba0, rulesRelease=202603262223, rulesGeneratorCommit=b74d235f909125256d8b6d3bfbb8cf55872b8f10, geoIp="
                + this.geoIp + ", geoSite=" + this.geoSite + ", roscomVpnGeoSite=" + this.roscomVpnGeoSite
                + ", upstreamArchives=" + this.upstreamArchives
                + ", generationSourceUrl=https://rules-maintainer.example/v2ray-rules-dat/releases/tag/202603262223, notices="
                + this.notices + ", aggregatedFeedsLegalReviewRequired=true)";
    }

    /**
     * Assigned exactly once, in the static initializer below, when the class is first initialised.
     */
    public static final GeoAssetManifest DEFAULT;



    static {
       // Each sha256 given here feeds buildArchiveName, so replacing a file changes the archive
       // name as well as the equality of DEFAULT.
       final GeoAssetFile geoIp = new GeoAssetFile("geoip.dat", 19768301L,
               "744c97b74c52bae2ac8664fef6ac481d7765cb8432a0df54f0368a88b9b4a354",
               "https://rules-maintainer.example/v2ray-rules-dat/releases/download/202603262223/geoip.dat");

       final GeoAssetFile geoSite = new GeoAssetFile("geosite.dat", 10491954L, "adf92de0cfc70e458b399f04c5f912bf42d115ed7e37281b30e2f1c68605e4e9",
               "https://rules-maintainer.example/v2ray-rules-dat/releases/download/202603262223/geosite.dat");
       final GeoAssetFile externalGeoSite = new GeoAssetFile("roscomvpn-geosite.dat", 67824L,
               "765b86e4b6aed5da1a206304b5500c7668687fa1df8e8322c8a4961e1b672190",
               "https://raw.geosite-maintainer.example/roscomvpn-geosite/8e77ecb1162be9bbc8355c2cd45dd6772f1a1627/release/geosite.dat");
       final PackagedLicenseFile licenseFile = new PackagedLicenseFile();
       // The 23 tags are listed alphabetically, and linkedMapOf keeps that order for toString. The
       // counts are plain numbers and are not derived from the file here.
       final LinkedHashMap<String, Integer> tagEntryCounts = kotlin.collections.MapsKt.linkedMapOf(new Pair[]{
            new Pair("APPLE", 92),
            new Pair("CATEGORY-ADS", 2),
            new Pair("CATEGORY-GEOBLOCK-RU", 880),
            new Pair("CATEGORY-RU", 55),
            new Pair("EPICGAMES", 27),
            new Pair("ESCAPEFROMTARKOV", 4),
            new Pair("FACEIT", 2),
            new Pair("GITHUB", 28),
            new Pair("GOOGLE-DEEPMIND", 41),
            new Pair("GOOGLE-PLAY", 29),
            new Pair("MICROSOFT", 66),
            new Pair("ORIGIN", 153),
            new Pair("PINTEREST", 50),
            new Pair("PRIVATE", 130),
            new Pair("RIOT", 54),
            new Pair("STEAM", 40),
            new Pair("TELEGRAM", 26),
            new Pair("TORRENT", 418),
            new Pair("TWITCH", 40),
            new Pair("TWITCH-ADS", 5),
            new Pair("WHITELIST", 465),
            new Pair("WIN-SPY", 323),
            new Pair("YOUTUBE", 177)});
       final ExternalGeoSiteAsset roscomVpnGeoSiteAsset = new ExternalGeoSiteAsset(
               externalGeoSite, tagEntryCounts, licenseFile);
       // The x86_64 digest has no size, which hashCode in GeoArchiveDigest treats as 0.
       final List<GeoArchiveDigest> upstreamArchives = CollectionsKt2.listOf(new GeoArchiveDigest[]{
               new GeoArchiveDigest("arm64-v8a", 19883196L, "57149ffd48b629c07bf76938e73ab2729fde5910091497eab3e93d1c190f4c1b"),
               new GeoArchiveDigest("x86_64", (Long)null, "bfa1dd4cb3cd94f92af6c718ac6933cc84bd3ddd8343aa1e413162152930bee5")
               });
       // The four notices keep this order. The last one's MIT licence matches the licence that
       // ExternalGeoSiteAsset.toString reports.
       final List<GeoLicenseNotice> notices = CollectionsKt2.listOf(new GeoLicenseNotice[]{
               new GeoLicenseNotice("rules-data", "GPL-3.0", "https://rules-maintainer.example/v2ray-rules-dat"),
               new GeoLicenseNotice("aggregated-geodata", "CC-BY-SA attribution", "https://rules-maintainer.example/geoip"),
               new GeoLicenseNotice("domain-list-community", "MIT", "https://github.com/v2fly/domain-list-community"),
               new GeoLicenseNotice("roscomvpn-geosite", "MIT", "https://geosite-maintainer.example/roscomvpn-geosite")
               });

        // Built only after every part above exists, so DEFAULT never refers to a partly set up
        // object.
        DEFAULT = new GeoAssetManifest(
                geoIp, geoSite, roscomVpnGeoSiteAsset,
                upstreamArchives,
                notices);
    }
}
