/*
 * Drives a single probe slot. start claims the slot by storing a new ActiveProbe, then walks
 * through staging, native preflight, network bind, native start, readiness polling and the HTTPS
 * check, recording each step in the probe's flags. cancel, called from another thread, flags the
 * probe and runs cleanup, which undoes only the steps the flags show as done. The lock monitor
 * guards activeProbe, clearedGenerations and every flag, and it is never held across native, bind
 * or network calls. A successful start leaves the probe in the slot with the core running and the
 * network bound; only cleanup, reached through a cancel with the same id, frees it.
 */
package app.dallavex.probe2;

import app.dallavex.android.core.pingycore.TellarioCoreNative;

import java.util.LinkedHashSet;
import java.util.Objects;

import app.nativebridge.ClosedNativeResult;
import app.nativebridge.NativeResultParser;

import app.dallavex.probe.CoreProbeWireRequest;
import app.dallavex.probe.FailedEvidence;
import app.dallavex.probe.ProbeEvidence;
import app.dallavex.probe.ProbeStage;
import app.dallavex.probe.ProbeStatus;
import app.dallavex.probe.VerifiedHttpsEvidence;
import app.dallavex.probe.WireReply;

import app.tunnel.Releasable;

import app.tunnel.StagedSession;

/**
 * Runs one core probe at a time: stages artifacts, preflights and starts the native core, binds the
 * network, waits for readiness and finally verifies the tunnel over HTTPS.
 */
public final class ProbeController {
   public final BoundState networkInstaller;
   public final ArtifactsFactory artifactsFactory;
   public final HttpsProbe connector;
   public final m4.a_2 clock;
   /**
    * Upper bound in milliseconds on each sleep between readiness polls.
    */
   public final long readinessPollMs;
   public final Object lock;
   public ActiveProbe activeProbe;
   /**
    * Ids whose cleanup finished, or whose start was refused because the deadline had already
    * passed; once no probe is active, cancel answers CLEARED for these.
    */
   public final LinkedHashSet<Long> clearedGenerations;
   public final RequestCodec codec;

   public ProbeController(BoundState networkInstaller, ArtifactsFactory artifacts, HttpsProbe https) {
      super();
      RequestCodec requestCodec = RequestCodec.INSTANCE;
      NanoTimeClock nanoClock = NanoTimeClock.NANO_TIME;
      this.codec = requestCodec;
      this.networkInstaller = networkInstaller;
      this.artifactsFactory = artifacts;
      this.connector = https;
      this.clock = nanoClock;
      this.readinessPollMs = 20L;
      this.lock = new Object();
      this.clearedGenerations = new LinkedHashSet<>();
   }

   public final WireReply cancel(long requestId, long timeoutMs) {
      // Accepts only positive ids and a timeout of 1 to 1000 ms inclusive; for example, a
      // timeoutMs of 0 or 1001 gives FAILED without touching the active probe.
      if (requestId > 0L && 1L <= timeoutMs && timeoutMs < 1001L) {
         ActiveProbe probe;
         synchronized (this.lock) {
            probe = this.activeProbe;
            if (probe != null && probe.generation == requestId) {
               // The flag stays set even when cleanup below reports TIMED_OUT, so start notices it
               // at its next check and cleans up on its own.
               probe.cancelRequested = true;
            }
         }

         if (probe == null) {
            // No probe running: report whether this generation was already cleaned up.
            ProbeStatus status;
            synchronized (this.lock) {
               status = this.clearedGenerations.contains(requestId) ? ProbeStatus.CLEARED : ProbeStatus.FAILED;
            }

            return new WireReply(requestId, status);
         } else {
            // A probe with a different id holds the slot: the reply is FAILED and that probe is
            // left alone.
            return probe.generation != requestId ? new WireReply(requestId, ProbeStatus.FAILED) : this.cleanup(probe, timeoutMs);
         }
      } else {
         return new WireReply(requestId, ProbeStatus.FAILED);
      }
   }

