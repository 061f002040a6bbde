/*
 * Immutable value pairing a server id with a connected flag, compared, hashed and printed by both
 * fields.
 */
package app.subscription;

public final class ActiveSubscriptionVpn {
    public final boolean connected;
    public final long serverId;

    /**
     * Takes the server id first and the flag second, which is the reverse of the order toString
     * prints them.
     */
    public ActiveSubscriptionVpn(long serverId, boolean connected) {
        this.connected = connected;
        this.serverId = serverId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveSubscriptionVpn)) {
            return false;
        }
        ActiveSubscriptionVpn activeSubscriptionVpn = (ActiveSubscriptionVpn) obj;
        return this.connected == activeSubscriptionVpn.connected && this.serverId == activeSubscriptionVpn.serverId;
    }

    public final int hashCode() {
        // The flag's hash is scaled by 31 and added to the id's hash, so the same id hashes
        // differently when connected and when not.
        return Long.hashCode(this.serverId) + Boolean.hashCode(this.connected) * 31;
    }

    public final String toString() {
        return "ActiveSubscriptionVpn(connected=" + this.connected + ", serverId=" + this.serverId + ")";
    }
}
