package app.key;

import app.ondemand.VerifiedFastConnectCandidate;

import java.util.List;

/** Chooses the server a verified fast connect goes to (home/FastConnectCoroutine). */
public final class KeyCandidates {
    private KeyCandidates() {
    }

    /**
     * The verified candidate with the lowest ping, the first of equal ones; null when the probe
     * gave none. Entries that are not VerifiedFastConnectCandidate were not verified and are
     * skipped.
     */
    public static VerifiedFastConnectCandidate pick(List<?> candidates) {
        VerifiedFastConnectCandidate best = null;
        for (Object entry : candidates) {
            if (entry instanceof VerifiedFastConnectCandidate) {
                VerifiedFastConnectCandidate candidate = (VerifiedFastConnectCandidate) entry;
                if (best == null || candidate.server.getPing() < best.server.getPing()) {
                    best = candidate;
                }
            }
        }
        return best;
    }
}
