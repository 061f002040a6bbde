/*
 * Immutable outcome of a subscription refresh run: how many were attempted, how many succeeded and
 * failed, and an optional server id to reconnect to. Equality and hashing cover all four fields.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionRefreshResult {
    public final int attempted;
    public final int failed;
    /**
     * Null when there is no server to reconnect to; equals compares it null-safely and hashCode
     * counts a null as 0.
     */
    public final Long reconnectServerId;
    public final int succeeded;

    /**
     * The default has zero counts and no server, and showRefreshResult ignores it because
     * attempted is 0.
     */
    public SubscriptionRefreshResult() {
        this(0, 0, 0, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionRefreshResult)) {
            return false;
        }
        SubscriptionRefreshResult subscriptionRefreshResult = (SubscriptionRefreshResult) obj;
        return this.attempted == subscriptionRefreshResult.attempted && this.succeeded == subscriptionRefreshResult.succeeded && this.failed == subscriptionRefreshResult.failed && Intrinsics.areEqual(this.reconnectServerId, subscriptionRefreshResult.reconnectServerId);
    }

    public final int hashCode() {
        // Folds attempted, then succeeded, then failed through D.l_2.b with 31, then adds the
        // server id's hash.
        int hash = D.l_2.b(this.failed, D.l_2.b(this.succeeded, Integer.hashCode(this.attempted) * 31, 31), 31);
        Long serverId = this.reconnectServerId;
        return hash + (serverId == null ? 0 : serverId.hashCode());
    }

    public final String toString() {
        return "SubscriptionRefreshResult(attempted=" + this.attempted + ", succeeded=" + this.succeeded + ", failed=" + this.failed + ", reconnectServerId=" + this.reconnectServerId + ")";
    }

    public SubscriptionRefreshResult(int attempted, int succeeded, int failed, Long reconnectServerId) {
        this.attempted = attempted;
        this.succeeded = succeeded;
        this.failed = failed;
        this.reconnectServerId = reconnectServerId;
    }
}
