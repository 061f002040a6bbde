/*
 * Immutable pair of download and upload rates with value equality and a readable toString.
 */
package app.ondemand;

public final class SpeedTestResult {
    public final double downloadMbps;
    public final double uploadMbps;

    public SpeedTestResult(double downloadMbps, double uploadMbps) {
        this.downloadMbps = downloadMbps;
        this.uploadMbps = uploadMbps;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpeedTestResult)) {
            return false;
        }
        SpeedTestResult other = (SpeedTestResult) o;
        // Double.compare, unlike ==, counts NaN equal to NaN and 0.0 unequal to -0.0, which agrees
        // with Double.hashCode so equal objects hash equally.
        if (Double.compare(this.downloadMbps, other.downloadMbps) != 0) {
            return false;
        }
        return Double.compare(this.uploadMbps, other.uploadMbps) == 0;
    }

    @Override
    public final int hashCode() {
        // hash(download) * 31 + hash(upload), so swapping the two rates normally changes the hash.
        int i = Double.hashCode(this.downloadMbps) * 31;
        return Double.hashCode(this.uploadMbps) + i;
    }

    @Override
    public final String toString() {
        return "SpeedTestResult(downloadMbps=" + this.downloadMbps + ", uploadMbps=" + this.uploadMbps + ")";
    }
}
