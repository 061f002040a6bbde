/*
 * Immutable description of one downloadable data file: its name, expected byte size, SHA-256 hex
 * and URL. GeoAssetManifest holds three of these, lists them in listAssetFiles and puts each
 * sha256 into buildArchiveName. equals compares all four fields and tolerates nulls, but hashCode
 * calls hashCode on all three strings, so none of them may be null.
 */
package app.geo;

import app.core.DebugFormat;

import kotlin.jvm.internal.Intrinsics;

public final class GeoAssetFile {

    public final String fileName;
    /**
     * This is a primitive, so equals compares it with != and no null case exists.
     */
    public final long sizeBytes;
    public final String sha256;
    public final String downloadUrl;

    public GeoAssetFile(
            final String name,
            final long size,
            final String sha256,
            final String downloadUrl
    ) {
        this.fileName = name;
        this.sizeBytes = size;
        this.sha256 = sha256;
        this.downloadUrl = downloadUrl;
    }


    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GeoAssetFile)) {
            return false;
        } else {
            final GeoAssetFile that = (GeoAssetFile) other;

            if (!Intrinsics.areEqual(this.fileName, that.fileName)) {
                return false;
            } else if (this.sizeBytes != that.sizeBytes) {
                return false;
            } else if (!Intrinsics.areEqual(this.sha256, that.sha256)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.downloadUrl, that.downloadUrl);
            }
        }
    }

    @Override
    public int hashCode() {
        int result;
        // The long size is folded in through DebugFormat.combineLong after the name term and
        // before the two other strings. Changing the order of the four terms changes every hash
        // value.
        result = DebugFormat.combineLong(this.fileName.hashCode() * 31, 31, sizeBytes);
        result = (this.sha256.hashCode() + result) * 31;
        result += this.downloadUrl.hashCode();
        return result;
    }


    @Override
    public String toString() {
        return "GeoAssetFile(fileName=" + this.fileName + ", sizeBytes=" + this.sizeBytes + ", sha256=" + this.sha256 + ", downloadUrl=" + this.downloadUrl + ")";
    }
}
