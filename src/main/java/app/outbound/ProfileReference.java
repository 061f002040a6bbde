/*
 * Holds a profile id, a SHA-256 identity and a source order, and rejects bad values in the
 * constructor with IllegalArgumentException; toString hides the id and the identity.
 */
package app.outbound;

public final class ProfileReference {
    public final String profileId;

    public final String identitySha256;

    public final int sourceOrder;

    public ProfileReference(int sourceOrder, String profileId, String identitySha256) {
        n4.k_2.e(profileId, "profileId");
        n4.k_2.e(identitySha256, "identitySha256");
        this.profileId = profileId;
        this.identitySha256 = identitySha256;
        this.sourceOrder = sourceOrder;
        if (v4.n_2.Q(profileId)) {
            throw new IllegalArgumentException("profile reference id must not be blank");
        }
        // isSha256Hex needs exactly 64 characters, each 0-9 or a-f, so uppercase hex fails here.
        if (!SubscriptionJson.isSha256Hex(identitySha256)) {
            throw new IllegalArgumentException("profile reference identity must be SHA-256");
        }
        // Zero is allowed; -1 fails.
        if (!(sourceOrder >= 0)) {
            throw new IllegalArgumentException("profile reference source order must not be negative");
        }
    }

    @Override
    public final String toString() {
        return "SubscriptionProfileReference(sourceOrder=" + this.sourceOrder + ", details=<redacted>)";
    }
}