   /**
    * Stops the native core, closes the staged artifacts, releases them and unbinds the network.
    * Returns TIMED_OUT while another cleanup holds the lock or a stage is still in progress.
    */
   public final WireReply cleanup(ActiveProbe probe, long timeoutMs) {
      long generation = probe.generation;
      // tryLock returns at once instead of blocking, so when start and cancel overlap, whichever
      // loses gets TIMED_OUT.
      if (!probe.cleanupLock.tryLock()) {
         return new WireReply(generation, ProbeStatus.TIMED_OUT);
      }

      try {
         boolean settled;
         synchronized (this.lock) {
            // Staging must be done and no bind or native call may be running; otherwise teardown
            // would overlap them, so the caller gets TIMED_OUT and can retry.
            settled = probe.stageComplete && !probe.networkInstallInProgress && !probe.nativeOperationInProgress;
         }

         if (!settled) {
            return new WireReply(generation, ProbeStatus.TIMED_OUT);
         }

         boolean mustStop;
         synchronized (this.lock) {
            // Stops only a core that preflight claimed and that no earlier attempt has already
            // stopped.
            mustStop = probe.nativeOwned && !probe.nativeJoined;
         }

         if (mustStop) {
            ClosedNativeResult stopped;
            try {
               stopped = NativeResultParser.parse(TellarioCoreNative.INSTANCE.xrayStop(generation, timeoutMs));
            } catch (Throwable e) {
               stopped = null;
            }

            String code = stopped != null ? stopped.code : null;
            // not_running counts as stopped. timeout or canceled gives TIMED_OUT so a retry can
            // follow. Any other code, a thrown call or a result that fails to parse gives FAILED.
            if ((stopped == null || !stopped.ok) && !Objects.equals(code, "not_running")) {
               if (!Objects.equals(code, "timeout") && !Objects.equals(code, "canceled")) {
                  return new WireReply(generation, ProbeStatus.FAILED);
               }

               return new WireReply(generation, ProbeStatus.TIMED_OUT);
            }

            synchronized (this.lock) {
               // Recording the join lets a retried cleanup skip the stop.
               probe.nativeJoined = true;
            }
         }

         StagedSession localArtifacts;
         synchronized (this.lock) {
            localArtifacts = probe.artifacts;
         }

         boolean artifactsClosed;
         synchronized (this.lock) {
            artifactsClosed = probe.artifactsClosed;
         }

         // A close that throws leaves artifactsClosed false, so the next attempt tries it again.
         if (localArtifacts != null && !artifactsClosed) {
            try {
               ((Releasable) localArtifacts.session).close();
            } catch (Throwable e) {
               return new WireReply(generation, ProbeStatus.FAILED);
            }

            synchronized (this.lock) {
               probe.artifactsClosed = true;
            }
         }

         boolean released;
         try {
            // release runs on every attempt that gets this far, including after a failed staging
            // where artifacts is null.
            released = this.artifactsFactory.release(generation);
         } catch (Throwable e) {
            released = false;
         }

         if (!released) {
            return new WireReply(generation, ProbeStatus.FAILED);
         }

         boolean networkInstalled;
         synchronized (this.lock) {
            networkInstalled = probe.networkInstalled;
         }

         if (networkInstalled) {
            // A failed unbind keeps networkInstalled true, so a retry unbinds again.
            if (!this.networkInstaller.unbind(generation)) {
               return new WireReply(generation, ProbeStatus.FAILED);
            }

            synchronized (this.lock) {
               probe.networkInstalled = false;
            }
         }

         synchronized (this.lock) {
            // The slot is freed only if it still holds this probe; the id is recorded as cleared
            // either way.
            if (this.activeProbe == probe) {
               this.activeProbe = null;
            }

            this.clearedGenerations.add(generation);
         }

         return new WireReply(generation, ProbeStatus.CLEARED);
      } finally {
         probe.cleanupLock.unlock();
      }
   }

