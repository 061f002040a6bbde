/*
 * Drives a native tunnel engine through its lifecycle. Start registers a single generation under
 * the engine lock, writes its config, launches the native service on the tunnel descriptor and
 * then polls for readiness. Stop waits for that start to settle and then runs a shared stop task
 * under a deadline. Both methods coordinate through the engine's lock, its current generation, its
 * fatal flag and each generation's latch, which every start path counts down after registration so
 * a waiting stop is released.
 */
package app.tunnel;

import android.os.ParcelFileDescriptor;

import app.dallavex.android.core.hev.HevNative;
import kotlin.NoWhenBranchMatchedException;
import app.tunnel.hev.ConfigWriteException;
import app.tunnel.hev.Generation;
import app.loopback.LoopbackPlan;
import app.tunnel.hev.HevEngine;
import app.tunnel.hev.HevLatch;
import app.tunnel.hev.HevLimits;
import app.tunnel.hev.StartOutcome;
import app.tunnel.hev.StopOutcome;
import app.tunnel.hev.StopTask;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class HevTunnelController {
    public final HevEngine engine;

    public HevTunnelController(HevEngine engine) {
        this.engine = engine;
    }

    /**
     * Returns the engine's lower and upper limits as a pair, or null when reading them throws or
     * either bound is negative. The negative check throws so that it takes the same failure path,
     * where a Result.Failure value becomes null.
     */
    public final Pair<Long, Long> readBounds() {
        Object result;
        try {
            HevLimits limits = this.engine.readLimits();
            long j = limits.lowerBound;
            long j2 = limits.upperBound;
            if (j < 0L || j2 < 0L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            result = new Pair<Long, Long>(Long.valueOf(j), Long.valueOf(j2));
        } catch (Throwable helper) {
            result = t2.D_2.r(helper);
        }
        return (Pair<Long, Long>) (result instanceof Result.Failure ? null : result);
    }

    public final ResultType start(LoopbackPlan config, TunnelSession tun) throws InterruptedException {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(tun, "tun");
        if (!(tun instanceof TunnelSession)) {
            tun = null;
        }
        if (tun == null) {
            return new FailureResult(ErrorCode.HEV_START_FAILED);
        }
        HevEngine engine = this.engine;
        ParcelFileDescriptor descriptor = tun.descriptor;
        HevLatch latch = new HevLatch();
        StartOutcome startOutcome3;
        attempt: {
            Generation generation;
            // Registering the generation under the lock before any I/O means a concurrent start
            // sees GenerationActive, and an engine marked fatal refuses new work outright.
            synchronized (engine.lock) {
                if (engine.fatal) {
                    startOutcome3 = StartOutcome.FatalRecoveryRequired;
                    break attempt;
                }
                if (engine.generation != null) {
                    startOutcome3 = StartOutcome.GenerationActive;
                    break attempt;
                }
                // Each start here takes the current nextId and advances it by one, so successive
                // generations get distinct ids.
                generation = new Generation(engine.nextId++, latch);
                engine.generation = generation;
            }
            String writeProtectedConfig;
            try {
                writeProtectedConfig = engine.configFiles.writeProtectedConfig(generation.id, HevLatch.encode(config));
            } catch (ConfigWriteException e) {
                boolean z;
                synchronized (engine.lock) {
                    if (engine.generation == generation) {
                        generation.config = e.reason;
                        generation.stopped = true;
                    }
                    z = engine.fatal;
                }
                generation.latch.countDown();
                startOutcome3 = z ? StartOutcome.FatalRecoveryRequired : StartOutcome.ConfigWriteFailed;
                break attempt;
            } catch (Exception unused2) {
                boolean z2;
                synchronized (engine.lock) {
                    if (engine.generation == generation) {
                        engine.generation = null;
                    }
                    z2 = engine.fatal;
                }
                generation.latch.countDown();
                startOutcome3 = z2 ? StartOutcome.FatalRecoveryRequired : StartOutcome.ConfigWriteFailed;
                break attempt;
            }
            boolean deleted = false;
            boolean started = false;
            synchronized (engine.lock) {
                // The config path is stored under the lock before the native call, so other
                // threads taking the lock can see it while the native start runs.
                generation.config = writeProtectedConfig;
            }
            try {
                started = HevNative.INSTANCE.TProxyStartService(writeProtectedConfig, descriptor.getFd());
            } catch (Exception unused) {
                // any failure here counts as a failed native start
            }
            // When the native start fails, the config is deleted first, and the slot is released
            // only if that deletion succeeded and this generation is still current.
            if (!started) {
                try {
                    engine.configFiles.deleteConfigFile(writeProtectedConfig);
                    deleted = true;
                } catch (Throwable th) {
                    // the generation stays registered when its config could not be removed
                }
                boolean z;
                synchronized (engine.lock) {
                    generation.stopped = true;
                    if (deleted && engine.generation == generation) {
                        engine.generation = null;
                    }
                    z = engine.fatal;
                }
                generation.latch.countDown();
                startOutcome3 = z ? StartOutcome.FatalRecoveryRequired : StartOutcome.NativeStartFailed;
            } else {
                boolean z;
                synchronized (engine.lock) {
                    // On success the generation is marked started but not yet ready, and the fatal
                    // flag read here still overrides the outcome.
                    generation.started = true;
                    z = engine.fatal;
                }
                generation.latch.countDown();
                startOutcome3 = z ? StartOutcome.FatalRecoveryRequired : StartOutcome.StartedNotReady;
            }
        }
        // Every outcome except StartedNotReady, including a fatal engine, becomes
        // HEV_START_FAILED.
        if (startOutcome3 != StartOutcome.StartedNotReady) {
            return new FailureResult(ErrorCode.HEV_START_FAILED);
        }
        // Sets a 3 s readiness deadline: 3000 ms times 1,000,000 ns per ms is 3,000,000,000 ns
        // added to the current time. With a 20 ms sleep between checks that is at most about 150
        // polls. A check that throws counts as not ready, and on timeout the started generation
        // stays registered.
        long nanoTime = (3000L * 1000000) + System.nanoTime();
        while (System.nanoTime() < nanoTime) {
            Object ready;
            try {
                ready = this.engine.isReady();
            } catch (Throwable th2) {
                ready = t2.D_2.r(th2);
            }
            if (ready instanceof Result.Failure) {
                ready = Boolean.FALSE;
            }
            if ((Boolean) ready) {
                return SuccessResult.INSTANCE;
            }
            Thread.sleep(20L);
        }
        return new FailureResult(ErrorCode.HEV_START_FAILED);
    }

    public final StopResult stop() {
        HevEngine engine = this.engine;
        // A single 5 s deadline bounds the whole call. For example, if the latch wait takes 1,200
        // ms, the stop task gets the remaining 3,800 ms.
        long nanoTime = System.nanoTime();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long nanos = unit.toNanos(5000L) + nanoTime;
        StopOutcome outcome;
        attempt: {
            Generation generation;
            synchronized (engine.lock) {
                generation = engine.generation;
                if (generation == null) {
                    outcome = StopOutcome.NotRunning;
                    break attempt;
                }
            }
            boolean finished;
            try {
                // Waiting for the latch lets any in-progress start finish its bookkeeping, so stop
                // never races the native start. An interrupt or a timeout here abandons the
                // generation and reports TimedOut.
                finished = generation.latch.await(5000L, unit);
            } catch (InterruptedException unused6) {
                Thread.currentThread().interrupt();
                engine.abandon(generation, "HEV start wait interrupted");
                outcome = StopOutcome.TimedOut;
                break attempt;
            }
            if (!finished) {
                engine.abandon(generation, "HEV stop/join timed out");
                outcome = StopOutcome.TimedOut;
                break attempt;
            }
            long nanoTime2 = nanos - System.nanoTime();
            // If the latch wait used up the whole budget, no time is left for the stop task, so
            // the generation is abandoned as timed out.
            if (nanoTime2 <= 0L) {
                engine.abandon(generation, "HEV stop/join timed out");
                outcome = StopOutcome.TimedOut;
                break attempt;
            }
            Future future;
            synchronized (engine.lock) {
                // The generation may have been cleared or replaced during the wait, in which case
                // there is nothing left for this call to stop.
                if (engine.generation != generation) {
                    outcome = StopOutcome.NotRunning;
                    break attempt;
                }
                // An existing stop future is reused, so repeated or concurrent stop calls share
                // one StopTask instead of stopping the native service twice.
                future = generation.stopFuture;
                if (future == null) {
                    try {
                        future = engine.executor.submit(new StopTask(engine, generation));
                        generation.stopFuture = future;
                    } catch (RejectedExecutionException unused) {
                        outcome = StopOutcome.NativeStopFailed;
                        break attempt;
                    }
                    Intrinsics.checkNotNull(future);
                }
            }
            try {
                StopOutcome ordinal = (StopOutcome) future.get(nanoTime2, TimeUnit.NANOSECONDS);
                Intrinsics.checkNotNull(ordinal);
                engine.finish(generation, future, ordinal);
                outcome = ordinal;
            } catch (TimeoutException unused) {
                boolean escalate;
                synchronized (engine.lock) {
                    // Escalation happens at most once per generation. Because stopRequested and
                    // the fatal flag are set under the lock before the kill, later timeouts skip
                    // the kill and later starts see a fatal engine.
                    if (!future.isDone() && engine.generation == generation && !generation.stopRequested) {
                        generation.stopRequested = true;
                        engine.fatal = true;
                        escalate = true;
                    } else {
                        escalate = false;
                    }
                }
                // the native stop is stuck, so the process has to go
                if (escalate) {
                    engine.process.killOwnProcess();
                }
                // If the task completed in the meantime, its own outcome is used and the
                // generation is finished; otherwise the result is TimedOut.
                if (future.isDone()) {
                    try {
                        StopOutcome m236constructorimpl = (StopOutcome) future.get();
                        Intrinsics.checkNotNull(m236constructorimpl);
                        outcome = m236constructorimpl;
                    } catch (InterruptedException unused2) {
                        Thread.currentThread().interrupt();
                        outcome = StopOutcome.TimedOut;
                    } catch (ExecutionException unused3) {
                        outcome = StopOutcome.NativeStopFailed;
                    }
                    engine.finish(generation, future, outcome);
                } else {
                    outcome = StopOutcome.TimedOut;
                }
            } catch (InterruptedException unused4) {
                Thread.currentThread().interrupt();
                engine.abandon(generation, "HEV stop/join wait interrupted");
                outcome = StopOutcome.TimedOut;
            } catch (ExecutionException unused5) {
                engine.abandon(generation, "HEV stop/join failed");
                outcome = StopOutcome.NativeStopFailed;
            }
        }
        // Maps StopOutcome to StopResult by declaration position: position 1 gives TimedOut, 2
        // gives NativeStopFailed, 0 and 3 give Joined, and any other position throws. Reordering
        // the StopOutcome constants changes these results.
        int ordinal = outcome.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return StopResult.TimedOut;
            }
            if (ordinal == 2) {
                return StopResult.NativeStopFailed;
            }
            if (ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return StopResult.Joined;
    }
}
