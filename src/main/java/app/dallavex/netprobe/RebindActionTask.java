/*
 * One no-argument task whose body is picked by caseIndex, with owner, host and other read as
 * different types in each case. Case 0 moves the coordinator's active tunnel runtime to a new
 * network under a new generation number and reports RouteSelected, RouteFailed or RouteUnchanged.
 * Case 1 builds an error-state VpnRuntimeWireState from a failure code, an elapsed time and the
 * store's clock. Case 2 and every other index set a socket's read timeout from a deadline. Checked
 * exceptions leave b unchanged through sneakyThrow.
 */
package app.dallavex.netprobe;

import Y3.y_2;

import app.dallavex.android.data.model.Server;
import app.dallavex.probe2.TransportProbe;
import app.tunnel.ConnectionStatus;
import app.tunnel.NetworkHandle;
import app.core.MultiKindHolder;
import app.tunnel.ConnectedOutcome;
import app.tunnel.FailedOutcome;
import app.tunnel.NoOpOutcome;
import app.tunnel.Outcome;
import app.tunnel.RuntimeSnapshot;
import app.tunnel.TunnelManager;

import java.net.Socket;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLSocket;

public final class RebindActionTask implements m4.a_2 {
    /**
     * Case 0 reads owner as RuntimeCoordinator, host as NetworkHandle and other as the expected
     * generation. Case 1 reads a failure code String, a RuntimeStateStore and an elapsed time.
     * Case 2 reads SSLSocket, TransportProbe and a deadline. Any other index reads a plain Socket,
     * TransportProbe and a deadline.
     */
    public final int caseIndex;
    public final long other;
    public final Object owner;
    public final Object host;

    /**
     * Always selects case 1.
     */
    public RebindActionTask(long other, String failureCode, RuntimeStateStore store) {
        this.caseIndex = 1;
        this.other = other;
        this.owner = failureCode;
        this.host = store;
    }

