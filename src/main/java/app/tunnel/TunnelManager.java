/*
 * Runs one VPN session at a time, keyed by a rising generation number, through staged startup and
 * teardown. startSession or startPending records the generation and calls launch, which picks
 * startXrayHev or startAwgHev from the RuntimeMode fixed at construction; both end in runPipeline,
 * which starts xrayCore, creates or rebinds the TUN, starts hevTunnel, probes DNS then HTTPS
 * through the tunnel, and records the connected session in pendingSession. Any stage failure goes
 * through failWith, which calls teardown to undo what the StageBuilder flags say was started, and
 * enters fatal recovery when teardown fails or a reused TUN is involved. Cancellation uses
 * sessionToken as a single mark: cancelStages sets it, isCanceled is checked between stages, and
 * claim/release tell the cancel thread which components the generation was starting. Each state
 * change replaces state with a new RuntimeSnapshot instead of mutating it.
 */
package app.tunnel;

import android.net.Network;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import app.dallavex.android.core.pingycore.AwgController;
import app.dallavex.android.core.pingycore.AwgSocketCallbacks;
import app.dallavex.android.core.pingycore.TellarioCoreNative;
import app.dallavex.android.core.pingycore.XrayController;
import app.dallavex.android.core.pingycore.XraySocketCallbacks;
import app.dallavex.android.service.DallaVexService;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.cache.DebugLogger;
import app.config.ApplicationPolicy;
import app.config.ApplicationPolicyExclude;
import app.config.ApplicationPolicyInclude;
import app.config.ApplicationPolicyAll;
import app.config.InheritMode;
import app.core.MultiKindHolder;
import app.dns.BoundGeneration;
import app.dns.DnsCallbackRegistry;
import a.CoreBridgeUtils;
import app.media.util.Capacity;
import kotlin.NoWhenBranchMatchedException;
import app.nativebridge.ClosedNativeResult;
import app.nativebridge.NativeResultParser;
import core.Visitor;
import app.dallavex.netprobe.DnsFailure;
import app.dallavex.netprobe.ProbeResult;
import app.dallavex.netprobe.DnsQueryTask;
import app.dallavex.netprobe.ResolvedAddress;
import app.dallavex.netprobe.DnsSkipped;
import app.dallavex.netprobe.DnsTimeout;
import app.dallavex.netprobe.HealthProbe;
import app.dallavex.netprobe.ProbeRequestTask;
import app.dallavex.netprobe.LatchedProbeCallable;
import app.dallavex.netprobe.ProbeTransport;
import app.dallavex.netprobe.OwnedProbeExecution;
import app.dallavex.netprobe.OwnedProbeWorker;
import app.dallavex.netprobe.ReadyStateReporter;
import app.loopback.LoopbackPlan;
import A1.DelegatingHolder;
import concurrent.ProbeLatches;
import app.textinput.Holder;
import app.topology.Topology;
import app.topology.XrayAwgTopology;
import app.topology.XrayHevTopology;
import T2.StageEvent;

/**
 * Callers of the start and stop methods, cancelStages callers and cancel threads all share these
 * fields. In this class, the three owner fields and cancelThreads are read and written only under
 * lock, while the volatile fields are also read without it.
 */
public final class TunnelManager {
    /**
     * Highest generation accepted by startSession or startPending. A request with an equal or
     * lower generation becomes a no-op, and cancelStages uses this value to tell "never started"
     * apart from "newer than the connected session".
     */
    public volatile long highestRequest;
    /**
     * Generation whose launch is running. launch clears it through releaseSession in its finally
     * block, so it is 0 again once launch returns, even when the session connected.
     */
    public volatile long activeId;
    /**
     * Generation currently inside the xray start call, set by claim and reset by release; 0 when
     * none. hevOwner and awgOwner work the same way for their components.
     */
    public long xrayOwner;
    public long hevOwner;
    public long awgOwner;
    /**
     * Connected session kept after runPipeline succeeds. startSession tears it down while keeping
     * its TUN, stopSession tears it down fully, and enterFatalRecovery drops the reference without
     * any teardown.
     */
    public volatile ActiveSession pendingSession;
    public final Topology topology;
    public final TunnelPreparer registry;
    public final DelegatingHolder resolver;
    public final Visitor networkController;
    public final XrayController xrayCore;
    public final AwgController awgCore;
    public final Holder environment;
    public final HevTunnelController hevTunnel;
    public final HealthProbe dataPlaneProbe;
    public final DelegatingHolder stateListener;
    public final ReadyStateReporter eventSink;
    public final ReadyStateReporter serviceHost;
    /**
     * Guards the owner fields, cancelThreads, the cancel mark decision and the final CONNECTED
     * commit. It is separate from the monitor used by the synchronized start and stop methods.
     */
    public final Object lock;
    /**
     * Serialises the stop calls on hevTunnel, xrayCore and awgCore in teardown.
     */
    public final Object hevLock;
    public final RuntimeMode mode;
    /**
     * Holds the one generation marked for cancellation, or 0 when none. cancelStages sets it only
     * while it is empty, and releaseSession clears it only when it still names the ending
     * generation.
     */
    public final AtomicLong sessionToken;
    /**
     * Maps a generation to its stage-cancel thread so that repeated cancels of one generation
     * start at most one thread.
     */
    public final LinkedHashMap cancelThreads;
    public volatile RuntimeSnapshot state;

    public TunnelManager(Topology topology, TunnelPreparer registry, DelegatingHolder resolver,
            Visitor networkController, XrayController xrayCore, AwgController awgCore, Holder environment,
            HevTunnelController hevTunnel, HealthProbe dataPlaneProbe, Capacity capacity,
            DelegatingHolder stateListener, ReadyStateReporter eventSink, ReadyStateReporter serviceHost) {
        this.topology = topology;
        this.registry = registry;
        this.resolver = resolver;
        this.networkController = networkController;
        this.xrayCore = xrayCore;
        this.awgCore = awgCore;
        this.environment = environment;
        this.hevTunnel = hevTunnel;
        this.dataPlaneProbe = dataPlaneProbe;
        this.stateListener = stateListener;
        this.eventSink = eventSink;
        this.serviceHost = serviceHost;
        this.lock = new Object();
        this.hevLock = new Object();
        // The topology class picks the runtime mode once: XrayHevTopology maps to XRAY_HEV and
        // XrayAwgTopology maps to XRAY_HEV_AWG. Any other Topology subclass makes the constructor
        // throw.
        RuntimeMode selectedMode;
        if (topology instanceof XrayHevTopology) {
            selectedMode = RuntimeMode.XRAY_HEV;
        } else {
            if (!(topology instanceof XrayAwgTopology)) {
                throw new NoWhenBranchMatchedException();
            }
            selectedMode = RuntimeMode.XRAY_HEV_AWG;
        }
        this.mode = selectedMode;
        this.sessionToken = new AtomicLong(0L);
        this.cancelThreads = new LinkedHashMap<>();
        // The starting snapshot uses generation 0 and IDLE. cancelStages treats this state as idle
        // as long as activeId and highestRequest are both still 0.
        this.state = new RuntimeSnapshot(0L, ConnectionStatus.IDLE, this.mode, null, null, 24);
    }

    /**
     * Converts a stage result into an error code: a FailureResult yields its code, and anything
     * else yields null, which callers read as success. A null result also yields null, because
     * instanceof is false for null.
     */
    public static ErrorCode toFailure(ResultType result) {
        FailureResult failure;
        if (result instanceof FailureResult) {
            failure = (FailureResult) result;
        } else {
            failure = null;
        }
        if (failure != null) {
            return failure.code;
        }
        return null;
    }

