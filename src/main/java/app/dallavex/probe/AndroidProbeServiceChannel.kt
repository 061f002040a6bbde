/*
 * Keeps two kinds of probe service binding: one owned core generation guarded by mutex, and one
 * shared direct session guarded by directMutex with a user count. probeGeneration binds, obtains a
 * positive generation and records it, so it must succeed before runCoreProbe or cleanup can use
 * that generation. Those two methods drop ownership and unbind when the service call fails, and
 * cleanup also does so when the service reports a non-failed cleanup. runDirectProbe reuses or
 * binds the session and counts callers. When the last caller finishes it schedules a delayed
 * release on scope, which the next direct probe cancels.
 */
package app.dallavex.probe

import android.content.Context
import android.net.Network
import com.google.gson.JsonObject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Maintains probe service bindings for core-generation probes and direct probes.
 */
class ProbeChannel(@JvmField val context: Context) {
  internal val mutex = Mutex()
  internal val directMutex = Mutex()
  internal var activeGeneration: ActiveBinding? = null
  internal var activeSession: BoundService? = null
  internal var refCount = 0
  internal var pendingJob: Job? = null
  internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  /**
   * Unbinds the direct-mode session after a grace period unless it was reused meanwhile.
   */
  suspend fun releaseSession(session: BoundService) {
    // The delay is the 8 second grace period; a new direct probe cancels this job while it waits,
    // which keeps the session bound.
    delay(8000L)
    val closeSession =
      directMutex.withLock {
        // The identity check stops this job from clearing a session that has already been
        // replaced, and the zero count means no probe is using it.
        if (refCount == 0 && activeSession === session) {
          activeSession = null
          true
        } else {
          false
        }
      }
    // Unbinding happens after the lock is released, so the binder call never runs while
    // directMutex is held.
    if (closeSession) session.unbind()
  }

  suspend fun probeGeneration(): Long {
    val service = withTimeout(3000L) { BoundService.bind(context, ::remoteDied) }
    var generation = 0L
    try {
      generation =
        withContext(Dispatchers.IO) { service.probeGeneration() }
          .takeIf { it > 0L }
          ?: error("Probe service returned an invalid generation")
      mutex.withLock {
        // Only one generation can be owned at a time; if another is held, this throws and the
        // catch below cleans up the new generation and unbinds.
        check(activeGeneration == null) { "A core probe generation is already owned" }
        activeGeneration =
          ActiveBinding(
            generation,
            service
          )
      }
      return generation
    } catch (failure: Throwable) {
      // Give back a generation the service already handed out before dropping the binding.
      if (generation > 0L) {
        // runCatching keeps a cleanup failure from hiding the original exception rethrown below.
        runCatching { service.service.cleanup(generation, 100L) }
      }
      service.unbind()
      throw failure
    }
  }

  suspend fun runDirectProbe(
    request: ByteArray,
    networkToken: Any
  ): ByteArray? {
    require(networkToken is Network) { "Direct probe platform Network is invalid" }
    val service =
      directMutex.withLock {
        // Cancelling the pending release prevents the delayed unbind from closing a session that
        // is about to be reused.
        pendingJob?.cancel()
        pendingJob = null
        val session =
          activeSession?.takeUnless { it.closed.get() }
            ?: withTimeout(3000L) { BoundService.bind(context, ::directRemoteDied) }
              .also { activeSession = it }
        refCount++
        session
      }
    try {
      try {
        return withContext(Dispatchers.IO) {
          service.runProbe(request, networkToken)
        }
      } catch (failure: Throwable) {
        // Cancellation leaves the session available for reuse, while any other failure releases
        // and unbinds it.
        if (failure !is CancellationException) closeSession(service)
        throw failure
      }
    } finally {
      // NonCancellable makes the decrement run even for a cancelled caller; if it were skipped,
      // the count would stay above zero and no release would be scheduled.
      withContext(NonCancellable) {
        directMutex.withLock {
          refCount--
          val session = activeSession
          if (refCount == 0 && session != null) {
            // With two overlapping probes the count goes 2 to 1 with no job, then 1 to 0, which
            // schedules the release.
            pendingJob = scope.launch { releaseSession(session) }
          }
        }
      }
    }
  }

  suspend fun runCoreProbe(
    request: ByteArray,
    networkToken: Any
  ): ByteArray {
    require(networkToken is Network) { "Core probe platform Network is invalid" }
    val generation = CoreProbeWire.decodeRequest(request).generation
    val service =
      mutex.withLock {
        // The generation decoded from the request must match the owned one, otherwise the call
        // throws before the service is used.
        checkNotNull(activeGeneration?.takeIf { it.generation == generation }) {
          "Core probe generation was not allocated by this service"
        }
      }
    try {
      return withContext(Dispatchers.IO) {
        service.service.service.runProbe(request, networkToken)
      }
    } catch (failure: Throwable) {
      // Dropping ownership on any failure lets a later probeGeneration take a new generation.
      releaseGeneration(service)
      throw failure
    }
  }

  suspend fun cleanup(
    generation: Long,
    operation: Long
  ): ByteArray {
    val completed =
      mutex.withLock { activeGeneration?.takeIf { it.generation == generation } }
        ?: run {
          // An unknown generation gets a locally built FAILED reply instead of an exception; for
          // example, generation 0 is reported as "1".
          val failedGeneration = generation.coerceAtLeast(1L)
          require(failedGeneration > 0L) { "Core probe cleanup generation is invalid" }
          return JsonObject()
            .apply {
              addProperty("version", 1)
              addProperty("generation", failedGeneration.toString())
              addProperty("result", ProbeStatus.FAILED.name)
            }
            .let { CoreProbeWire.encodeObject(it, 4096) }
        }
    val response =
      try {
        withContext(Dispatchers.IO) {
          completed.service.service.cleanup(generation, operation)
        }
      } catch (failure: Throwable) {
        releaseGeneration(completed)
        throw failure
      }
    val decoded = CoreProbeWire.decodeReply(response)
    // Ownership ends once the service reports a non-failed cleanup of this generation.
    if (decoded.generation == generation && decoded.status != ProbeStatus.FAILED) {
      releaseGeneration(completed)
    }
    return response
  }

  private fun directRemoteDied(binding: BoundService) {
    binding.unbind()
  }

  private fun remoteDied(binding: BoundService) {
    binding.unbind()
  }

  private suspend fun releaseGeneration(completed: ActiveBinding) {
    val released =
      mutex.withLock {
        // The identity check stops a stale caller from releasing a binding that was recorded
        // later.
        if (activeGeneration === completed) {
          activeGeneration = null
          true
        } else {
          false
        }
      }
    if (released) completed.service.unbind()
  }

  private suspend fun closeSession(session: BoundService) {
    // releaseXfiles is attempted even when the caller is cancelled, its failure is ignored, and
    // the session is then unbound.
    withContext(NonCancellable) {
      runCatching {
        withContext(Dispatchers.IO) {
          session.service.releaseXfiles()
        }
      }
    }
    session.unbind()
  }

  /** The generation wait of CoreProbe: a fresh generation from the probe service. */
  suspend fun queryLatency(): Long = probeGeneration()

  /** Cleanup of a generation under the name the Binder client gives it. */
  suspend fun probe(generation: Long, operation: Long): ByteArray = cleanup(generation, operation)
}
