/*
 * Immutable snapshot of a staged deep link request. DeepLinkStore.loadPending builds one from its
 * preferences after checking kind, payload, fingerprint and age, and markDecided records its
 * fingerprint as the last decided one. Equality and hashing cover all five fields, so two loads of
 * the same stored request compare equal.
 */
package app.cache;

public final class ExternalDeepLinkRequest {
    /**
     * Epoch milliseconds taken from the store's clock at staging time; loadPending only returns
     * requests whose age is from 0 up to, but not including, 1800001 ms.
     */
    public final long createdAtMs;
    public final String fingerprint;
    public final String id;
    public final DeepLinkKind kind;
    public final String payload;

    public ExternalDeepLinkRequest(String id, DeepLinkKind deepLinkKind, String payload, String fingerprint, long createdAtMs) {
        this.id = id;
        this.kind = deepLinkKind;
        this.payload = payload;
        this.fingerprint = fingerprint;
        this.createdAtMs = createdAtMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalDeepLinkRequest)) {
            return false;
        }
        ExternalDeepLinkRequest other = (ExternalDeepLinkRequest) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id) || this.kind != other.kind || !kotlin.jvm.internal.Intrinsics.areEqual(this.payload, other.payload) || !kotlin.jvm.internal.Intrinsics.areEqual(this.fingerprint, other.fingerprint) || this.createdAtMs != other.createdAtMs) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.createdAtMs) + c.IteratorExceptions.combineHash(this.fingerprint, c.IteratorExceptions.combineHash(this.payload, (this.kind.hashCode() + (this.id.hashCode() * 31)) * 31, 31), 31);
    }

    public final String toString() {
        // The string includes the full payload.
        return "ExternalDeepLinkRequest(id=" + this.id + ", kind=" + this.kind + ", payload=" + this.payload + ", fingerprint=" + this.fingerprint + ", createdAtMs=" + this.createdAtMs + ")";
    }
}
