/*
 * Performs one start attempt for generation j. It returns ServiceStarted on success, ProbeFailure
 * when the attempt was cancelled or superseded, and ServiceConnectFailed with a code otherwise.
 * The steps, in order: check for cancellation; confirm process ownership for the joined active
 * session; stop that session; check for cancellation again; acquire ownership of j; publish
 * STARTING; create the tunnel; publish it as pending; start it; commit it as active. Cancellation
 * is re-read after each step that can take time. Each exit releases what was taken by then, and
 * fatal-recovery exits keep ownership held. The coordinator's lock is held only for short field
 * updates, never across tunnel calls.
 */
package app.dallavex.netprobe;

import kotlin.NoWhenBranchMatchedException;
import app.dallavex.android.data.model.Server;
import app.dallavex.android.data.model.VpnConfig;
import app.topology.Topology;
import app.topology.XrayAwgTopology;
import app.tunnel.ConnectionStatus;
import app.tunnel.FailedOutcome;
import app.tunnel.FatalRecoveryOutcome;
import app.tunnel.NoOpOutcome;
import app.tunnel.RuntimeMode;
import app.tunnel.RuntimeSnapshot;
import app.tunnel.Outcome;
import app.tunnel.ConnectedOutcome;
import app.tunnel.StopOutcome;
import app.tunnel.StoppedOutcome;
import app.tunnel.TunnelManager;
import kotlin.jvm.internal.Intrinsics;

public final class StartRuntimeTask implements m4.a_2 {
    public final RuntimeCoordinator coordinator;
    public final Server server;
    public final VpnConfig config;
    public final Topology topology;
    public final long generation;

    public StartRuntimeTask(RuntimeCoordinator runtimeCoordinator, Server server, VpnConfig vpnConfig, Topology topology, long j) {
        this.coordinator = runtimeCoordinator;
        this.server = server;
        this.config = vpnConfig;
        this.topology = topology;
        this.generation = j;
    }