   public final ProbeEvidence start(CoreProbeWireRequest request) {
      // A request whose deadline is at or before now is refused before it claims the slot, and its
      // id is recorded as cleared, so a later cancel for it answers CLEARED.
      if (request.deadlineNanos <= ((Number) this.clock.b()).longValue()) {
         synchronized (this.lock) {
            this.clearedGenerations.add(request.requestId);
         }

         return new FailedEvidence(request.requestId, ProbeStage.TIMEOUT);
      }

      ActiveProbe probe;
      synchronized (this.lock) {
         // A second start gets CORE and leaves the running probe untouched.
         if (this.activeProbe != null) {
            probe = null;
         } else {
            probe = new ActiveProbe(request.requestId);
            this.activeProbe = probe;
         }
      }

      if (probe == null) {
         return new FailedEvidence(request.requestId, ProbeStage.CORE);
      }

      StagedSession staged;
      try {
         staged = this.artifactsFactory.resolve(request);
      } catch (Throwable e) {
         // The probe stays in the slot marked complete and failed; a cancel with this id can then
         // run cleanup, which skips stop and close, releases, and frees the slot.
         synchronized (this.lock) {
            probe.stageComplete = true;
            probe.stageFailed = true;
         }

         return new FailedEvidence(request.requestId, ProbeStage.CORE);
      }

      synchronized (this.lock) {
         probe.artifacts = staged;
         probe.stageComplete = true;
      }

      if (this.isCancelRequested(probe)) {
         this.cleanup(probe, 1000L);
         return new FailedEvidence(request.requestId, ProbeStage.CANCELED);
      }

      String json;
      try {
         // A requestJson that is not a String throws ClassCastException here and ends in cleanup
         // with CORE.
         json = (String) staged.requestJson;
      } catch (Throwable e) {
         this.cleanup(probe, 1000L);
         return new FailedEvidence(request.requestId, ProbeStage.CORE);
      }

      synchronized (this.lock) {
         // Brackets the native call so that a concurrent cleanup answers TIMED_OUT instead of
         // tearing down partway through it.
         probe.nativeOperationInProgress = true;
      }

      ClosedNativeResult preflight;
      try {
         Long remaining = this.remainingTimeoutMs(request);
         // Once the deadline has passed, the native call still gets a 1 ms budget rather than
         // none.
         long budgetMs = remaining != null ? remaining.longValue() : 1L;
         preflight = NativeResultParser.parse(TellarioCoreNative.INSTANCE.xrayPreflight(request.requestId, json, budgetMs));
      } catch (Throwable e) {
         preflight = null;
      }

      synchronized (this.lock) {
         probe.nativeOperationInProgress = false;
         if (preflight != null && preflight.ok) {
            // From here the core counts as owned, so cleanup calls xrayStop even if xrayStart is
            // never reached.
            probe.nativeOwned = true;
            probe.nativeJoined = false;
         }
      }

      if (preflight != null && preflight.ok) {
         if (this.isCancelRequested(probe)) {
            this.cleanup(probe, 1000L);
            return new FailedEvidence(request.requestId, ProbeStage.CANCELED);
         }

         synchronized (this.lock) {
            probe.networkInstallInProgress = true;
         }

         // Binding runs outside the lock, and networkInstallInProgress holds off cleanup
         // meanwhile.
         boolean installed = this.networkInstaller.bind(request.requestId, request.networkHandle);
         synchronized (this.lock) {
            probe.networkInstallInProgress = false;
            probe.networkInstalled = installed;
         }

         if (!installed) {
            this.cleanup(probe, 1000L);
            return new FailedEvidence(request.requestId, ProbeStage.CORE);
         } else if (this.isCancelRequested(probe)) {
            this.cleanup(probe, 1000L);
            return new FailedEvidence(request.requestId, ProbeStage.CANCELED);
         }

         synchronized (this.lock) {
            probe.nativeOperationInProgress = true;
         }

         ClosedNativeResult started;
         try {
            SocketCallbacksImpl placement = new SocketCallbacksImpl(this.networkInstaller, request.requestId);
            Long remaining = this.remainingTimeoutMs(request);
            long budgetMs = remaining != null ? remaining.longValue() : 1L;
            started = NativeResultParser.parse(TellarioCoreNative.INSTANCE.xrayStart(request.requestId, json, placement, budgetMs));
         } catch (Throwable e) {
            started = null;
         }

         synchronized (this.lock) {
            probe.nativeOperationInProgress = false;
         }

         if (started != null && started.ok) {
            synchronized (this.lock) {
               probe.nativeJoined = false;
            }

            if (this.isCancelRequested(probe)) {
               this.cleanup(probe, 1000L);
               return new FailedEvidence(request.requestId, ProbeStage.CANCELED);
            }

            // Poll the core until it reports ready, then verify the proxy end to end.
            while (true) {
               // When the deadline passes mid-poll, this returns TIMEOUT and leaves the probe in
               // the slot for a cancel to clear.
               Long remainingMs = this.remainingTimeoutMs(request);
               if (remainingMs == null) {
                  return new FailedEvidence(request.requestId, ProbeStage.TIMEOUT);
               }

               long remaining = remainingMs;
               if (this.isCancelRequested(probe)) {
                  this.cleanup(probe, 1000L);
                  return new FailedEvidence(request.requestId, ProbeStage.CANCELED);
               }

               ClosedNativeResult readiness;
               try {
                  // Each poll is capped at 500 ms and each sleep at readinessPollMs. With 35 ms
                  // left, the poll gets 35 ms and, if not ready, the sleep is 20 ms; with 8 ms
                  // left, both are 8 ms.
                  readiness = NativeResultParser.parse(TellarioCoreNative.INSTANCE.xrayReadiness(request.requestId, Math.min(remaining, 500L)));
               } catch (Throwable e) {
                  readiness = null;
               }

               if (readiness == null) {
                  return new FailedEvidence(request.requestId, ProbeStage.CORE_READINESS);
               }

               Boolean ready = readiness.ready;
               // A poll that is not ok, or a reply that lacks a ready value, ends the run with
               // CORE_READINESS.
               if (!readiness.ok || ready == null) {
                  return new FailedEvidence(request.requestId, ProbeStage.CORE_READINESS);
               }

               if (!ready.equals(Boolean.TRUE)) {
                  try {
                     Thread.sleep(Math.min(this.readinessPollMs, remaining));
                  } catch (InterruptedException e) {
                     // Restores the interrupt flag that sleep cleared, then cleans up and reports
                     // CANCELED.
                     Thread.currentThread().interrupt();
                     this.cleanup(probe, 1000L);
                     return new FailedEvidence(request.requestId, ProbeStage.CANCELED);
                  }
               } else {
                  ResponseUtils outcome;
                  try {
                     // Checks HTTPS through the request's listen address within the request
                     // deadline; any exception becomes a CONNECT failure.
                     outcome = this.connector.probe(new ProbeSocksEndpoint(request.listenHost, request.listenPort), request, request.deadlineNanos);
                  } catch (Throwable e) {
                     outcome = new Failed(ProbeStage.CONNECT);
                  }

                  // Checked after the HTTPS call, so a cancel that arrives during it wins over the
                  // outcome.
                  if (this.isCancelRequested(probe)) {
                     this.cleanup(probe, 1000L);
                     return new FailedEvidence(request.requestId, ProbeStage.CANCELED);
                  }

                  if (outcome instanceof Verified) {
                     Verified verified = (Verified) outcome;
                     long latencyMs = verified.latencyMs;
                     // Only latency 1 to 9998 ms and status 200 to 399 count; for example, latency
                     // 120 with status 204 passes, while latency 0 or status 404 gives TRANSPORT.
                     if (1L <= latencyMs && latencyMs < 9999L) {
                        int statusCode = verified.statusCode;
                        if (200 <= statusCode && statusCode < 400) {
                           return new VerifiedHttpsEvidence(
                              request.requestId,
                              latencyMs,
                              statusCode,
                              request.outboundTag,
                              request.method,
                              request.runtimeKey,
                              request.runtimeIdentitySha256
                           );
                        }
                     }

                     return new FailedEvidence(request.requestId, ProbeStage.TRANSPORT);
                  } else {
                     if (!(outcome instanceof Failed)) {
                        // Only Verified and Failed outcomes are handled; any other type throws.
                        throw new F.e_2(0);
                     }

                     return new FailedEvidence(request.requestId, ((Failed) outcome).stage);
                  }
               }
            }
         }

         // Reached when xrayStart is not ok or throws; the result is CORE.
         return new FailedEvidence(request.requestId, ProbeStage.CORE);
      } else {
         // Preflight was not ok or threw: staging is undone and the result is CORE.
         this.cleanup(probe, 1000L);
         return new FailedEvidence(request.requestId, ProbeStage.CORE);
      }
   }

   public final boolean isCancelRequested(ActiveProbe probe) {
      boolean requested;
      synchronized (this.lock) {
         // Reading under the lock makes a flag set by cancel on another thread visible here.
         requested = probe.cancelRequested;
      }

      return requested;
   }

   /** Milliseconds left before {@code createdAtNanos} on the clock, at least 1, or null once it has passed. */
   public final Long remainingTimeoutMs(CoreProbeWireRequest request) {
      long now = ((Number) this.clock.b()).longValue();
      // Counts from deadlineNanos minus the clock's current value. 1,500,000 ns left gives 1 ms;
      // 400,000 ns gives 0, which is raised to 1, so no budget is zero while any time remains.
      long remaining = request.deadlineNanos - now;
      if (remaining <= 0L) {
         return null;
      }

      long remainingMs = remaining / 1000000L;
      return remainingMs < 1L ? 1L : remainingMs;
   }
}
