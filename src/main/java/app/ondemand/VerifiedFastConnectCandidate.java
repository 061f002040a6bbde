/*
 * Pairs a Server with a profile fingerprint and refuses construction unless the server is
 * available, its ping lies in 1 to 9998 inclusive, and the fingerprint passes
 * ProbeValidation.isNonZeroSha256; toString hides both values.
 */
package app.ondemand;

import app.dallavex.android.data.model.Server;

public final class VerifiedFastConnectCandidate {
    public final String profileFingerprintSha256;
    public final Server server;

    public VerifiedFastConnectCandidate(final Server server, final String profileFingerprintSha256) {
        n4.k_2.e(server, "server");
        n4.k_2.e(profileFingerprintSha256, "profileFingerprintSha256");
        this.server = server;
        this.profileFingerprintSha256 = profileFingerprintSha256;
        if (server.isAvailable()) {
            final long ping = server.getPing();
            // Example: ping 0 or 9999 throws "not verified", as does an unavailable server; ping
            // 120 with a failing fingerprint throws "fingerprint is invalid" instead.
            if (1L <= ping && ping < 9999L) {
                if (ProbeValidation.isNonZeroSha256(profileFingerprintSha256)) {
                    return;
                }
                throw new IllegalArgumentException("Fast-connect profile fingerprint is invalid");
            }
        }
        throw new IllegalArgumentException("Fast-connect candidate is not verified");
    }

    @Override
    public final String toString() {
        return "VerifiedFastConnectCandidate(server=<redacted>, profileFingerprintSha256=<redacted>)";
    }
}