    /**
     * Records that this generation is about to run a component's start call, so a cancel arriving
     * during the call knows to stop that component. It returns false, and records nothing, when
     * the generation is already marked canceled; callers then go to finishStop instead of
     * starting. Ordinal 0 sets xrayOwner, 1 sets hevOwner, 2 sets awgOwner, and any other value
     * throws.
     */
    public final boolean claim(Component component, long generation) {
        boolean claimed;
        synchronized (lock) {
            if (isCanceled(generation)) {
                claimed = false;
            } else {
                int ordinal = component.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        awgOwner = generation;
                    } else {
                        hevOwner = generation;
                    }
                } else {
                    xrayOwner = generation;
                }
                claimed = true;
            }
        }
        return claimed;
    }

    /**
     * Handles a stage that saw its own cancellation. It runs a full teardown that also closes the
     * TUN, then returns to IDLE with a no-op outcome. If teardown fails, the session cannot be
     * left half-stopped, so the manager enters fatal recovery instead.
     */
    public final Outcome finishStop(StageBuilder stage) {
        ErrorCode teardownFailure = teardown(stage, true);
        if (teardownFailure != null) {
            enterFatalRecovery(stage.generation, teardownFailure);
            String code = teardownFailure.code;
            return new FailedOutcome(code, "fatal VPN process recovery required");
        }
        ConnectionStatus status = ConnectionStatus.IDLE;
        long generation = stage.generation;
        RuntimeMode currentMode = mode;
        state = new RuntimeSnapshot(generation, status, currentMode, null, null, 24);
        return NoOpOutcome.INSTANCE;
    }

    /**
     * Marks a generation canceled and stops whatever it has started. Generations of 0 or below are
     * rejected at once. The return value says whether the mark was accepted, not whether anything
     * was running.
     */
    public final boolean cancelStages(long generation) {
        if (generation <= 0L) {
            return false;
        }
        PendingStageCancellation cancellation;
        synchronized (lock) {
            long active = activeId;
            // idle: nothing was ever requested and nothing is running. supersedesPending: no
            // launch is running, a connected session exists, and the generation is newer than any
            // accepted request. Example: session 3 connected, highestRequest 3, cancel(4) is
            // accepted, so a later startSession(4) sees isCanceled, clears the mark and returns a
            // no-op.
            boolean idle = active == 0L && highestRequest == 0L && state.status == ConnectionStatus.IDLE;
            boolean supersedesPending = active == 0L && this.pendingSession != null && generation > highestRequest;
            ActiveSession pending = this.pendingSession;
            // A cancel is refused when it names the connected session itself, which stopSession
            // handles instead. It is also refused when it names neither the running launch, an
            // idle manager, nor a newer generation. Example: a cancel of 4 while activeId is 5 is
            // refused.
            if (pending != null && pending.generation == generation
                    || active != generation && !idle && !supersedesPending) {
                return false;
            }
            // Sets the mark only when the slot is empty, or accepts it when the slot already holds
            // this generation. If another generation holds the mark, the call is refused. A failed
            // compareAndSet loops and reads the slot again.
            while (true) {
                long current = sessionToken.get();
                if (current == generation || current == 0L && sessionToken.compareAndSet(0L, generation)) {
                    break;
                }
                if (current != 0L) {
                    return false;
                }
            }
            // The owner snapshot is taken under the same lock as claim(). A stage that claimed
            // before the mark is seen here and gets stopped by the cancel thread. A stage that
            // tries to claim after the mark sees isCanceled and is refused.
            cancellation = new PendingStageCancellation(xrayOwner == generation, hevOwner == generation,
                    awgOwner == generation);
        }
        try {
            // Cancels the DNS callback registry that launch created for this generation. Errors
            // are swallowed so that the probe and stage-stop steps still run.
            DnsCallbackRegistry callbacks = (DnsCallbackRegistry) registry.cancellations.get(generation);
            if (callbacks != null) {
                callbacks.cancelAll();
            }
        } catch (Throwable ignored) {
        }
        try {
            // Records the generation on the probe and releases its probes. An in-flight validation
            // is cancelled only if it belongs to this generation, so a cancel never disturbs
            // another generation's probe. Exceptions are ignored for the same reason as above.
            HealthProbe probe = dataPlaneProbe;
            if (generation > 0L) {
                probe.generation.set(generation);
                OwnedProbeExecution validation = (OwnedProbeExecution) probe.pendingProbe.get();
                if (validation == null || validation.generation != generation) {
                    validation = null;
                }
                boolean probesCancelled = probe.releaseProbes(generation);
                if (validation != null) {
                    validation.cancelAll();
                }
                if (validation == null && !probesCancelled) {
                    probe.isCanceled(generation);
                }
            }
        } catch (Throwable ignored) {
        }
        // Stages still running for this generation are stopped on a separate thread.
        if (cancellation.xray || cancellation.hev || cancellation.awg) {
            Thread thread;
            synchronized (lock) {
                // A thread already exists for this generation, so the cancel counts as accepted
                // without starting another.
                if ((Thread) cancelThreads.get(generation) != null) {
                    return true;
                }
                thread = new Thread(new CancelRunnable(cancellation, this, generation),
                        "tellario-stage-cancel-" + generation);
                // The thread is a daemon, so it does not keep the process alive. It is started
                // only after the lock is released.
                thread.setDaemon(true);
                cancelThreads.put(generation, thread);
            }
            thread.start();
        }
        return true;
    }

    /** Cancels the stages of a launch in progress (DallaVexService: session handle). */
    public final boolean cancel(long generation) {
        return cancelStages(generation);
    }

    /**
     * Ends a launch's hold on the shared fields. activeId and the cancel mark are cleared only
     * when they still name this generation, so a newer launch or a newer cancel mark is left
     * alone.
     */
    public final void releaseSession(long generation) {
        if (activeId == generation) {
            activeId = 0L;
        }
        sessionToken.compareAndSet(generation, 0L);
    }

    /**
     * Clears the component's owner field only when it still names this generation, mirroring the
     * ordinal mapping in claim.
     */
    public final void release(Component component, long generation) {
        synchronized (lock) {
            int ordinal = component.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (awgOwner == generation) {
                        awgOwner = 0L;
                    }
                } else if (hevOwner == generation) {
                    hevOwner = 0L;
                }
            } else if (xrayOwner == generation) {
                xrayOwner = 0L;
            }
        }
    }

    /**
     * Drops the connected session reference without tearing it down, publishes FATAL_RECOVERY with
     * the failure code, and asks stateListener to start recovery.
     */
    public final void enterFatalRecovery(long generation, ErrorCode failure) {
        pendingSession = null;
        state = new RuntimeSnapshot(generation, ConnectionStatus.FATAL_RECOVERY, mode, failure.code, null, 16);
        stateListener.requestRecovery();
    }

    /**
     * Undoes a failed stage. A fresh TUN (existingTun false) is closed during teardown and the
     * session ends as plain FAILED. A reused TUN is kept open by teardown, and since the previous
     * session is already gone, the manager goes to fatal recovery. A teardown error replaces the
     * original failure code. Example: a reused TUN with a failed probe ends in FATAL_RECOVERY
     * carrying HTTPS_PROBE_FAILED.
     */
    public final FailedOutcome failWith(StageBuilder stage, ErrorCode failure) {
        ErrorCode teardownFailure = teardown(stage, !stage.existingTun);
        if (teardownFailure == null && !stage.existingTun) {
            ConnectionStatus status = ConnectionStatus.FAILED;
            String code = failure.code;
            long generation = stage.generation;
            RuntimeMode currentMode = mode;
            state = new RuntimeSnapshot(generation, status, currentMode, code, null, 16);
            String failureCode = failure.code;
            String message = "session failed: " + failureCode;
            return new FailedOutcome(failureCode, message);
        }
        if (teardownFailure != null) {
            failure = teardownFailure;
        }
        enterFatalRecovery(stage.generation, failure);
        String code = failure.code;
        return new FailedOutcome(code, "fatal VPN process recovery required");
    }

    /**
     * Publishes FAILED with no teardown. It is only used on paths where nothing has been started
     * for the generation yet.
     */
    public final FailedOutcome failSession(long generation, ErrorCode failure) {
        ConnectionStatus status = ConnectionStatus.FAILED;
        String code = failure.code;
        RuntimeMode currentMode = mode;
        state = new RuntimeSnapshot(generation, status, currentMode, code, null, 16);
        String failureCode = failure.code;
        String message = "session failed: " + failureCode;
        return new FailedOutcome(failureCode, message);
    }

    /**
     * True only for the generation that cancelStages marked. A cancel of another generation does
     * not affect this one.
     */
    public final boolean isCanceled(long generation) {
        return sessionToken.get() == generation;
    }

    /**
     * Runs the xray preflight on the current config. If it fails and the generation is not
     * canceled, the config is swapped once for the fallback and the preflight runs again; the
     * fallbackApplied flag makes sure each ConfigState swaps at most once. When no fallback
     * exists, or one was already applied, the first failure is returned.
     */
    public final ErrorCode validateConfig(ConfigState configState, long generation) {
        DelegatingHolder config = (DelegatingHolder) configState.current;
        XrayController xray = xrayCore;
        ErrorCode failure = toFailure(xray.preflight(config, generation));
        if (failure == null) {
            return null;
        }
        if (!isCanceled(generation)) {
            if (!configState.fallbackApplied) {
                DelegatingHolder fallback = (DelegatingHolder) configState.fallback;
                if (fallback != null) {
                    configState.current = fallback;
                    configState.fallbackApplied = true;
                    ReadyStateReporter host = serviceHost;
                    DebugLogger.log((DallaVexService) host.owner.service, "SharedProxy",
                            "the hotspot listener could not bind; the tunnel started without it");
                    return toFailure(xray.preflight((DelegatingHolder) configState.current, generation));
                }
            }
            return failure;
        }
        return failure;
    }

    /**
     * Synchronized, so start requests do not overlap. A generation at or below highestRequest is
     * dropped. A generation canceled before it started releases its mark and does nothing. With no
     * connected session, it launches fresh and creates a new TUN.
     */
    public final synchronized Outcome startSession(long generation, NetworkHandle network) {
        if (generation <= highestRequest) {
            return NoOpOutcome.INSTANCE;
        }
        if (isCanceled(generation)) {
            releaseSession(generation);
            return NoOpOutcome.INSTANCE;
        }
        ActiveSession pending = this.pendingSession;
        highestRequest = generation;
        if (pending == null) {
            activeId = generation;
            return launch(generation, network, null, false, true);
        }
        // A failed runtime check returns here without changing state, so the connected session
        // stays up. highestRequest has already moved forward, so the same generation cannot be
        // retried.
        ErrorCode failure = toFailure(registry.validateRuntime(topology, generation));
        if (failure != null) {
            String code = failure.code;
            String message = "session failed: " + code;
            return new FailedOutcome(code, message);
        }
        if (isCanceled(generation)) {
            releaseSession(generation);
            return NoOpOutcome.INSTANCE;
        }
        ConnectionStatus status = ConnectionStatus.STARTING;
        RuntimeMode currentMode = mode;
        state = new RuntimeSnapshot(generation, status, currentMode, null, null, 24);
        boolean hevStarted = pending.hevStarted;
        long pendingGeneration = pending.generation;
        Releasable artifacts = pending.artifacts;
        Holder token = pending.lease;
        boolean callbacksInstalled = pending.callbacksInstalled;
        boolean awgOwned = pending.awgOwned;
        boolean xrayOwned = pending.xrayOwned;
        TunnelSession tun = pending.tun;
        // Rebuilds the connected session's stage flags so that teardown can stop its cores and
        // artifacts.
        StageBuilder stage = new StageBuilder(pendingGeneration, artifacts, token, callbacksInstalled, awgOwned,
                xrayOwned, tun, hevStarted, false, 256);
        // closeTun is false, so the old session's TUN stays open and is handed to the new launch.
        // This avoids tearing down the VPN interface between sessions.
        ErrorCode teardownFailure = teardown(stage, false);
        if (teardownFailure != null) {
            enterFatalRecovery(pending.generation, teardownFailure);
            String code = teardownFailure.code;
            return new FailedOutcome(code, "fatal VPN process recovery required");
        }
        this.pendingSession = null;
        activeId = generation;
        // After a teardown that kept the TUN, stage.tun still holds it. The replacement launch
        // runs with callbacksReady true, because the runtime check above already ran, and with
        // announceStart false, because STARTING is already published.
        TunnelSession keptTun = stage.tun;
        if (keptTun == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return launch(generation, network, keptTun, true, false);
    }

    /**
     * Delivers a progress event. A failing listener is ignored so that reporting can never abort
     * startup.
     */
    public final void reportStage(StageEvent event) {
        try {
            eventSink.applyState(event);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Launches without a network handle or an existing TUN. It only does so when no connected
     * session exists and the generation is newer than any accepted request; otherwise it is a
     * no-op.
     */
    public final synchronized Outcome startPending(long generation) {
        if (generation > highestRequest && pendingSession == null) {
            activeId = generation;
            highestRequest = generation;
            return launch(generation, null, null, false, true);
        }
        return NoOpOutcome.INSTANCE;
    }

    /**
     * Runs one launch attempt from start to finish. The finally block always calls
     * cancelGeneration and releaseSession, so the DNS registry entry, activeId and any cancel mark
     * for this generation are cleared whatever the outcome.
     */
    public final Outcome launch(long generation, NetworkHandle network, TunnelSession tun, boolean callbacksReady,
            boolean announceStart) {
        TunnelPreparer preparer = registry;
        // Each generation gets its own DnsCallbackRegistry. putIfAbsent returns non-null when the
        // generation was already launched, so a repeat, like a generation of 0 or below, fails
        // with PREPARATION_FAILED. A TUN passed in is closed first so it does not leak.
        if (generation <= 0L || preparer.cancellations.putIfAbsent(generation, new DnsCallbackRegistry()) != null) {
            releaseSession(generation);
            if (tun != null) {
                try {
                    // The closed flag ensures the descriptor is closed at most once. A second
                    // attempt throws, and the catch here ignores it.
                    if (!tun.closed.compareAndSet(false, true)) {
                        throw new IllegalStateException("TUN descriptor was closed twice");
                    }
                    tun.descriptor.close();
                } catch (Throwable ignored) {
                }
            }
            return failSession(generation, ErrorCode.PREPARATION_FAILED);
        }
        Outcome outcome;
        try {
            // The generation was canceled before any stage ran. Its DNS callbacks are cancelled
            // and a passed-in TUN is closed, leaving no work behind.
            if (sessionToken.get() == generation) {
                DnsCallbackRegistry callbacks = (DnsCallbackRegistry) preparer.cancellations.get(generation);
                if (callbacks != null) {
                    callbacks.cancelAll();
                }
                if (tun != null) {
                    try {
                        if (!tun.closed.compareAndSet(false, true)) {
                            throw new IllegalStateException("TUN descriptor was closed twice");
                        }
                        tun.descriptor.close();
                    } catch (Throwable ignored) {
                    }
                }
                return NoOpOutcome.INSTANCE;
            }
            if (announceStart) {
                state = new RuntimeSnapshot(generation, ConnectionStatus.STARTING, mode, null, null, 24);
            }
            if (!callbacksReady) {
                ErrorCode failure = toFailure(preparer.validateRuntime(topology, generation));
                if (failure != null) {
                    // A reused TUN is still open and the previous session is gone, so a failed
                    // runtime check cannot end as plain FAILED and goes to fatal recovery.
                    if (tun != null) {
                        enterFatalRecovery(generation, failure);
                        return new FailedOutcome(failure.code, "fatal VPN process recovery required");
                    }
                    return failSession(generation, failure);
                }
            }
            // Mode ordinal 0 (XRAY_HEV) uses startXrayHev and ordinal 1 (XRAY_HEV_AWG) uses
            // startAwgHev.
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                outcome = startAwgHev(generation, network, tun);
            } else {
                outcome = startXrayHev(generation, network, tun);
            }
        } finally {
            preparer.cancelGeneration(generation);
            releaseSession(generation);
        }
        return outcome;
    }

    /**
     * Shared second half of both start paths. It runs these stages in order: rebind a reused TUN,
     * start xray, choose addressing, create the TUN if needed, start hev, probe the data plane,
     * and commit CONNECTED. A cancel detected between stages leads to finishStop or failWith; a
     * stage error leads to failWith.
     */
    public final Outcome runPipeline(Visitor session, ConfigState configState, StageBuilder stage)
            throws InterruptedException, UnknownHostException {
        // A reused TUN has to be moved onto the current underlying network first.
        if (stage.existingTun) {
            TunnelSession existing = stage.tun;
            if (existing == null) {
                return failWith(stage, ErrorCode.NETWORK_UNAVAILABLE);
            }
            Holder token = stage.token;
            if (token == null) {
                return failWith(stage, ErrorCode.NETWORK_UNAVAILABLE);
            }
            // token.primary is the resolved NetworkHandle. A closed TUN, a handle whose network is
            // not an android.net.Network, a false return, or an exception from
            // setUnderlyingNetworks all count as not rebound.
            NetworkHandle handle = (NetworkHandle) token.primary;
            boolean rebound;
            try {
                if (!existing.closed.get()) {
                    Object candidate = handle.network;
                    Network network;
                    if (candidate instanceof Network) {
                        network = (Network) candidate;
                    } else {
                        network = null;
                    }
                    if (network != null) {
                        boolean applied;
                        try {
                            applied = existing.service.setUnderlyingNetworks(new Network[]{network});
                        } catch (Throwable e) {
                            applied = false;
                        }
                        rebound = applied;
                    } else {
                        rebound = false;
                    }
                } else {
                    rebound = false;
                }
            } catch (Throwable e) {
                rebound = false;
            }
            if (!rebound) {
                return failWith(stage, ErrorCode.NETWORK_UNAVAILABLE);
            }
        }
        // A refused claim means the generation was canceled before xray started, so nothing new is
        // started.
        if (!claim(Component.XRAY, stage.generation)) {
            return finishStop(stage);
        }
        ErrorCode xrayFailure;
        try {
            xrayFailure = startCore(configState, stage.generation, ((LoopbackPlan) session.items).socksPort);
            // On a start failure that is not caused by a cancel, it retries once with the fallback
            // config, unless validateConfig already applied it. The first attempt is stopped
            // before the restart, and errors from that stop are ignored.
            if (xrayFailure != null && !isCanceled(stage.generation)) {
                DelegatingHolder fallback;
                boolean switched;
                if (!configState.fallbackApplied && (fallback = (DelegatingHolder) configState.fallback) != null) {
                    configState.current = fallback;
                    configState.fallbackApplied = true;
                    switched = true;
                } else {
                    switched = false;
                }
                if (switched) {
                    try {
                        xrayCore.stop(stage.generation);
                    } catch (Throwable ignored) {
                    }
                    ReadyStateReporter host = serviceHost;
                    DebugLogger.log((DallaVexService) host.owner.service, "SharedProxy",
                            "the hotspot listener could not bind; the tunnel started without it");
                    xrayFailure = startCore(configState, stage.generation, ((LoopbackPlan) session.items).socksPort);
                }
            }
        } finally {
            // Released in finally so the owner field is cleared even when startCore throws.
            release(Component.XRAY, stage.generation);
        }
        // The cancel check comes before the failure check, so a cancel during startup ends in IDLE
        // through finishStop instead of FAILED.
        if (isCanceled(stage.generation)) {
            return finishStop(stage);
        }
        if (xrayFailure != null) {
            return failWith(stage, xrayFailure);
        }
        reportStage(StageEvent.XRAY_READY);
        // Session policy mode ordinal 0 gives an IPv4-only TUN. Ordinals 1 to 3 also add the IPv6
        // address; any other ordinal throws. The MTU comes from the loopback plan in both cases.
        int ordinal = this.topology.getSessionPolicy().mode.ordinal();
        AddressPatterns addressing;
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            int mtu = ((LoopbackPlan) session.items).mtu;
            addressing = new AddressPatterns("fd66:7069:6e67::2/126", mtu);
        } else {
            int mtu = ((LoopbackPlan) session.items).mtu;
            addressing = new AddressPatterns(null, mtu);
        }
        TunnelSession tun = stage.tun;
        // No reused TUN, so a new one is built. The bound network is read from the environment
        // controller's cache under its lock and used only if it is bound to this generation;
        // otherwise the result is NETWORK_UNAVAILABLE.
        if (tun == null) {
            Holder env = environment;
            Topology currentTopology = this.topology;
            long generation = stage.generation;
            Object established;
            try {
                Visitor controller = (Visitor) env.secondary;
                NetworkHandle bound;
                synchronized (controller.lock) {
                    BoundGeneration current = (BoundGeneration) controller.cache;
                    if (current != null && current.generation != generation) {
                        current = null;
                    }
                    bound = current != null ? current.network : null;
                }
                Object candidate;
                if (bound != null) {
                    candidate = bound.network;
                } else {
                    candidate = null;
                }
                Network network;
                if (candidate instanceof Network) {
                    network = (Network) candidate;
                } else {
                    network = null;
                }
                if (network == null) {
                    established = new TunFailed(ErrorCode.NETWORK_UNAVAILABLE);
                } else {
                    // The builder is blocking and pinned to the bound network as its underlying
                    // network. Any exception from the builder steps is caught below as
                    // TUN_ESTABLISH_FAILED.
                    VpnService.Builder builder = ((DallaVexService) env.primary).new Builder().setSession("Tellario VPN")
                            .setMtu(addressing.mtu).setBlocking(true).setUnderlyingNetworks(new Network[]{network});
                    String ipv4Address = "172.19.0.2/30";
                    int ipv4Slash = ipv4Address.indexOf('/');
                    builder.addAddress(ipv4Slash < 0 ? ipv4Address : ipv4Address.substring(0, ipv4Slash),
                            Integer.parseInt(ipv4Slash < 0 ? ipv4Address : ipv4Address.substring(ipv4Slash + 1)));
                    builder.addRoute("0.0.0.0", 0);
                    builder.addDnsServer("198.18.0.1");
                    String ipv6Address = addressing.ipv6Address;
                    if (ipv6Address != null) {
                        int ipv6Slash = ipv6Address.indexOf('/');
                        builder.addAddress(ipv6Slash < 0 ? ipv6Address : ipv6Address.substring(0, ipv6Slash),
                                Integer.parseInt(ipv6Slash < 0 ? ipv6Address : ipv6Address.substring(ipv6Slash + 1)));
                        builder.addRoute("::", 0);
                        builder.addDnsServer("fc00::1");
                    }
                    // ApplicationPolicyAll adds no per-app rules. Include lists allowed packages
                    // and Exclude lists disallowed ones; any other policy type throws. Android's
                    // builder throws for a package that is not installed, which lands in the catch
                    // below.
                    ApplicationPolicy policy = currentTopology.getSessionPolicy().sessionKind;
                    if (!Objects.equals(policy, ApplicationPolicyAll.INSTANCE)) {
                        if (policy instanceof ApplicationPolicyInclude) {
                            Iterator iterator = ((ApplicationPolicyInclude) policy).packages.iterator();
                            while (iterator.hasNext()) {
                                builder.addAllowedApplication((String) iterator.next());
                            }
                        } else {
                            if (!(policy instanceof ApplicationPolicyExclude)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            Iterator iterator = ((ApplicationPolicyExclude) policy).packages.iterator();
                            while (iterator.hasNext()) {
                                builder.addDisallowedApplication((String) iterator.next());
                            }
                        }
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                        InheritMode meteredMode = InheritMode.INHERIT;
                    }
                    // VpnService.Builder.establish returns null when the app is not prepared as
                    // the VPN, which is reported as TUN_ESTABLISH_FAILED.
                    ParcelFileDescriptor descriptor = builder.establish();
                    if (descriptor == null) {
                        established = new TunFailed(ErrorCode.TUN_ESTABLISH_FAILED);
                    } else {
                        established = new TunEstablished(new TunnelSession(descriptor, (DallaVexService) env.primary));
                    }
                }
            } catch (Throwable e) {
                established = new TunFailed(ErrorCode.TUN_ESTABLISH_FAILED);
            }
            if (!(established instanceof TunEstablished)) {
                if (!(established instanceof TunFailed)) {
                    throw new NoWhenBranchMatchedException();
                }
                return failWith(stage, ((TunFailed) established).code);
            }
            tun = ((TunEstablished) established).tun;
            // Stored on the stage so that teardown after any later failure closes this TUN.
            stage.tun = tun;
        }
        reportStage(StageEvent.TUN_READY);
        // Set before the claim so that teardown calls hevTunnel.stop even if the claim is refused
        // or the start throws partway.
        stage.hevStarted = true;
        Component hevComponent = Component.HEV;
        if (!claim(hevComponent, stage.generation)) {
            return finishStop(stage);
        }
        ErrorCode hevFailure;
        try {
            // On an exception the owner field is released before rethrowing. The normal path
            // releases it just below.
            hevFailure = toFailure(hevTunnel.start((LoopbackPlan) session.items, tun));
        } catch (Throwable e) {
            release(Component.HEV, stage.generation);
            throw e;
        }
        release(hevComponent, stage.generation);
        if (isCanceled(stage.generation)) {
            return finishStop(stage);
        }
        if (hevFailure != null) {
            return failWith(stage, hevFailure);
        }
        reportStage(StageEvent.HEV_READY);
        if (isCanceled(stage.generation)) {
            return failWith(stage, ErrorCode.PREPARATION_FAILED);
        }
        // Data-plane validation: DNS through the tunnel first, then HTTPS.
        HealthProbe probe = dataPlaneProbe;
        long generation = stage.generation;
        ResultType probeResult;
        // A probe already canceled for this generation fails as DNS_TIMEOUT without starting any
        // threads.
        if (!probe.isCanceled(generation)) {
            long now = probe.clock.getAsLong();
            // The probe id is the low 16 bits of the generation, e.g. 0x12345 gives 0x2345.
            int probeId = (int) (0xffffL & generation);
            // Each budget is scaled by one million with multiplyExact, which throws on overflow,
            // and added to the clock reading. A sum that would overflow is capped at
            // Long.MAX_VALUE. Example: now 10 with localPort 5000 gives dnsDeadline 5,000,000,010.
            long dnsBudget = Math.multiplyExact(probe.localPort, 1000000L);
            long httpsDeadline = Long.MAX_VALUE;
            long dnsDeadline;
            if (now > Long.MAX_VALUE - dnsBudget) {
                dnsDeadline = Long.MAX_VALUE;
            } else {
                dnsDeadline = dnsBudget + now;
            }
            long httpsBudget = Math.multiplyExact(probe.remotePort, 1000000L);
            if (now <= Long.MAX_VALUE - httpsBudget) {
                httpsDeadline = now + httpsBudget;
            }
            // Both worker callables share these latches. The manager waits until started (count 2)
            // reaches zero, then counts down release (count 1), then waits until finished (count
            // 2) reaches zero. Every wait is bounded by dnsDeadline.
            ProbeLatches latches = new ProbeLatches(new CountDownLatch(2), new CountDownLatch(1), new CountDownLatch(2));
            DnsQueryTask dnsProbe = new DnsQueryTask(probe, generation, probeId, dnsDeadline);
            FutureTask dnsTask = new FutureTask<>(new LatchedProbeCallable(latches, probe, generation, dnsProbe));
            Thread dnsThread = new Thread(dnsTask, "tellario-data-plane-probe");
            dnsThread.setDaemon(true);
            OwnedProbeWorker dnsWorker = new OwnedProbeWorker(dnsTask, dnsThread);
            ProbeRequestTask httpsProbe = new ProbeRequestTask(probe, generation, httpsDeadline);
            FutureTask httpsTask = new FutureTask<>(new LatchedProbeCallable(latches, probe, generation, httpsProbe));
            Thread httpsThread = new Thread(httpsTask, "tellario-data-plane-probe");
            httpsThread.setDaemon(true);
            OwnedProbeWorker httpsWorker = new OwnedProbeWorker(httpsTask, httpsThread);
            List workers = Arrays.asList(new OwnedProbeWorker[]{dnsWorker, httpsWorker});
            OwnedProbeExecution validation = new OwnedProbeExecution(generation, latches, workers);
            AtomicReference active = probe.pendingProbe;
            // The execution is published in pendingProbe so that cancelStages can find and cancel
            // it. If another validation is already published, this throws instead of replacing it.
            while (!active.compareAndSet(null, validation)) {
                if (active.get() != null) {
                    throw new IllegalStateException("A data-plane validation is already active");
                }
            }
            try {
                // This second cancel check covers a cancelStages that ran before the execution was
                // published and so could not reach it.
                if (probe.isCanceled(generation)) {
                    probeResult = probe.failure(ErrorCode.DNS_TIMEOUT);
                } else {
                    Iterator starter = workers.iterator();
                    while (starter.hasNext()) {
                        ((OwnedProbeWorker) starter.next()).thread.start();
                    }
                    if (!probe.awaitLatch(generation, (CountDownLatch) latches.started, dnsDeadline)) {
                        probeResult = probe.failure(ErrorCode.DNS_TIMEOUT);
                    } else {
                        ((CountDownLatch) latches.release).countDown();
                        if (!probe.awaitLatch(generation, (CountDownLatch) latches.finished, dnsDeadline)) {
                            probeResult = probe.failure(ErrorCode.DNS_TIMEOUT);
                        } else {
                            // A null DNS result is treated the same as DnsTimeout.
                            ProbeResult dnsOutcome = (ProbeResult) probe.awaitFuture(generation, dnsWorker, dnsDeadline);
                            DnsTimeout timedOut = DnsTimeout.INSTANCE;
                            if (dnsOutcome == null) {
                                dnsOutcome = timedOut;
                            }
                            if (probe.isCanceled(generation)) {
                                probeResult = probe.failure(ErrorCode.DNS_TIMEOUT);
                            } else if (dnsOutcome instanceof ResolvedAddress) {
                                try {
                                    probe.reporter.applyState(StageEvent.DNS_READY);
                                } catch (Throwable ignored) {
                                }
                                Boolean httpsResult = (Boolean) probe.awaitFuture(generation, httpsWorker, httpsDeadline);
                                boolean httpsOk;
                                if (httpsResult != null) {
                                    httpsOk = httpsResult;
                                } else {
                                    httpsOk = false;
                                }
                                // If DNS resolved but HTTPS did not succeed and httpsOptional is
                                // set, the probe still succeeds, without sending HTTPS_READY.
                                // Otherwise a false HTTPS result gets one more chance through
                                // probeLoop, which is bounded by httpsDeadline.
                                if (!httpsOk && ((ProbeTransport) probe.secondary).httpsOptional.get()
                                        && !probe.isCanceled(generation)) {
                                    probeResult = SuccessResult.INSTANCE;
                                } else if ((httpsOk || probe.probeLoop(generation, httpsDeadline))
                                        && !probe.isCanceled(generation)) {
                                    try {
                                        probe.reporter.applyState(StageEvent.HTTPS_READY);
                                    } catch (Throwable ignored) {
                                    }
                                    probeResult = SuccessResult.INSTANCE;
                                } else {
                                    probeResult = probe.failure(ErrorCode.HTTPS_PROBE_FAILED);
                                }
                            } else if (dnsOutcome.equals(DnsSkipped.INSTANCE)) {
                                probeResult = SuccessResult.INSTANCE;
                            } else {
                                // For a DNS timeout or failure, an HTTPS task that already
                                // finished with false makes the failure HTTPS_PROBE_FAILED; an
                                // HTTPS task still running gives DNS_TIMEOUT. Any other DNS
                                // outcome type throws.
                                if (!dnsOutcome.equals(timedOut) && !dnsOutcome.equals(DnsFailure.INSTANCE)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                boolean httpsFailed;
                                if (!httpsTask.isDone()) {
                                    httpsFailed = false;
                                } else {
                                    try {
                                        httpsFailed = Objects.equals(httpsTask.get(), Boolean.FALSE);
                                    } catch (Throwable e) {
                                        httpsFailed = false;
                                    }
                                }
                                probeResult = probe.failure(httpsFailed ? ErrorCode.HTTPS_PROBE_FAILED
                                        : ErrorCode.DNS_TIMEOUT);
                            }
                        }
                    }
                }
            } finally {
                // The finally block always cancels and joins both workers and clears pendingProbe
                // only while it still holds this execution. A worker still alive afterwards throws
                // IllegalStateException, which the start methods turn into PREPARATION_FAILED.
                probe.releaseProbes(generation);
                validation.cancelAndJoin();
                while (!active.compareAndSet(validation, null) && active.get() == validation) {}
                Iterator iterator = workers.iterator();
                while (iterator.hasNext()) {
                    if (((OwnedProbeWorker) iterator.next()).thread.isAlive()) {
                        throw new IllegalStateException("Data-plane probe worker did not terminate");
                    }
                }
            }
        } else {
            probeResult = new FailureResult(ErrorCode.DNS_TIMEOUT);
        }
        ErrorCode probeFailure = toFailure(probeResult);
        if (probeFailure != null) {
            return failWith(stage, probeFailure);
        }
        if (isCanceled(stage.generation)) {
            return failWith(stage, ErrorCode.PREPARATION_FAILED);
        }
        Outcome connected;
        // The commit happens under lock, so cancelStages either marks the generation first, making
        // the commit fail with PREPARATION_FAILED, or sees the connected pendingSession
        // afterwards. The CONNECTED snapshot carries the resolved network handle.
        synchronized (lock) {
            if (isCanceled(stage.generation)) {
                connected = null;
            } else {
                long connectedGeneration = stage.generation;
                ConnectionStatus status = ConnectionStatus.CONNECTED;
                RuntimeMode currentMode = mode;
                Holder token = stage.token;
                if (token == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                RuntimeSnapshot connectedState = new RuntimeSnapshot(connectedGeneration, status, currentMode, null,
                        (NetworkHandle) token.primary, 8);
                pendingSession = stage.build();
                state = connectedState;
                connected = new ConnectedOutcome(connectedState);
            }
        }
        return connected == null ? failWith(stage, ErrorCode.PREPARATION_FAILED) : connected;
    }

    /**
     * Starts the xray core for the generation and then confirms it is usable. Decode or native
     * failures are reported through reportFailure and become XRAY_START_FAILED; readiness problems
     * become XRAY_NOT_READY.
     */
    public final ErrorCode startCore(ConfigState configState, long generation, int socksPort)
            throws InterruptedException, UnknownHostException {
        ResultType success = SuccessResult.INSTANCE;
        DelegatingHolder config = (DelegatingHolder) configState.current;
        XrayController xray = xrayCore;
        ErrorCode startFailed = ErrorCode.XRAY_START_FAILED;
        ResultType started;
        try {
            String configJson = CoreBridgeUtils.encodeConfig(config);
            XraySocketCallbacks callbacks = new XraySocketCallbacks(xray, generation);
            ClosedNativeResult result = NativeResultParser.parse(
                    TellarioCoreNative.INSTANCE.xrayStart(generation, configJson, callbacks, 10000L));
            if (result.ok) {
                started = success;
            } else {
                CoreBridgeUtils.reportFailure(startFailed, result.code, result.detail);
                started = new FailureResult(startFailed);
            }
        } catch (Throwable e) {
            CoreBridgeUtils.reportFailure(startFailed, "decode_failed", e.getClass().getSimpleName());
            started = new FailureResult(startFailed);
        }
        ErrorCode startFailure = toFailure(started);
        if (startFailure == null) {
            ErrorCode notReady = ErrorCode.XRAY_NOT_READY;
            long nanoTime = System.nanoTime();
            long readyDeadline = TimeUnit.MILLISECONDS.toNanos(5000L) + nanoTime;
            ResultType readiness;
            // Polls native readiness for up to 5 s. Each call waits at most min(remaining, 500)
            // ms; for example, 1200 ms remaining gives a 500 ms wait. A false answer sleeps min(25
            // ms, remaining) before trying again. A null answer, a not-ok result or an exception
            // stops at once with XRAY_NOT_READY.
            while (true) {
                long remainingMillis = TimeUnit.NANOSECONDS.toMillis(readyDeadline - System.nanoTime());
                if (remainingMillis <= 0L) {
                    readiness = new FailureResult(notReady);
                    break;
                }
                ClosedNativeResult result;
                try {
                    long waitMillis = Math.min(remainingMillis, 500L);
                    result = NativeResultParser.parse(TellarioCoreNative.INSTANCE.xrayReadiness(generation, waitMillis));
                } catch (Throwable e) {
                    readiness = new FailureResult(notReady);
                    break;
                }
                if (!result.ok) {
                    readiness = new FailureResult(notReady);
                    break;
                }
                Boolean ready = result.ready;
                if (Objects.equals(ready, Boolean.TRUE)) {
                    readiness = success;
                    break;
                }
                if (ready == null) {
                    readiness = new FailureResult(notReady);
                    break;
                }
                Thread.sleep(Math.min(25L, remainingMillis));
            }
            if (readiness instanceof SuccessResult) {
                // The local SOCKS inbound must accept connections before the core counts as ready.
                boolean reachable = false;
                // A port outside 1 to 65535 skips the connect loop and leaves reachable false.
                // Otherwise it tries to connect for up to 5 s, with a 250 ms timeout per attempt
                // and 20 ms between attempts.
                if (1 <= socksPort && socksPort < 65536) {
                    long connectStart = System.nanoTime();
                    long connectDeadline = TimeUnit.MILLISECONDS.toNanos(5000L) + connectStart;
                    // Built from raw bytes, so no name lookup takes place.
                    InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
                    while (System.nanoTime() < connectDeadline) {
                        boolean connected;
                        try {
                            // The socket is closed right away whether or not the connect worked;
                            // only a successful connect matters. A close error after a failed
                            // connect is attached to the connect error.
                            Socket socket = new Socket();
                            try {
                                socket.connect(new InetSocketAddress(loopback, socksPort), 250);
                            } catch (Throwable connectError) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    connectError.addSuppressed(closeError);
                                }
                                throw connectError;
                            }
                            socket.close();
                            connected = true;
                        } catch (Throwable e) {
                            connected = false;
                        }
                        if (connected) {
                            reachable = true;
                            break;
                        }
                        try {
                            Thread.sleep(20L);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            break;
                        }
                    }
                }
                readiness = reachable ? success : new FailureResult(ErrorCode.XRAY_NOT_READY);
            }
            return toFailure(readiness);
        }
        return startFailure;
    }

    /**
     * Start path for XRAY_HEV: resolve the network, bind network callbacks, prepare session
     * artifacts, check the config, then run the shared pipeline. Any exception escaping these
     * steps ends as PREPARATION_FAILED through failWith.
     */
    public final Outcome startXrayHev(long generation, NetworkHandle network, TunnelSession tun) {
        Topology currentTopology = this.topology;
        XrayHevTopology hevTopology = currentTopology instanceof XrayHevTopology
                ? (XrayHevTopology) currentTopology : null;
        if (hevTopology == null) {
            return failSession(generation, ErrorCode.INVALID_TOPOLOGY);
        }
        // existingTun is true when a TUN was passed in, so failWith keeps it open and escalates to
        // fatal recovery.
        StageBuilder stage = new StageBuilder(generation, null, null, false, false, false, tun, false, tun != null,
                190);
        Outcome outcome;
        try {
            ResolutionResult resolution = resolver.resolve(network);
            if (!(resolution instanceof ResolvedToken)) {
                if (!(resolution instanceof ResolutionFailure)) {
                    throw new NoWhenBranchMatchedException();
                }
                return failWith(stage, ((ResolutionFailure) resolution).code);
            }
            Holder token = ((ResolvedToken) resolution).token;
            stage.token = token;
            // callbacksInstalled is set only after a successful bind, so teardown clears the
            // controller's binding only when one was made.
            ErrorCode bindFailure = toFailure(networkController.bind(token, generation));
            if (bindFailure != null) {
                return failWith(stage, bindFailure);
            }
            stage.callbacksInstalled = true;
            TunnelPreparer preparer = registry;
            Object prepared;
            try {
                // The prepare call receives the physical DNS servers from the resolved token. An
                // exception here is mapped to PREPARATION_FAILED.
                prepared = preparer.startSession(hevTopology, generation, preparer.createLocalConfig(), null, null,
                        (PhysicalDnsServers) token.secondary);
            } catch (Throwable e) {
                prepared = new PrepareFailed(ErrorCode.PREPARATION_FAILED);
            }
            if (!(prepared instanceof Prepared)) {
                if (!(prepared instanceof PrepareFailed)) {
                    throw new NoWhenBranchMatchedException();
                }
                return failWith(stage, ((PrepareFailed) prepared).failure);
            }
            Visitor session = ((Prepared) prepared).session;
            // The artifacts are recorded before the cancel check, so finishStop closes them.
            stage.artifacts = (Releasable) session.cache;
            if (isCanceled(generation)) {
                return finishStop(stage);
            }
            // In this mode the prepared session must have a null lock object. startAwgHev requires
            // the opposite, and a mismatch is INVALID_TOPOLOGY.
            if ((DelegatingHolder) session.lock != null) {
                return failWith(stage, ErrorCode.INVALID_TOPOLOGY);
            }
            reportStage(StageEvent.ARTIFACTS_READY);
            ConfigState configState = new ConfigState(session);
            ErrorCode configFailure = validateConfig(configState, generation);
            if (configFailure != null) {
                return failWith(stage, configFailure);
            }
            // Set before runPipeline, so a failure at any later stage stops xray for this
            // generation.
            stage.xrayOwned = true;
            outcome = runPipeline(session, configState, stage);
        } catch (Throwable e) {
            outcome = failWith(stage, ErrorCode.PREPARATION_FAILED);
        }
        return outcome;
    }

    /**
     * Start path for XRAY_HEV_AWG: resolve and bind the network, register awg socket callbacks,
     * prepare and start awg, prepare the xray session using the awg endpoint, then run the shared
     * pipeline. Any exception ends as PREPARATION_FAILED through failWith.
     */
    public final Outcome startAwgHev(long generation, NetworkHandle network, TunnelSession tun) {
        StageBuilder stage = new StageBuilder(generation, null, null, false, false, false, tun, false, tun != null,
                190);
        try {
            ResolutionResult resolution = resolver.resolve(network);
            if (!(resolution instanceof ResolvedToken)) {
                if (!(resolution instanceof ResolutionFailure)) {
                    throw new NoWhenBranchMatchedException();
                }
                return failWith(stage, ((ResolutionFailure) resolution).code);
            }
            Holder token = ((ResolvedToken) resolution).token;
            stage.token = token;
            ErrorCode bindFailure = toFailure(networkController.bind(token, generation));
            if (bindFailure == null) {
                stage.callbacksInstalled = true;
                AwgController awg = awgCore;
                if (awg == null) {
                    return failWith(stage, ErrorCode.INVALID_TOPOLOGY);
                }
                // The callbacks are registered under the awg controller's monitor and keyed by
                // generation before awgOwned is set, so teardown stops awg for this generation.
                synchronized (awg) {
                    awg.callbacksByHandle.put(generation, new AwgSocketCallbacks(awg, generation));
                }
                ErrorCode registerFailure = toFailure(SuccessResult.INSTANCE);
                if (registerFailure != null) {
                    return failWith(stage, registerFailure);
                }
                stage.awgOwned = true;
                Topology currentTopology = this.topology;
                boolean isAwgTopology = currentTopology instanceof XrayAwgTopology;
                LoopbackAdapterEndpoint endpoint = null;
                XrayAwgTopology awgTopology;
                if (isAwgTopology) {
                    awgTopology = (XrayAwgTopology) currentTopology;
                } else {
                    awgTopology = null;
                }
                if (awgTopology == null) {
                    return failWith(stage, ErrorCode.INVALID_TOPOLOGY);
                }
                SessionState awgPrepared;
                try {
                    // A CancellationException from awg preparation ends as PREPARATION_FAILED.
                    // Other exceptions reach the outer catch, which gives the same code.
                    awgPrepared = registry.prepareAwg(awgTopology, generation, token);
                } catch (CancellationException e) {
                    return failWith(stage, ErrorCode.PREPARATION_FAILED);
                }
                if (awgPrepared instanceof PreparedSession) {
                    MultiKindHolder discovery = ((PreparedSession) awgPrepared).session;
                    Releasable artifacts = (Releasable) discovery.value;
                    stage.artifacts = artifacts;
                    Component awgComponent = Component.AWG;
                    // A refused claim means the generation was canceled before awg started, so
                    // teardown runs instead.
                    if (!claim(awgComponent, generation)) {
                        return finishStop(stage);
                    }
                    ErrorCode awgFailure;
                    try {
                        SessionResult startResult = awg.start((DelegatingHolder) discovery.stateS, generation);
                        LoopbackAdapterEndpoint startedEndpoint;
                        if (startResult instanceof StartedSession) {
                            startedEndpoint = ((StartedSession) startResult).endpoint;
                            awgFailure = null;
                        } else {
                            if (!(startResult instanceof FailedSession)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            awgFailure = ((FailedSession) startResult).failure;
                            startedEndpoint = null;
                        }
                        // awaitReady runs only when awg returned an endpoint. A readiness failure
                        // is checked before the endpoint, so it takes precedence over
                        // AWG_START_FAILED.
                        if (startedEndpoint != null) {
                            awgFailure = toFailure(awg.awaitReady(generation));
                            endpoint = startedEndpoint;
                        }
                    } catch (Throwable e) {
                        release(Component.AWG, generation);
                        throw e;
                    }
                    release(awgComponent, generation);
                    if (isCanceled(generation)) {
                        return finishStop(stage);
                    }
                    if (awgFailure != null) {
                        return failWith(stage, awgFailure);
                    }
                    if (endpoint == null) {
                        return failWith(stage, ErrorCode.AWG_START_FAILED);
                    }
                    // xray is prepared against the running awg endpoint. The returned session
                    // replaces the awg artifacts on the stage.
                    Connection xrayPrepared = registry.prepareSession(awgTopology, generation, discovery, endpoint,
                            token);
                    if (xrayPrepared instanceof Prepared) {
                        Visitor session = ((Prepared) xrayPrepared).session;
                        stage.artifacts = (Releasable) session.cache;
                        if (isCanceled(generation)) {
                            return finishStop(stage);
                        }
                        if ((DelegatingHolder) session.lock == null) {
                            return failWith(stage, ErrorCode.INVALID_TOPOLOGY);
                        }
                        reportStage(StageEvent.ARTIFACTS_READY);
                        ConfigState configState = new ConfigState(session);
                        ErrorCode configFailure = validateConfig(configState, generation);
                        if (configFailure != null) {
                            return failWith(stage, configFailure);
                        }
                        stage.xrayOwned = true;
                        return runPipeline(session, configState, stage);
                    }
                    if (!(xrayPrepared instanceof PrepareFailed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return failWith(stage, ((PrepareFailed) xrayPrepared).failure);
                }
                if (!(awgPrepared instanceof PrepareFailure)) {
                    throw new NoWhenBranchMatchedException();
                }
                return failWith(stage, ((PrepareFailure) awgPrepared).failure);
            }
            return failWith(stage, bindFailure);
        } catch (Throwable e) {
            return failWith(stage, ErrorCode.PREPARATION_FAILED);
        }
    }

    /**
     * Stops only the connected session with this exact generation. Any other generation returns
     * IdleOutcome; a launch in progress is stopped through cancel instead.
     */
    public final synchronized StopOutcome stopSession(long generation) {
        ActiveSession pending = this.pendingSession;
        if (pending != null && pending.generation == generation) {
            return stopPending(pending);
        }
        return IdleOutcome.INSTANCE;
    }

    /**
     * Publishes STOPPING, then runs a full teardown that also closes the TUN. On success it clears
     * pendingSession and returns to IDLE; a teardown error leaves FATAL_RECOVERY.
     */
    public final StopOutcome stopPending(ActiveSession pending) {
        long generation = pending.generation;
        ConnectionStatus status = ConnectionStatus.STOPPING;
        RuntimeMode currentMode = mode;
        state = new RuntimeSnapshot(generation, status, currentMode, null, null, 24);
        boolean hevStarted = pending.hevStarted;
        long pendingGeneration = pending.generation;
        Releasable artifacts = pending.artifacts;
        Holder token = pending.lease;
        boolean callbacksInstalled = pending.callbacksInstalled;
        boolean awgOwned = pending.awgOwned;
        boolean xrayOwned = pending.xrayOwned;
        TunnelSession tun = pending.tun;
        ErrorCode teardownFailure = teardown(new StageBuilder(pendingGeneration, artifacts, token, callbacksInstalled,
                awgOwned, xrayOwned, tun, hevStarted, false, 256), true);
        if (teardownFailure != null) {
            enterFatalRecovery(pending.generation, teardownFailure);
            String code = teardownFailure.code;
            return new FatalRecoveryOutcome(code);
        }
        pendingSession = null;
        long stoppedGeneration = pending.generation;
        ConnectionStatus idleStatus = ConnectionStatus.IDLE;
        RuntimeMode idleMode = mode;
        RuntimeSnapshot idleState = new RuntimeSnapshot(stoppedGeneration, idleStatus, idleMode, null, null, 24);
        state = idleState;
        return new StoppedOutcome(idleState);
    }

    /**
     * Undoes a stage in fixed order: hev, TUN, xray, awg, artifacts, network callbacks, token. It
     * returns the first error code without running later steps. Each step that succeeds clears its
     * flag or field, so the stage only shows what is still held. Stop results map ordinal 0 to
     * success, 1 to a timeout code and 2 to a failure code.
     */
    public final ErrorCode teardown(StageBuilder stage, boolean closeTun) {
        if (stage.hevStarted) {
            StopResult result;
            try {
                synchronized (hevLock) {
                    result = hevTunnel.stop();
                }
            } catch (Throwable e) {
                return ErrorCode.HEV_STOP_FAILED;
            }
            int ordinal = result.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return ErrorCode.HEV_STOP_FAILED;
                }
                return ErrorCode.HEV_STOP_TIMEOUT;
            }
            stage.hevStarted = false;
        }
        // When closeTun is false the TUN is neither closed nor cleared, which lets startSession
        // hand it to the next launch.
        if (closeTun) {
            TunnelSession tun = stage.tun;
            if (tun != null) {
                try {
                    if (!tun.closed.compareAndSet(false, true)) {
                        throw new IllegalStateException("TUN descriptor was closed twice");
                    }
                    tun.descriptor.close();
                } catch (Throwable e) {
                    return ErrorCode.TUN_CLOSE_FAILED;
                }
                stage.tun = null;
            }
        }
        if (stage.xrayOwned) {
            StopResult result;
            try {
                synchronized (hevLock) {
                    result = xrayCore.stop(stage.generation);
                }
            } catch (Throwable e) {
                return ErrorCode.XRAY_STOP_FAILED;
            }
            int ordinal = result.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return ErrorCode.XRAY_STOP_FAILED;
                }
                return ErrorCode.XRAY_STOP_TIMEOUT;
            }
            stage.xrayOwned = false;
        }
        if (stage.awgOwned) {
            AwgController awg = awgCore;
            if (awg == null) {
                return ErrorCode.INVALID_TOPOLOGY;
            }
            StopResult result;
            try {
                synchronized (hevLock) {
                    result = awg.stop(stage.generation);
                }
            } catch (Throwable e) {
                return ErrorCode.AWG_STOP_FAILED;
            }
            int ordinal = result.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return ErrorCode.AWG_STOP_FAILED;
                }
                return ErrorCode.AWG_STOP_TIMEOUT;
            }
            stage.awgOwned = false;
        }
        try {
            stage.artifacts.close();
        } catch (Throwable e) {
            return ErrorCode.ARTIFACT_CLEANUP_FAILED;
        }
        // Replaced with NoArtifacts, so a later teardown of the same stage does not close the
        // artifacts again.
        stage.artifacts = NoArtifacts.INSTANCE;
        // The controller's binding and its result map are cleared only while the binding still
        // belongs to this generation, so a newer generation's binding survives.
        if (stage.callbacksInstalled) {
            Visitor controller = networkController;
            long generation = stage.generation;
            synchronized (controller.lock) {
                BoundGeneration bound = (BoundGeneration) controller.cache;
                if (bound != null && bound.generation == generation) {
                    controller.cache = null;
                    ((LinkedHashMap) controller.result).clear();
                }
            }
            stage.callbacksInstalled = false;
        }
        stage.token = null;
        return null;
    }
}
