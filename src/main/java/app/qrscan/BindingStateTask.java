/*
 * Runs one of two lock-guarded checks chosen by caseId, with token as the expected value. Case 0
 * reports whether a BindingState is still binding for that token. Every other caseId treats target
 * as a RuntimeCoordinator and tries to stop and detach the runtime of the matching generation,
 * turning the stop result into a recovery state. Coordinator fields are read and written under
 * coordinator.lock, while stopSession itself runs outside it.
 */
package app.qrscan;

import app.dallavex.netprobe.ActiveRuntime;
import app.dallavex.netprobe.FatalRecoveryState;
import app.netprobe.NoRecovery;
import app.dallavex.netprobe.RuntimeCoordinator;
import app.dallavex.netprobe.StoppedRecoveryState;

import app.tunnel.RuntimeSnapshot;
import app.tunnel.IdleOutcome;
import app.tunnel.FatalRecoveryOutcome;
import app.tunnel.StopOutcome;
import app.tunnel.StoppedOutcome;

public final class BindingStateTask implements m4.a_2 {
    public final int caseId;
    public final Object target;
    public final long token;

    public BindingStateTask(int caseId, long token, Object target) {
        this.caseId = caseId;
        this.target = target;
        this.token = token;
    }

    @Override
    public final Object b() {
        switch (caseId) {
            case 0: {
                // Whether the binding state is still binding for this token
                BindingState state = (BindingState) this.target;
                long expectedToken = this.token;
                boolean binding;
                synchronized (state.lock) {
                    // Phase and token are read together under the lock so both come from the same
                    // update; for example, phase BINDING with token 5 checked against 4 yields
                    // false.
                    binding = state.state != BindingPhase.BINDING || state.token != expectedToken ? false : true;
                }
                return Boolean.valueOf(binding);
            }
            default: {
                // Recovers the outcome of the current runtime for the given generation
                RuntimeCoordinator coordinator = (RuntimeCoordinator) this.target;
                long expectedGeneration = this.token;
                ActiveRuntime activeRuntime;
                synchronized (coordinator.lock) {
                    activeRuntime = coordinator.activeRuntime;
                    if (activeRuntime == null) {
                        // The active runtime wins, and pendingRuntime is used only when no active
                        // one is set.
                        activeRuntime = coordinator.pendingRuntime;
                    }
                }
                if (activeRuntime == null) {
                    return NoRecovery.INSTANCE;
                } else {
                    long generation = activeRuntime.generation;
                    // A generation mismatch, or an owner that no longer reports this generation
                    // and ownerToken as current, returns NoRecovery without calling stopSession.
                    if (generation != expectedGeneration) {
                        return NoRecovery.INSTANCE;
                    } else if (!coordinator.lifecycleOwner.isCurrent(generation, coordinator.ownerToken)) {
                        return NoRecovery.INSTANCE;
                    } else {
                        StopOutcome stopOutcome = activeRuntime.runtime.stopSession(activeRuntime.generation);
                        if (stopOutcome instanceof StoppedOutcome) {
                            // After a clean stop, ownership must be cleared for the same
                            // generation and ownerToken; failing that throws IllegalStateException
                            // before any coordinator field changes.
                            if (!coordinator.lifecycleOwner.clearIfMatches(activeRuntime.generation, coordinator.ownerToken)) {
                                throw new IllegalStateException("Joined runtime lost process ownership");
                            } else {
                                synchronized (coordinator.lock) {
                                    // Each slot is cleared only if it still holds this same
                                    // object, so a runtime installed while stopSession ran is
                                    // kept.
                                    if (coordinator.activeRuntime == activeRuntime) {
                                        coordinator.activeRuntime = null;
                                    }
                                    if (coordinator.pendingRuntime == activeRuntime) {
                                        coordinator.pendingRuntime = null;
                                    }
                                    coordinator.forgetGeneration(activeRuntime.generation);
                                    coordinator.status = ((StoppedOutcome) stopOutcome).snapshot;
                                }
                                return new StoppedRecoveryState(((StoppedOutcome) stopOutcome).snapshot);
                            }
                        } else if (stopOutcome instanceof FatalRecoveryOutcome) {
                            // On a fatal outcome only activeRuntime is cleared. pendingRuntime and
                            // the generation record stay, ownership is not cleared, and status
                            // takes the runtime's own state.
                            RuntimeSnapshot status = activeRuntime.runtime.state;
                            synchronized (coordinator.lock) {
                                if (coordinator.activeRuntime == activeRuntime) {
                                    coordinator.activeRuntime = null;
                                }
                                coordinator.status = status;
                            }
                            return new FatalRecoveryState(((FatalRecoveryOutcome) stopOutcome).reason);
                        } else if (stopOutcome.equals(IdleOutcome.INSTANCE)) {
                            return NoRecovery.INSTANCE;
                        } else {
                            // Any outcome other than stopped, fatal or idle throws F.e_2.
                            throw new F.e_2(0);
                        }
                    }
                }
            }
        }
    }
}