    @Override
    public final Object b() {
        try {
            switch (this.caseIndex) {
                case 0: {
                    // Rebinds the active runtime to a new network under a fresh generation.
                    RuntimeCoordinator coordinator = (RuntimeCoordinator) this.owner;
                    NetworkHandle network = (NetworkHandle) this.host;
                    long expectedGeneration = this.other;
                    ActiveRuntime active;
                    // Only the read of the active runtime is locked. The checks below run outside
                    // the lock, so the reservation step checks again that the active runtime is
                    // unchanged.
                    synchronized (coordinator.lock) {
                        active = coordinator.activeRuntime;
                    }
                    Object outcome;
                    if (active == null) {
                        outcome = RouteUnchanged.INSTANCE;
                    } else {
                        long activeGeneration = active.generation;
                        // The active generation has moved past the one the request was made for,
                        // so the route is left as it is.
                        if (activeGeneration != expectedGeneration) {
                            outcome = RouteUnchanged.INSTANCE;
                        } else if (!coordinator.ownership.n(activeGeneration, coordinator.processToken)) {
                            outcome = RouteUnchanged.INSTANCE;
                        } else {
                            // The new number is taken from the shared counter before the
                            // reservation, so a failed reservation just skips it. For example,
                            // with active generation 7 and no other increments, next is 8.
                            long generation = ((AtomicLong) coordinator.ownership.valueR).incrementAndGet();
                            Server server = active.server;
                            TunnelManager runtime = active.runtime;
                            // next keeps the same server and TunnelManager as the active runtime;
                            // only the generation changes.
                            ActiveRuntime next = new ActiveRuntime(generation, server, runtime);
                            boolean reserved;
                            synchronized (coordinator.lock) {
                                boolean closed = coordinator.stopped;
                                // A reservation needs the coordinator not stopped, the active
                                // runtime unchanged since the earlier read, and no pending
                                // runtime. So at most one rebind can be pending at any time.
                                if (!closed && coordinator.activeRuntime == active && coordinator.pendingRuntime == null) {
                                    coordinator.inFlightGenerations.add(generation);
                                    coordinator.lastGeneration = generation;
                                    coordinator.pendingRuntime = next;
                                    reserved = true;
                                } else {
                                    reserved = false;
                                }
                            }
                            if (!reserved) {
                                outcome = RouteUnchanged.INSTANCE;
                            } else {
                                Outcome result;
                                try {
                                    // startSession runs without the lock. Other threads may cancel
                                    // the generation or replace the active runtime while it runs,
                                    // which is why every result branch checks the state again.
                                    result = active.runtime.startSession(generation, network);
                                } catch (Throwable th) {
                                    // Undoes the reservation. The pending slot is cleared only if
                                    // it still holds next, and finishGeneration takes the new
                                    // generation out of the in-flight set.
                                    synchronized (coordinator.lock) {
                                        if (coordinator.pendingRuntime == next) {
                                            coordinator.pendingRuntime = null;
                                        }
                                        coordinator.finishGeneration(generation);
                                    }
                                    return new RouteFailed("runtime_rebind_failed", false);
                                }
                                if (result instanceof ConnectedOutcome) {
                                    boolean applied = true;
                                    synchronized (coordinator.lock) {
                                        // The commit needs the generation not canceled and both
                                        // the active and pending slots unchanged. Ownership must
                                        // then move from the old generation to the new one; if it
                                        // does not, the IllegalStateException is thrown while the
                                        // lock is held.
                                        if (!coordinator.isCanceled(generation) && coordinator.activeRuntime == active && coordinator.pendingRuntime == next) {
                                            if (!coordinator.ownership.tryUpdate(coordinator.processToken, active.generation, generation)) {
                                                throw new IllegalStateException("Rebound runtime lost process ownership");
                                            }
                                            coordinator.status = ((ConnectedOutcome) result).snapshot;
                                            coordinator.activeRuntime = next;
                                            coordinator.pendingRuntime = null;
                                            coordinator.finishGeneration(generation);
                                        } else {
                                            applied = false;
                                        }
                                    }
                                    // When the commit was turned down, resolveStaleCommit decides
                                    // the outcome from the old and new runtimes.
                                    outcome = applied ? new RouteSelected(((ConnectedOutcome) result).snapshot) : coordinator.resolveStaleCommit(active, next);
                                } else if (result instanceof FailedOutcome) {
                                    // The failure state is read from the runtime before any lock
                                    // is taken.
                                    RuntimeSnapshot state = active.runtime.state;
                                    boolean fatal = state.status == ConnectionStatus.FATAL_RECOVERY;
                                    boolean canceled;
                                    synchronized (coordinator.lock) {
                                        // Cancellation is read in its own locked section, separate
                                        // from the cleanup below.
                                        canceled = coordinator.isCanceled(generation);
                                    }
                                    synchronized (coordinator.lock) {
                                        if (coordinator.pendingRuntime == next) {
                                            coordinator.pendingRuntime = null;
                                        }
                                        coordinator.finishGeneration(generation);
                                        if (coordinator.activeRuntime == active) {
                                            coordinator.status = state;
                                            // Status is copied only while this runtime is still
                                            // active. A FATAL_RECOVERY state also drops the active
                                            // runtime.
                                            if (fatal) {
                                                coordinator.activeRuntime = null;
                                            }
                                        }
                                    }
                                    // A canceled failure that is not fatal is reported as
                                    // unchanged. Everything else becomes RouteFailed. For example,
                                    // canceled with fatal true gives RouteFailed(code, true).
                                    outcome = canceled && !fatal ? RouteUnchanged.INSTANCE : new RouteFailed(((FailedOutcome) result).code, fatal);
                                } else {
                                    // Any result that is not Connected, Failed or NoOp throws.
                                    if (!result.equals(NoOpOutcome.INSTANCE)) {
                                        throw new F.e_2(0);
                                    }
                                    TunnelManager activeRuntime = active.runtime;
                                    RuntimeSnapshot lastState;
                                    synchronized (coordinator.lock) {
                                        lastState = coordinator.status;
                                    }
                                    RuntimeSnapshot state = RuntimeCoordinator.currentStatus(activeRuntime, lastState);
                                    // The runtime still counts as connected only if its status is
                                    // CONNECTED under the old active generation. For example,
                                    // CONNECTED at generation 8 while the active runtime is at 7
                                    // does not count.
                                    boolean stillConnected = state.status == ConnectionStatus.CONNECTED && state.generation == active.generation;
                                    if (!stillConnected) {
                                        MultiKindHolder ownership = coordinator.ownership;
                                        Object processToken = coordinator.processToken;
                                        // Process ownership is released only when the old session
                                        // is no longer connected. A token or generation that does
                                        // not match throws.
                                        if (!ownership.clearIfMatches(active.generation, processToken)) {
                                            throw new IllegalStateException("Canceled rebind lost process ownership");
                                        }
                                    }
                                    synchronized (coordinator.lock) {
                                        if (coordinator.pendingRuntime == next) {
                                            coordinator.pendingRuntime = null;
                                        }
                                        coordinator.finishGeneration(generation);
                                        if (coordinator.activeRuntime == active) {
                                            coordinator.status = state;
                                            if (!stillConnected) {
                                                // A runtime that is no longer connected stops being
                                                // active. This branch always reports RouteUnchanged.
                                                coordinator.activeRuntime = null;
                                            }
                                        }
                                    }
                                    outcome = RouteUnchanged.INSTANCE;
                                }
                            }
                        }
                    }
                    return outcome;
                }
                case 1: {
                    Set set = VpnRuntimeWireState.KNOWN_FAILURE_CODES;
                    long elapsed = this.other;
                    // A negative elapsed time is clamped to zero; for example, -5 becomes 0.
                    if (elapsed < 0L) {
                        elapsed = 0L;
                    }
                    long now = ((RuntimeStateStore) this.host).nowMillis();
                    String failureCode = (String) this.owner;
                    if (elapsed < 0L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The store's clock must read a positive millisecond value, or
                    // IllegalArgumentException is thrown.
                    if (now <= 0L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Codes outside KNOWN_FAILURE_CODES are reported as "unknown_failure", so only
                    // listed codes are sent out.
                    String knownCode = VpnRuntimeWireState.KNOWN_FAILURE_CODES.contains(failureCode) ? failureCode : null;
                    return new VpnRuntimeWireState(IntZeroContinuation.ERROR, knownCode == null ? "unknown_failure" : knownCode, elapsed, now);
                }
                case 2:
                    long deadline = this.other;
                    TransportProbe transportProbe = (TransportProbe) this.host;
                    SSLSocket sslSocket = (SSLSocket) this.owner;
                    // Uses TransportProbe's remaining time for this deadline as the SSL socket's
                    // read timeout, then returns y_2.a.
                    sslSocket.setSoTimeout(transportProbe.remainingTimeoutMillis(deadline));
                    return y_2.a;
                default:
                    long socketDeadline = this.other;
                    TransportProbe socketProbe = (TransportProbe) this.host;
                    Socket socket = (Socket) this.owner;
                    // Every caseIndex other than 0, 1 or 2 ends up here and sets the plain
                    // socket's timeout in the same way.
                    socket.setSoTimeout(socketProbe.remainingTimeoutMillis(socketDeadline));
                    return y_2.a;
            }
        } catch (Throwable th) {
            // The throwable is rethrown unchanged, so callers see the original socket or state
            // exception.
            throw sneakyThrow(th);
        }
    }

    public RebindActionTask(Object obj, Object obj2, long other, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = obj;
        this.host = obj2;
        this.other = other;
    }

    // Lets checked socket exceptions pass through the function signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