    @Override
    public final Object b() {
        RuntimeCoordinator runtimeCoordinator = this.coordinator;
        Server server = this.server;
        VpnConfig vpnConfig = this.config;
        Topology topology = this.topology;
        long j = this.generation;
        ActiveRuntime joinedRuntime;
        synchronized (runtimeCoordinator.lock) {
            // Nothing has been taken yet, so only the generation bookkeeping is forgotten.
            if (runtimeCoordinator.isCancelled(j)) {
                runtimeCoordinator.forgetGeneration(j);
                return ProbeFailure.INSTANCE;
            }
            // The joined session is captured here so later updates can check by identity that it
            // is still the active one.
            joinedRuntime = runtimeCoordinator.activeRuntime;
        }
        // Asks whether the holder is owned by this coordinator's token for the joined generation,
        // or for none when there is no active session; a false answer ends the attempt before
        // anything is stopped.
        if (!runtimeCoordinator.lifecycleOwner.isOwnedBy(runtimeCoordinator.ownerToken, joinedRuntime != null ? Long.valueOf(joinedRuntime.generation) : null)) {
            runtimeCoordinator.releaseGeneration(j);
            return ProbeFailure.INSTANCE;
        }
        // Stop the runtime of the previous generation before a new one is reserved.
        if (joinedRuntime != null) {
            // This stop is not wrapped in try, so an exception from it propagates out of b().
            StopOutcome stopOutcome = joinedRuntime.runtime.stopSession(joinedRuntime.generation);
            if (!(stopOutcome instanceof StoppedOutcome)) {
                if (stopOutcome instanceof FatalRecoveryOutcome) {
                    RuntimeSnapshot joinedState = joinedRuntime.runtime.state;
                    synchronized (runtimeCoordinator.lock) {
                        // The old session is detached only if still active, and its ownership is
                        // kept because the stop ended in fatal recovery.
                        if (runtimeCoordinator.activeRuntime == joinedRuntime) {
                            runtimeCoordinator.activeRuntime = null;
                            runtimeCoordinator.status = joinedState;
                        }
                    }
                    runtimeCoordinator.releaseGeneration(j);
                    return new ServiceConnectFailed(((FatalRecoveryOutcome) stopOutcome).reason, "fatal VPN process recovery required");
                }
                // NoOpOutcome means the old session is still running, so the new attempt is given
                // up and reported as ProbeFailure.
                if (!stopOutcome.equals(NoOpOutcome.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                runtimeCoordinator.releaseGeneration(j);
                return ProbeFailure.INSTANCE;
            }
            // Ownership of the old generation must still be held before it is released; losing it
            // throws.
            if (!runtimeCoordinator.lifecycleOwner.clearIfMatches(joinedRuntime.generation, runtimeCoordinator.ownerToken)) {
                throw new IllegalStateException("Joined runtime lost process ownership");
            }
            synchronized (runtimeCoordinator.lock) {
                if (runtimeCoordinator.activeRuntime == joinedRuntime) {
                    runtimeCoordinator.activeRuntime = null;
                    runtimeCoordinator.status = ((StoppedOutcome) stopOutcome).snapshot;
                }
            }
        }
        boolean zIsCancelled;
        synchronized (runtimeCoordinator.lock) {
            // A cancel may have arrived while the old session was stopping.
            zIsCancelled = runtimeCoordinator.isCancelled(j);
        }
        if (zIsCancelled) {
            runtimeCoordinator.releaseGeneration(j);
            return ProbeFailure.INSTANCE;
        }
        // Fails when another owner holds the process; only bookkeeping needs releasing at this
        // point.
        if (!runtimeCoordinator.lifecycleOwner.tryAcquire(j, runtimeCoordinator.ownerToken)) {
            runtimeCoordinator.releaseGeneration(j);
            return ProbeFailure.INSTANCE;
        }
        // An XrayAwgTopology selects XRAY_HEV_AWG; every other topology runs as XRAY_HEV.
        RuntimeMode runtimeMode = topology instanceof XrayAwgTopology ? RuntimeMode.XRAY_HEV_AWG : RuntimeMode.XRAY_HEV;
        synchronized (runtimeCoordinator.lock) {
            // STARTING is published and cancellation is read in one lock hold, so this attempt's
            // status and its cancel check belong together.
            runtimeCoordinator.status = new RuntimeSnapshot(j, ConnectionStatus.STARTING, runtimeMode, null, null, 24);
            zIsCancelled = runtimeCoordinator.isCancelled(j);
        }
        if (zIsCancelled) {
            // j is now owned, so a cancel at this point must release that ownership as well as the
            // bookkeeping.
            if (!runtimeCoordinator.lifecycleOwner.clearIfMatches(j, runtimeCoordinator.ownerToken)) {
                throw new IllegalStateException("Canceled runtime reservation lost process ownership");
            }
            runtimeCoordinator.releaseGeneration(j);
            return ProbeFailure.INSTANCE;
        }
        TunnelManager tunnelManager;
        try {
            // Any throwable from the factory is caught and reported as runtime_unavailable, after
            // ownership of j is released.
            tunnelManager = runtimeCoordinator.runtimeFactory.create(topology, vpnConfig);
        } catch (Throwable e) {
            if (!runtimeCoordinator.lifecycleOwner.clearIfMatches(j, runtimeCoordinator.ownerToken)) {
                throw new IllegalStateException("Failed runtime factory lost process ownership");
            }
            runtimeCoordinator.releaseGeneration(j);
            return new ServiceConnectFailed("runtime_unavailable", "unified VPN runtime is unavailable");
        }
        ActiveRuntime activeRuntime = new ActiveRuntime(j, server, tunnelManager);
        synchronized (runtimeCoordinator.lock) {
            // From here on getCurrentGeneration can report j through pendingRuntime, even though
            // the session is not yet active.
            runtimeCoordinator.pendingRuntime = activeRuntime;
            zIsCancelled = runtimeCoordinator.isCancelled(j);
        }
        if (zIsCancelled) {
            // The tunnel's stages for j are cancelled before ownership is released.
            tunnelManager.cancelStages(j);
            if (!runtimeCoordinator.lifecycleOwner.clearIfMatches(j, runtimeCoordinator.ownerToken)) {
                throw new IllegalStateException("Canceled runtime lost process ownership");
            }
            synchronized (runtimeCoordinator.lock) {
                if (runtimeCoordinator.pendingRuntime == activeRuntime) {
                    runtimeCoordinator.pendingRuntime = null;
                }
                runtimeCoordinator.forgetGeneration(j);
            }
            return ProbeFailure.INSTANCE;
        }
        Outcome startOutcome;
        try {
            startOutcome = tunnelManager.startPending(j);
        } catch (Throwable e) {
            // A throw from startPending triggers a stop attempt. Only a confirmed StoppedOutcome
            // releases ownership and the pending session; otherwise both stay held and only status
            // is refreshed.
            StopOutcome escapedStop;
            try {
                escapedStop = tunnelManager.stopSession(j);
            } catch (Throwable e1) {
                escapedStop = null;
            }
            if (escapedStop instanceof StoppedOutcome) {
                if (!runtimeCoordinator.lifecycleOwner.clearIfMatches(j, runtimeCoordinator.ownerToken)) {
                    throw new IllegalStateException("Escaped runtime cleanup lost process ownership");
                }
                synchronized (runtimeCoordinator.lock) {
                    if (runtimeCoordinator.pendingRuntime == activeRuntime) {
                        runtimeCoordinator.pendingRuntime = null;
                    }
                    runtimeCoordinator.forgetGeneration(j);
                    runtimeCoordinator.status = ((StoppedOutcome) escapedStop).snapshot;
                }
            } else {
                RuntimeSnapshot previousStatus;
                synchronized (runtimeCoordinator.lock) {
                    previousStatus = runtimeCoordinator.status;
                }
                RuntimeSnapshot currentStatus = RuntimeCoordinator.currentStatus(tunnelManager, previousStatus);
                synchronized (runtimeCoordinator.lock) {
                    if (runtimeCoordinator.pendingRuntime == activeRuntime) {
                        runtimeCoordinator.status = currentStatus;
                    }
                }
            }
            // Both outcomes of that stop attempt report runtime_start_failed.
            return new ServiceConnectFailed("runtime_start_failed", "unified VPN runtime failed to start");
        }
        if (!(startOutcome instanceof ConnectedOutcome)) {
            if (startOutcome instanceof FailedOutcome) {
                RuntimeSnapshot failedStatus = RuntimeCoordinator.currentStatus(tunnelManager, runtimeCoordinator.status);
                ConnectionStatus connectionStatus = failedStatus.status;
                ConnectionStatus fatalRecovery = ConnectionStatus.FATAL_RECOVERY;
                // A FATAL_RECOVERY status keeps ownership, the pending session and the
                // bookkeeping. Any other failed status releases all three, and a lost ownership
                // throws.
                if (connectionStatus != fatalRecovery && !runtimeCoordinator.lifecycleOwner.clearIfMatches(j, runtimeCoordinator.ownerToken)) {
                    throw new IllegalStateException("Failed runtime lost process ownership");
                }
                synchronized (runtimeCoordinator.lock) {
                    runtimeCoordinator.status = failedStatus;
                    if (failedStatus.status != fatalRecovery) {
                        if (runtimeCoordinator.pendingRuntime == activeRuntime) {
                            runtimeCoordinator.pendingRuntime = null;
                        }
                        runtimeCoordinator.forgetGeneration(j);
                    }
                }
                FailedOutcome failedOutcome = (FailedOutcome) startOutcome;
                // The failure code and message come straight from the tunnel's FailedOutcome.
                return new ServiceConnectFailed(failedOutcome.code, failedOutcome.message);
            }
            // Besides ConnectedOutcome and FailedOutcome, only NoOpOutcome is accepted; it means
            // this start was superseded.
            if (!startOutcome.equals(NoOpOutcome.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            if (!runtimeCoordinator.lifecycleOwner.clearIfMatches(j, runtimeCoordinator.ownerToken)) {
                throw new IllegalStateException("Superseded runtime lost process ownership");
            }
            synchronized (runtimeCoordinator.lock) {
                if (runtimeCoordinator.pendingRuntime == activeRuntime) {
                    runtimeCoordinator.pendingRuntime = null;
                }
                runtimeCoordinator.forgetGeneration(j);
            }
            return ProbeFailure.INSTANCE;
        }
        boolean started;
        // The commit is atomic: status, active session and pending cleanup change together, and j
        // leaves the bookkeeping while its ownership stays held by the now-active session.
        synchronized (runtimeCoordinator.lock) {
            if (runtimeCoordinator.isCancelled(j)) {
                started = false;
            } else {
                runtimeCoordinator.status = ((ConnectedOutcome) startOutcome).snapshot;
                runtimeCoordinator.activeRuntime = activeRuntime;
                if (runtimeCoordinator.pendingRuntime == activeRuntime) {
                    runtimeCoordinator.pendingRuntime = null;
                }
                runtimeCoordinator.forgetGeneration(j);
                started = true;
            }
        }
        if (started) {
            return new ServiceStarted(server, ((ConnectedOutcome) startOutcome).snapshot);
        }
        // Cancelled while starting: tear the freshly started runtime down again.
        StopOutcome shutdownStop = null;
        try {
            shutdownStop = tunnelManager.stopSession(j);
        } catch (Throwable e) {
        }
        Object result;
        // A StoppedOutcome releases everything and reports ProbeFailure, the same as any other
        // cancelled attempt.
        if (shutdownStop instanceof StoppedOutcome) {
            if (!runtimeCoordinator.lifecycleOwner.clearIfMatches(j, runtimeCoordinator.ownerToken)) {
                throw new IllegalStateException("Shutdown runtime cleanup lost process ownership");
            }
            synchronized (runtimeCoordinator.lock) {
                if (runtimeCoordinator.pendingRuntime == activeRuntime) {
                    runtimeCoordinator.pendingRuntime = null;
                }
                runtimeCoordinator.forgetGeneration(j);
                runtimeCoordinator.status = ((StoppedOutcome) shutdownStop).snapshot;
            }
            result = ProbeFailure.INSTANCE;
        } else if (shutdownStop instanceof FatalRecoveryOutcome) {
            RuntimeSnapshot previousStatus;
            synchronized (runtimeCoordinator.lock) {
                previousStatus = runtimeCoordinator.status;
            }
            RuntimeSnapshot currentStatus = RuntimeCoordinator.currentStatus(tunnelManager, previousStatus);
            synchronized (runtimeCoordinator.lock) {
                if (runtimeCoordinator.pendingRuntime == activeRuntime) {
                    runtimeCoordinator.status = currentStatus;
                }
            }
            result = new ServiceConnectFailed(((FatalRecoveryOutcome) shutdownStop).reason, "fatal VPN process recovery required");
        } else {
            // A swallowed throw from the stop arrives here as null and is handled like
            // NoOpOutcome, reporting runtime_cleanup_pending.
            if (!Intrinsics.areEqual(shutdownStop, NoOpOutcome.INSTANCE) && shutdownStop != null) {
                throw new NoWhenBranchMatchedException();
            }
            RuntimeSnapshot previousStatus;
            synchronized (runtimeCoordinator.lock) {
                previousStatus = runtimeCoordinator.status;
            }
            RuntimeSnapshot currentStatus = RuntimeCoordinator.currentStatus(tunnelManager, previousStatus);
            synchronized (runtimeCoordinator.lock) {
                if (runtimeCoordinator.pendingRuntime == activeRuntime) {
                    runtimeCoordinator.status = currentStatus;
                }
            }
            result = new ServiceConnectFailed("runtime_cleanup_pending", "unified VPN runtime cleanup is pending");
        }
        return result;
    }
}
