/*
 * Value record that pairs a CPU ABI name with an optional archive size and a SHA-256 hex string.
 * GeoAssetManifest.DEFAULT holds one per ABI. equals tolerates nulls through Intrinsics.areEqual,
 * but hashCode dereferences abi and sha256, so only sizeBytes may be null.
 */
package app.geo;

import kotlin.jvm.internal.Intrinsics;

public final class GeoArchiveDigest {
    public final String abi;
    /**
     * This is a boxed Long so it can be null, as it is for the x86_64 entry in
     * GeoAssetManifest.DEFAULT.
     */
    public final Long sizeBytes;
    public final String sha256;

    public GeoArchiveDigest(
         final String abi,
         final Long sizeBytes,
         final String sha256
    ) {

        this.abi = abi;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
    }


    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GeoArchiveDigest)) {
            return false;
        } else {
            final GeoArchiveDigest that = (GeoArchiveDigest)other;

            if (!Intrinsics.areEqual(this.abi, that.abi)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sizeBytes, that.sizeBytes)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.sha256, that.sha256);
            }
        }
    }


    @Override
    public int hashCode() {
        int result;
        // A null size adds 0, so a digest with no size hashes as (abi*31 + 0)*31 + sha256.
        result = (this.abi.hashCode() * 31 + (this.sizeBytes == null ? 0 : this.sizeBytes.hashCode())) * 31;
        result += this.sha256.hashCode();
        return result;
    }


    @Override
    public String toString() {
        return "GeoArchiveDigest(abi=" + this.abi + ", sizeBytes=" + this.sizeBytes + ", sha256=" + this.sha256 + ")";
    }
}
