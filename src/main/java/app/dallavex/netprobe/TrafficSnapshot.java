/*
 * An immutable record of upload and download speeds plus the upload and download totals. Equality
 * and hash depend on all four fields.
 */
package app.dallavex.netprobe;

public final class TrafficSnapshot {
    public final long uploadSpeed;
    public final long downloadSpeed;
    public final long uploadTotal;
    public final long downloadTotal;

    public TrafficSnapshot(long uploadSpeed, long downloadSpeed, long uploadTotal, long downloadTotal) {
        this.uploadSpeed = uploadSpeed;
        this.downloadSpeed = downloadSpeed;
        this.uploadTotal = uploadTotal;
        this.downloadTotal = downloadTotal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficSnapshot)) {
            return false;
        }
        TrafficSnapshot trafficSnapshot = (TrafficSnapshot) obj;
        // Two snapshots are equal only when all four values match, so a snapshot with the same
        // totals but a different speed is not equal.
        return this.uploadSpeed == trafficSnapshot.uploadSpeed && this.downloadSpeed == trafficSnapshot.downloadSpeed && this.uploadTotal == trafficSnapshot.uploadTotal && this.downloadTotal == trafficSnapshot.downloadTotal;
    }

    @Override
    public final int hashCode() {
        // uploadSpeed's hash times 31 passes through D.l_2.d with downloadSpeed and then with
        // uploadTotal, and downloadTotal's hash is added last. Each input is a field value, so
        // equal snapshots always hash the same.
        return Long.hashCode(this.downloadTotal) + D.l_2.d(D.l_2.d(Long.hashCode(this.uploadSpeed) * 31, 31, this.downloadSpeed), 31, this.uploadTotal);
    }

    public final String toString() {
        return "TrafficSnapshot(uploadSpeed=" + this.uploadSpeed + ", downloadSpeed=" + this.downloadSpeed + ", uploadTotal=" + this.uploadTotal + ", downloadTotal=" + this.downloadTotal + ")";
    }
}
