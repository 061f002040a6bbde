/*
 * Lets a fast-connect candidate connect only if two checks pass. First, the candidate's profile is
 * rebuilt and its fingerprint must equal the stored one. Second, the repository must still hold a
 * server with the same id and identical raw config. If both pass, the candidate's server connects.
 * Otherwise "profile_changed" is reported, unless commandGate.d rejects the session, in which case
 * the function returns silently.
 */
package app.dallavex.netprobe

import app.media.util.SharedHelpers
import app.ondemand.FastConnectAuthorityDecision
import app.ondemand.VerifiedFastConnectCandidate
import app.dallavex.android.data.model.VpnConfig
import app.dallavex.android.service.DallaVexService
import java.security.MessageDigest

suspend fun applyProfile(service: DallaVexService, target: VerifiedFastConnectCandidate, sessionId: Long) {
    val server = target.server
    // Fetched up front; null when the repository has no valid server with this id, which later
    // denies authority.
    val server2 = service.serverRepository.findValidServer(server.id)
    // Any exception while building or fingerprinting the profile becomes null and falls through to
    // the failure report at the end.
    val x1 = runCatching {
        val candidateServer = target.server
        // VpnConfig has no fast-connect flag: the profile fingerprint reads only the server's profile.
        val config = VpnConfig(candidateServer)
        SharedHelpers.profileFingerprint(service.profileAdapter.buildProfile(candidateServer, config).content)
    }.getOrNull()
    val failureCode = "profile_changed"
    if (x1 != null) {
        val charset = Charsets.US_ASCII
        // Only a candidate whose profile fingerprint still matches may connect
        if (MessageDigest.isEqual(x1.toByteArray(charset), target.profileFingerprintSha256.toByteArray(charset))) {
            val fastConnectAuthorityDecision =
                if (server2 != null && server2.id == server.id && !server2.rawConfig.isBlank() &&
                    MessageDigest.isEqual(
                        server2.rawConfig.toByteArray(Charsets.UTF_8),
                        server.rawConfig.toByteArray(Charsets.UTF_8))) {
                    FastConnectAuthorityDecision(target, null)
                } else {
                    FastConnectAuthorityDecision(null, failureCode)
                }
            // When commandGate.d returns false for this session, nothing is connected or reported.
            if (!service.commandGate.d(sessionId)) return
            val authority = fastConnectAuthorityDecision.authority
            if (authority == null) {
                service.reportFailure(fastConnectAuthorityDecision.failureCode ?: failureCode, sessionId, null)
                return
            }
            service.connect(authority.server, null, sessionId, true)
            return
        }
    }
    // Reached when the fingerprint could not be built or did not match.
    service.reportFailure("profile_changed", sessionId, null)
}
