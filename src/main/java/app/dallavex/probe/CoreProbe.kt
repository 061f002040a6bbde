/*
 * Wraps a ProbeChannel so that each call to it runs on a shared IO coroutine scope under a
 * timeout, and so that replies are checked before use. awaitLatency and awaitVerdict turn timeouts
 * and failures into fixed fallback values but let cancellation through. executeProbe builds a wire
 * request from a ProbeRequest and encodes it as versioned JSON. It sends that request with a time
 * budget taken from the request's deadline, then reads the reply as failed or verified HTTPS
 * evidence. Verified evidence is accepted only if its runtime key and identity digest match what
 * was sent.
 */
package app.dallavex.probe

import util.probeRuntimeDigest as runtimeIdentitySha256
import app.util.ByteToHex
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

class CoreProbe(
    private val service: ProbeChannel,
    private val handleResolver: ByteToHex,
) {

    /**
     * Returns the channel's value only when it is positive and arrives within 3.5 s; a timeout
     * (null), zero, a negative value or any other exception all give 0, so callers cannot tell
     * these cases apart.
     */
    suspend fun awaitLatency(): Long {
        return try {
            runWithTimeout(3_500L) {
                service.queryLatency()
            }
                ?.takeIf { it > 0L } ?: 0L
        } catch (e: CancellationException) {
            // Rethrowing cancellation keeps the calling coroutine cancellable, since the catch-all
            // below would otherwise swallow it.
            throw e
        } catch (_: Throwable) {
            0L
        }
    }

    /**
     * An exception from the cleanup call gives FAILED and a timeout gives TIMED_OUT. A decoded
     * reply's own status is used only when its generation equals latencyMs: passing 42 and getting
     * back generation 42 returns that status, while getting back 43 returns FAILED.
     */
    suspend fun awaitVerdict(latencyMs: Long): ProbeStatus {
        val reply = try {
            runWithTimeout(800L) {
                service.cleanup(latencyMs, 700L)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            return ProbeStatus.FAILED
        }
        // This second try catches decoding errors, so a malformed reply also becomes FAILED
        // instead of escaping.
        return try {
            when (reply) {
                null -> ProbeStatus.TIMED_OUT
                else -> {
                    val decoded = CoreProbeWire.decodeReply(reply)
                    if (decoded.generation != latencyMs) ProbeStatus.FAILED else decoded.status
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            ProbeStatus.FAILED
        }
    }

    suspend fun executeProbe(request: ProbeRequest): Any {
        val network = request.physicalNetwork.network ?: throw IllegalArgumentException(
            "Core probe physical Network is missing"
        )
        // The resolver's result must be a Number or the cast throws; a handle of zero or below
        // fails the require.
        val handle = (handleResolver.invoke(network) as Number).toLong()
        require(handle > 0L) { "Core probe physical Network handle is invalid" }
        // A null proxy throws here, and non-String credentials fail the casts below.
        val config = request.proxy!!
        val username = config.username as String
        val password = config.password as String
        val physicalDnsServers = request.dnsServers
        val compiledJson = request.compiledJson
        val runtimeKey = request.runtimeKey
        // This digest is sent with the request and is later compared byte for byte with the digest
        // in verified evidence.
        val runtimeIdentity = runtimeIdentitySha256(compiledJson, runtimeKey)
        val generation = request.generation
        val probeRequest = CoreProbeWireRequest(
            generation,
            compiledJson,
            runtimeKey,
            runtimeIdentity,
            "127.0.0.1",
            config.port,
            username,
            password,
            handle,
            physicalDnsServers.addresses,
            "proxy",
            request.method,
            request.deadlineNanos,
        )
        // Validation runs before any JSON is built, so a rejected request never reaches the
        // channel.
        CoreProbeWire.validateRequest(probeRequest)
        val json = JsonObject()
        json.addProperty("version", 1)
        json.addProperty("generation", generation.toString())
        json.addProperty("compiledJson", compiledJson)
        json.addProperty("runtimeKey", runtimeKey)
        json.addProperty("runtimeIdentitySha256", runtimeIdentity)
        json.addProperty("listenHost", "127.0.0.1")
        json.addProperty("listenPort", config.port)
        json.addProperty("username", username)
        json.addProperty("password", password)
        json.addProperty("networkHandle", handle.toString())
        val dnsArray = JsonArray()
        for (server in physicalDnsServers.addresses) {
            dnsArray.add(server as String)
        }
        json.add("physicalDnsServers", dnsArray)
        json.addProperty("outboundTag", probeRequest.outboundTag)
        json.addProperty("method", probeRequest.method.name)
        json.addProperty("deadlineNanos", probeRequest.deadlineNanos.toString())
        val requestWire = CoreProbeWire.encodeObject(json, 262_144)
        // The budget is measured after encoding, so encoding time counts against the deadline.
        val timeoutBudgetNanos = request.deadlineNanos - System.nanoTime()
        // A deadline that has already passed is reported as a timeout without asking the core.
        val reply = when {
            timeoutBudgetNanos > 25_000_000_000L ->
                runWithTimeout(25_000L) { service.runCoreProbe(requestWire, network) }
            timeoutBudgetNanos > 0L -> {
                // Nanoseconds are truncated to milliseconds with a floor of 1: a 1_500_000 ns
                // budget gives 1 ms, and 400_000 ns gives 0, which is raised to 1 ms.
                val timeoutMillis = (timeoutBudgetNanos / 1_000_000L).coerceAtLeast(1L)
                runWithTimeout(timeoutMillis) { service.runCoreProbe(requestWire, network) }
            }
            else -> null
        } ?: return ProbeResult(generation, ProbeStage.TIMEOUT)

        // Only version 1 replies are accepted; any other value throws before the evidence kind is
        // read.
        val response = CoreProbeWire.parseObject(4096, reply)
        if (CoreProbeWire.readInt(response, "version") != 1) {
            throw IllegalArgumentException("Core probe wire version is unsupported")
        }
        val evidence = when (CoreProbeWire.readString(response, "kind")) {
            "verified_https" -> {
                // The key set must equal the expected set exactly, so a reply with an extra or
                // missing field is rejected before any value is read.
                if (response.keySet() != CoreProbeWire.VERIFIED_EVIDENCE_FIELDS) {
                    throw IllegalArgumentException("Verified probe evidence fields are invalid")
                }
                VerifiedHttpsEvidence(
                    CoreProbeWire.readLong(response, "generation"),
                    CoreProbeWire.readLong(response, "latencyMs"),
                    CoreProbeWire.readInt(response, "statusCode"),
                    CoreProbeWire.readString(response, "outboundTag"),
                    CoreProbeWire.readEnum(response, "method", ProbeMethod.entries) as ProbeMethod,
                    CoreProbeWire.readString(response, "runtimeKey"),
                    CoreProbeWire.readString(response, "runtimeIdentitySha256"),
                ).also { CoreProbeWire.validateEvidence(it) }
            }
            "failed" -> {
                if (response.keySet() != CoreProbeWire.FAILED_EVIDENCE_FIELDS) {
                    throw IllegalArgumentException("Failed probe evidence fields are invalid")
                }
                FailedEvidence(
                    CoreProbeWire.readLong(response, "generation"),
                    CoreProbeWire.readEnum(response, "stage", ProbeStage.entries) as ProbeStage,
                )
            }
            else -> throw IllegalArgumentException("Core probe evidence kind is invalid")
        }
        return when (evidence) {
            is FailedEvidence -> ProbeResult(evidence.generation, evidence.stage)
            is VerifiedHttpsEvidence -> {
                // MessageDigest.isEqual compares the byte arrays without stopping at the first
                // differing byte. Both the key and the digest must match the request, or the
                // require throws IllegalArgumentException.
                require(MessageDigest.isEqual(
                    evidence.runtimeKey.toByteArray(StandardCharsets.US_ASCII),
                    probeRequest.runtimeKey.toByteArray(StandardCharsets.US_ASCII),
                ) && MessageDigest.isEqual(
                    evidence.runtimeIdentitySha256.toByteArray(StandardCharsets.US_ASCII),
                    probeRequest.runtimeIdentitySha256.toByteArray(StandardCharsets.US_ASCII),
                )) {
                    "Core probe evidence runtime identity does not match"
                }
                ProbeVerdict(
                    evidence.generation,
                    evidence.latencyMs,
                    evidence.statusCode,
                    evidence.outboundTag,
                    evidence.method,
                )
            }
            else -> throw IllegalArgumentException("Core probe evidence kind is invalid")
        }
    }

    /** Starts a probe session: the generation that the probe service hands out. */
    suspend fun startSession(): Long = awaitLatency()

    /** Runs one probe; executeProbe returns a CoreProbeOutcome. */
    suspend fun runProbe(request: ProbeRequest): CoreProbeOutcome = executeProbe(request) as CoreProbeOutcome

    /** Releases the session's generation. */
    suspend fun release(sessionId: Long): ProbeStatus = awaitVerdict(sessionId)

    // Runs the block on the shared scope; it is cancelled if it has not finished when the wait ends.
    suspend fun <T> runWithTimeout(
        timeMillis: Long,
        block: suspend () -> T,
    ): T? {
        // The block runs on the companion's scope, not as a child of the caller. An exception from
        // the block is rethrown by await, and SupervisorJob keeps one failing block from
        // cancelling the others on that scope.
        val deferred = scope.async { block() }
        try {
            // withTimeoutOrNull returns null on timeout, so a block that itself returns null looks
            // the same as a timeout to callers.
            return withTimeoutOrNull(timeMillis) { deferred.await() }
        } finally {
            // Because the job is not a child of the caller, it would keep running after a timeout
            // or caller cancellation unless it is cancelled here.
            if (!deferred.isCompleted) {
                deferred.cancel()
            }
        }
    }

    companion object {
        /**
         * One scope is shared by every CoreProbe instance and is never cancelled in this class.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
