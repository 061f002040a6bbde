/*
 * Keeps the bookkeeping for tunnel sessions, each identified by a generation number. lock guards
 * status, activeRuntime, pendingRuntime, lastGeneration and the two generation sets. Process-level
 * ownership of a generation lives separately in lifecycleOwner under ownerToken, and every path
 * that ends a session must update both. StartRuntimeTask writes these fields directly as it starts
 * a session, while rebindRuntime and stop tear sessions down. Those methods call the tunnel's
 * stopSession outside the lock, so status readers are not blocked by a slow stop. Several members
 * are second names for the same state, used by the service and by RebindActionTask.
 */
package app.dallavex.netprobe;

import app.actions.CoordinatorAction;
import app.core.MultiKindHolder;
import kotlin.NoWhenBranchMatchedException;
import app.dallavex.android.data.model.Server;
import app.dallavex.profile.ProfileSource;
import app.runtime.RuntimeFactory;
import app.tunnel.ConnectionStatus;
import app.tunnel.FatalRecoveryOutcome;
import app.tunnel.NoOpOutcome;
import app.tunnel.RuntimeMode;
import app.tunnel.RuntimeSnapshot;
import app.tunnel.StopOutcome;
import app.tunnel.StoppedOutcome;
import app.tunnel.TunnelManager;
import app.tunnel.IdleOutcome;
import runtime.SessionStopResult;
import runtime.StartFailure;
import runtime.StopCompleted;
import runtime.StopFailed;
import runtime.StopNotNeeded;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class RuntimeCoordinator {
    public final Object lock;
    /**
     * Identity object handed to lifecycleOwner to show that this coordinator holds a generation;
     * no other object matches it.
     */
    public final Object ownerToken;
    /**
     * Insertion-ordered, because forgetGeneration picks the most recently added remaining entry as
     * the new lastGeneration.
     */
    public final LinkedHashSet activeGenerations;
    /**
     * Generations whose start must be abandoned; start paths check it between steps and remove
     * entries through forgetGeneration.
     */
    public final LinkedHashSet cancelledGenerations;
    /**
     * When true, isCancelled reports every generation as cancelled, whether or not it is in the
     * set.
     */
    public boolean stopped;
    public RuntimeSnapshot status;
    public ActiveRuntime activeRuntime;
    /**
     * A session whose tunnel has been created but not yet committed as active; paths clear it only
     * if it still refers to their own object.
     */
    public ActiveRuntime pendingRuntime;
    /**
     * Used by getCurrentGeneration when there is neither an active nor a pending session; may be
     * null.
     */
    public Long lastGeneration;
    public final ProfileSource service;
    public final RuntimeFactory runtimeFactory;
    public final MultiKindHolder lifecycleOwner;

    public RuntimeCoordinator(ProfileSource service, RuntimeFactory runtimeFactory) {
        // Always the shared VpnLifecycle.OWNER, so every coordinator built here reports to the
        // same holder.
        MultiKindHolder owner = VpnLifecycle.OWNER;
        Intrinsics.checkNotNullParameter(owner, "lifecycleOwner");
        this.service = service;
        this.runtimeFactory = runtimeFactory;
        this.lifecycleOwner = owner;
        this.lock = new Object();
        this.ownerToken = new Object();
        this.activeGenerations = new LinkedHashSet();
        this.cancelledGenerations = new LinkedHashSet();
        // The alias fields point at the very same objects, so a change made through either name is
        // seen through the other.
        this.processToken = this.ownerToken;
        this.inFlightGenerations = this.activeGenerations;
        this.ownership = owner;
        // Starts as generation 0, IDLE, in XRAY_HEV mode, so getStatus never returns null.
        this.status = new RuntimeSnapshot(0L, ConnectionStatus.IDLE, RuntimeMode.XRAY_HEV, null, null, 24);
    }

    public final LaunchResult launchRuntimeTask(long j) {
        CoordinatorAction action = new CoordinatorAction(1, j, this);
        // Runs CoordinatorAction kind 1 for this generation inside lifecycleOwner.withLock and
        // casts whatever it returns to LaunchResult.
        return (LaunchResult) this.lifecycleOwner.withLock(action);
    }

    public final ServiceConnectResult completeOrFail(long j, ServiceConnectFailed serviceConnectFailed) {
        synchronized (this.lock) {
            // Cancellation must be read before forgetGeneration, which removes the generation from
            // the cancelled set; the reverse order would always report not cancelled.
            boolean zIsCancelled = isCancelled(j);
            forgetGeneration(j);
            if (zIsCancelled) {
                // A cancelled attempt is reported as ProbeFailure instead of its own failure.
                return ProbeFailure.INSTANCE;
            }
            return serviceConnectFailed;
        }
    }

    public final boolean isCancelled(long generation) {
        // Not synchronized itself: callers hold lock. The long is boxed to Long for the set
        // lookup.
        return this.stopped || this.cancelledGenerations.contains(generation);
    }

    public static RuntimeSnapshot currentStatus(TunnelManager tunnelManager, RuntimeSnapshot fallback) {
        try {
            // If reading the tunnel's state throws, the caller's snapshot is returned unchanged,
            // so status never becomes null from here.
            return tunnelManager.state;
        } catch (Throwable unused) {
            return fallback;
        }
    }

    public final Server getActiveServer() {
        Server server;
        synchronized (this.lock) {
            ActiveRuntime activeRuntime = this.activeRuntime;
            server = activeRuntime != null ? activeRuntime.server : null;
        }
        return server;
    }

    /**
     * Precedence is active session, then pending session, then lastGeneration. Example: no active
     * session and pending generation 7 gives 7; with neither, the result may be null.
     */
    public final Long getCurrentGeneration() {
        Long lValueOf;
        synchronized (this.lock) {
            ActiveRuntime activeRuntime = this.activeRuntime;
            if (activeRuntime != null) {
                lValueOf = Long.valueOf(activeRuntime.generation);
            } else {
                ActiveRuntime activeRuntime2 = this.pendingRuntime;
                lValueOf = activeRuntime2 == null ? this.lastGeneration : Long.valueOf(activeRuntime2.generation);
            }
        }
        return lValueOf;
    }

    public final RuntimeSnapshot getStatus() {
        RuntimeSnapshot runtimeSnapshotA;
        synchronized (this.lock) {
            runtimeSnapshotA = this.status;
        }
        return runtimeSnapshotA;
    }

    public final RouteAction rebindRuntime(ActiveRuntime activeRuntime, ActiveRuntime activeRuntime2) {
        StopOutcome stopOutcomeStopSession;
        try {
            // Stops the next session, not the active one; a throw is treated like a null outcome
            // and ends up in the last branch.
            stopOutcomeStopSession = activeRuntime2.runtime.stopSession(activeRuntime2.generation);
        } catch (Throwable unused) {
            stopOutcomeStopSession = null;
        }
        if (stopOutcomeStopSession instanceof StoppedOutcome) {
            // Ownership is released for the active session's generation and must still be held;
            // losing it is treated as a broken invariant and throws.
            if (!this.lifecycleOwner.clearIfMatches(activeRuntime.generation, this.ownerToken)) {
                throw new IllegalStateException("Canceled started rebind lost process ownership");
            }
            synchronized (this.lock) {
                // Identity checks clear only fields that still refer to these objects, since a
                // newer start may have replaced them during the stop.
                if (this.activeRuntime == activeRuntime) {
                    this.activeRuntime = null;
                }
                if (this.pendingRuntime == activeRuntime2) {
                    this.pendingRuntime = null;
                }
                forgetGeneration(activeRuntime2.generation);
                this.status = ((StoppedOutcome) stopOutcomeStopSession).snapshot;
            }
            return RouteUnchanged.INSTANCE;
        }
        if (stopOutcomeStopSession instanceof FatalRecoveryOutcome) {
            // Fatal recovery detaches both sessions but keeps process ownership; the true flag
            // travels with the reason in RouteFailed.
            synchronized (this.lock) {
                if (this.activeRuntime == activeRuntime) {
                    this.activeRuntime = null;
                }
                if (this.pendingRuntime == activeRuntime2) {
                    this.pendingRuntime = null;
                }
                forgetGeneration(activeRuntime2.generation);
                this.status = currentStatus(activeRuntime2.runtime, this.status);
            }
            return new RouteFailed(((FatalRecoveryOutcome) stopOutcomeStopSession).reason, true);
        }
        // Only NoOpOutcome or a null outcome continue past here; any other outcome type throws.
        if (!Intrinsics.areEqual(stopOutcomeStopSession, NoOpOutcome.INSTANCE) && stopOutcomeStopSession != null) {
            throw new NoWhenBranchMatchedException();
        }
        // The next session is still running, so ownership moves from the active generation to the
        // next one, which then becomes active.
        if (!this.lifecycleOwner.tryUpdate(this.ownerToken, activeRuntime.generation, activeRuntime2.generation)) {
            throw new IllegalStateException("Unjoined rebind lost process ownership");
        }
        synchronized (this.lock) {
            this.activeRuntime = activeRuntime2;
            if (this.pendingRuntime == activeRuntime2) {
                this.pendingRuntime = null;
            }
            forgetGeneration(activeRuntime2.generation);
            this.status = currentStatus(activeRuntime2.runtime, this.status);
        }
        // The route is reported as failed without the fatal flag, because the next session keeps
        // running as the active one.
        return new RouteFailed("runtime_cleanup_pending", false);
    }

    public final void releaseGeneration(long generation) {
        synchronized (this.lock) {
            // Takes lock itself, unlike forgetGeneration, so callers must not already hold a lock
            // that conflicts with it.
            forgetGeneration(generation);
        }
    }

    /**
     * Caller must hold lock. Example: activeGenerations {3, 5, 8} with lastGeneration 8;
     * forgetting 8 leaves {3, 5} and lastGeneration 5. Forgetting 3 instead leaves lastGeneration
     * at 8, and emptying the set sets it to null.
     */
    public final void forgetGeneration(long j) {
        this.activeGenerations.remove(Long.valueOf(j));
        this.cancelledGenerations.remove(Long.valueOf(j));
        Long l = this.lastGeneration;
        if (l != null && l.longValue() == j) {
            // Fall back to the most recently added generation that is still active.
            Object last = null;
            // The set offers no direct access to its last element here, so the loop walks to the
            // end.
            Iterator iterator = this.activeGenerations.iterator();
            if (iterator.hasNext()) {
                last = iterator.next();
                while (iterator.hasNext()) {
                    last = iterator.next();
                }
            }
            this.lastGeneration = (Long) last;
        }
    }

    // The service's names for this coordinator's state (DallaVexService).

    /** Id of the session whose stop is running (stop), or null. */
    public Long stoppingSessionId;
    /** Numbers the start attempts; each start runs under its lock (DallaVexService.connect). */
    public final AttemptLock attempts = new AttemptLock(VpnLifecycle.OWNER);

    public final ProfileSource getProfileAdapter() {
        return this.service;
    }

    public final ActiveRuntime getActiveSession() {
        // Unsynchronized read, unlike getActiveServer; callers that need a value consistent with
        // the other fields hold lock.
        return this.activeRuntime;
    }

    public final ActiveRuntime getPendingSession() {
        return this.pendingRuntime;
    }

    public final LinkedHashSet getCancelledSessions() {
        return this.cancelledGenerations;
    }

    public final boolean getClosed() {
        return this.stopped;
    }

    public final void setClosed(boolean closed) {
        this.stopped = closed;
    }

    public final RuntimeSnapshot snapshot() {
        return getStatus();
    }

    public final Server currentServer() {
        return getActiveServer();
    }

    public final Long currentSessionId() {
        return getCurrentGeneration();
    }

    // RebindActionTask's names for the same state.

    /** ownerToken. */
    public final Object processToken;
    /** activeGenerations. */
    public final LinkedHashSet inFlightGenerations;
    /** lifecycleOwner. */
    public final MultiKindHolder ownership;

    public final boolean isCanceled(long generation) {
        return isCancelled(generation);
    }

    /** forgetGeneration; the caller holds lock. */
    public final void finishGeneration(long generation) {
        forgetGeneration(generation);
    }

    /** A rebind whose commit was skipped: its runtime generation next is stopped (rebindRuntime). */
    public final RouteAction resolveStaleCommit(ActiveRuntime active, ActiveRuntime next) {
        return rebindRuntime(active, next);
    }

    /** Ends a start attempt that failed before its runtime started and hands the failure back. */
    public final StartFailure fail(long attempt, StartFailure failure) {
        releaseGeneration(attempt);
        return failure;
    }

    /**
     * Stops the active session sessionId. Stopped (or already idle): ownership of its generation is
     * released and it is no longer active. A fatal stop detaches it but keeps ownership, as
     * StartRuntimeTask does; a stop that left it running keeps it active.
     */
    public final SessionStopResult stop(long sessionId) {
        ActiveRuntime active;
        synchronized (this.lock) {
            active = this.activeRuntime;
            if (active == null || active.generation != sessionId) {
                return StopNotNeeded.INSTANCE;
            }
            // The stopping mark is set in the same lock hold that confirmed this is the active
            // session, so no other thread sees the session as active without the mark.
            this.stoppingSessionId = sessionId;
        }
        try {
            StopOutcome outcome;
            try {
                outcome = active.runtime.stopSession(active.generation);
            } catch (Throwable e) {
                outcome = null;
            }
            // The boolean from clearIfMatches is not checked on this path, so the stop completes
            // even if ownership was already gone.
            if (outcome instanceof StoppedOutcome || outcome == IdleOutcome.INSTANCE) {
                this.lifecycleOwner.clearIfMatches(active.generation, this.ownerToken);
                synchronized (this.lock) {
                    if (this.activeRuntime == active) {
                        this.activeRuntime = null;
                    }
                    // A stopped session supplies its final snapshot; an idle one falls back to
                    // reading the tunnel's state.
                    this.status = outcome instanceof StoppedOutcome ? ((StoppedOutcome) outcome).snapshot
                            : currentStatus(active.runtime, this.status);
                }
                return new StopCompleted(active);
            }
            if (outcome instanceof FatalRecoveryOutcome) {
                synchronized (this.lock) {
                    if (this.activeRuntime == active) {
                        this.activeRuntime = null;
                    }
                    this.status = currentStatus(active.runtime, this.status);
                }
                return new StopFailed(((FatalRecoveryOutcome) outcome).reason);
            }
            // NoOpOutcome, a thrown stop, or any other outcome leaves the session active and
            // holding ownership; only status is refreshed.
            synchronized (this.lock) {
                this.status = currentStatus(active.runtime, this.status);
            }
            return new StopFailed("runtime_cleanup_pending");
        } finally {
            synchronized (this.lock) {
                Long stopping = this.stoppingSessionId;
                // The mark is cleared only if it still names this session, so a later stop of
                // another session keeps its own mark.
                if (stopping != null && stopping.longValue() == sessionId) {
                    this.stoppingSessionId = null;
                }
            }
        }
    }
}
