/*
 * Converts a probe library outcome into a RepositoryProbeOutcome, and checks fingerprint strings
 * against a lowercase SHA-256 hex form. A success keeps its measurement only when it is 1 to 9998
 * ms.
 */
package app.ondemand;

import kotlin.NoWhenBranchMatchedException;
import app.dallavex.probe.ProbeFailed;
import app.dallavex.probe.ProbeFailureCode;
import app.dallavex.probe.ProbeOutcome;
import app.dallavex.probe.ProbeSuccess;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class ProbeValidation {
    /**
     * Anchored and lowercase only, so uppercase hex, 63 or 65 digits, or surrounding spaces all
     * fail.
     */
    public static final Regex sha256HexPattern = new Regex("^[0-9a-f]{64}$");

    // A lowercase 64-digit hex string that is not all zeros
    public static final boolean isNonZeroSha256(String profileFingerprintSha256) {
        // A string of 64 '0' characters matches the pattern but the loop finds no other digit and
        // falls through to false.
        if (sha256HexPattern.matches(profileFingerprintSha256)) {
            for (int i = 0; i < profileFingerprintSha256.length(); i++) {
                if (profileFingerprintSha256.charAt(i) != '0') {
                    return true;
                }
            }
        }
        return false;
    }

    public static final RepositoryProbeOutcome toProbeOutcome(ProbeOutcome probeResult) {
        Intrinsics.checkNotNullParameter(probeResult, "result");
        if (probeResult instanceof ProbeSuccess) {
            ProbeSuccess probeSuccess = (ProbeSuccess) probeResult;
            long pingMs = probeSuccess.measurement;
            boolean available = false;
            // 250 gives ping 250 and available; 0 or 9999 give ping -1 and unavailable.
            boolean inRange = 1 <= pingMs && pingMs < 9999;
            Long measuredPing = inRange ? Long.valueOf(pingMs) : null;
            long ping = measuredPing != null ? measuredPing.longValue() : -1L;
            if (1 <= pingMs && pingMs < 9999) {
                available = true;
            }
            // Mask 8 forces wasMeasured to true whatever is passed, and the fingerprint is kept as
            // given.
            return new RepositoryProbeOutcome(ping, available, probeSuccess.profileFingerprintSha256, false, 8);
        }
        if (!(probeResult instanceof ProbeFailed)) {
            // Any ProbeOutcome that is neither success nor failure ends here with an exception.
            throw new NoWhenBranchMatchedException();
        }
        // Mask 4 drops any fingerprint. wasMeasured is false only for POLICY_REJECTED; every other
        // failure code counts as measured.
        return new RepositoryProbeOutcome(-1L, false, null, ((ProbeFailed) probeResult).code != ProbeFailureCode.POLICY_REJECTED, 4);
    }
}
