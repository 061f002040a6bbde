/*
 * Coroutine body that works through a pending rebind request: a pair of network and generation
 * held in a shared AtomicReference. Each pass asks the runtime coordinator to pick a route for
 * that network. It then commits the resulting generation, schedules a commit task, releases the
 * network, reports a failure, or swaps the pending pair for a rebind to another network and loops.
 * It stops when the request is empty or the service's generation guard no longer accepts this
 * coroutine's generation, and it clears the pending reference before acting on any route result.
 */
package app.dallavex.netprobe;

import E.StateHolder;
import kotlin.NoWhenBranchMatchedException;
import app.tunnel.RuntimeSnapshot;
import app.tunnel.NetworkHandle;
import Y3.Pair;
import kotlin.Unit;
import android.net.Network;
import app.dallavex.android.service.DallaVexService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import e4.SuspendLambda;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ProbeCoroutine extends SuspendLambda implements Function2 {
    public final AtomicReference pending;
    public final DallaVexService service;
    public final long generation;

    public ProbeCoroutine(AtomicReference atomicReference, DallaVexService dallaVexService, long j, Continuation continuation) {
        super(2, continuation);
        this.pending = atomicReference;
        this.service = dallaVexService;
        this.generation = j;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        // Each call runs a new copy built by p, so the fields of this instance only serve to build
        // that copy.
        return ((ProbeCoroutine) p((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    // Creates a fresh copy of this coroutine bound to the given continuation.
    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        DallaVexService dallaVexService = this.service;
        long j = this.generation;
        return new ProbeCoroutine(this.pending, dallaVexService, j, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed start value before any work is done.
        ResultKt.throwOnFailure(obj);
        while (true) {
            Pair pair = (Pair) this.pending.get();
            if (pair == null) {
                return Unit.INSTANCE;
            }
            Network network = (Network) pair.first;
            long longValue = ((Number) pair.second).longValue();
            // When the guard no longer accepts this coroutine's generation, it returns without
            // touching the pending request.
            if (!this.service.generationGuard.isCurrent(this.generation)) {
                return Unit.INSTANCE;
            }
            RuntimeCoordinator runtimeCoordinator = this.service.coordinator;
            if (runtimeCoordinator == null) {
                // Throws if the service's coordinator has not been assigned yet.
                Intrinsics.throwUninitializedPropertyAccessException("coordinator");
                throw null;
            }
            NetworkHandle networkHandle = new NetworkHandle(network);
            // The rebind task runs through the coordinator's lifecycle owner and yields
            // RouteSelected, RouteFailed or RouteNone; any other type throws
            // NoWhenBranchMatchedException further down.
            RouteAction routeAction = (RouteAction) runtimeCoordinator.lifecycleOwner.execute(new RebindActionTask(runtimeCoordinator, networkHandle, longValue, 0));
            if (routeAction instanceof RouteSelected) {
                RuntimeSnapshot domainMatcher = ((RouteSelected) routeAction).target;
                long j = domainMatcher.generation;
                NetworkHandle active = domainMatcher.network;
                // The route settled on a different network from the one requested. The requested
                // network is released, and the new generation j is confirmed, completed and
                // committed directly.
                if ((active != null ? active.network : null) != network) {
                    this.service.stateHolder.releaseNetwork(longValue, network);
                    this.pending.set(null);
                    RuntimeCoordinator runtimeCoordinator2 = this.service.coordinator;
                    if (runtimeCoordinator2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coordinator");
                        throw null;
                    }
                    runtimeCoordinator2.confirmGeneration(j);
                    this.service.stateHolder.completeProbe(longValue);
                    this.service.commitGeneration(this.generation, j);
                    return Unit.INSTANCE;
                }
                StateHolder stateHolder = this.service.stateHolder;
                Object outcome;
                // Under the state holder's lock, the candidate is promoted only if it names this
                // network at the requested generation, the committed entry is at that same
                // generation, and j is strictly newer. Example: candidate (5, N), committed at 5
                // and j = 6 make committed (6, N). If the bound network is M rather than N or
                // null, the outcome is Rebind(6, M); otherwise N becomes bound and the outcome is
                // CommitReady.
                synchronized (stateHolder.guard) {
                    ExpectedNetwork candidate = (ExpectedNetwork) stateHolder.candidate;
                    ExpectedNetwork committed = (ExpectedNetwork) stateHolder.committed;
                    if (candidate != null && candidate.network.equals(network) && candidate.generation == longValue && committed != null && committed.generation == longValue
                            && j > longValue) {
                        stateHolder.committed = new ExpectedNetwork(j, network);
                        stateHolder.candidate = null;
                        Object bound = stateHolder.boundNetwork;
                        if (bound == null || bound.equals(network)) {
                            bound = null;
                        }
                        if (bound == null) {
                            stateHolder.boundNetwork = network;
                            stateHolder.rebindGeneration = null;
                            outcome = CommitReady.INSTANCE;
                        } else {
                            stateHolder.rebindGeneration = j;
                            outcome = new Rebind(j, bound);
                        }
                    } else {
                        // Anything that fails those tests is treated as ready to commit, and the
                        // holder stays unchanged.
                        outcome = CommitReady.INSTANCE;
                    }
                }
                this.pending.set(null);
                // The guard is checked again because it may have moved on while the lock was held.
                if (!this.service.generationGuard.isCurrent(this.generation)) {
                    return Unit.INSTANCE;
                }
                if (outcome.equals(CommitReady.INSTANCE)) {
                    DallaVexService dallaVexService = this.service;
                    long j2 = this.generation;
                    CommitTask commitTask = new CommitTask(dallaVexService, j, j2);
                    // The commit of j runs as a task scheduled through the guard under this
                    // coroutine's generation.
                    dallaVexService.generationGuard.schedule(j2, commitTask);
                    return Unit.INSTANCE;
                }
                if (outcome instanceof Rebind) {
                    Rebind rebind = (Rebind) outcome;
                    Object obj2 = rebind.network;
                    // If the bound network cannot be taken for the new generation, the work stops
                    // here; otherwise it becomes the next pending request and the loop repeats
                    // with it.
                    if (!this.service.stateHolder.tryAcquireNetwork(rebind.expectedGeneration, obj2)) {
                        return Unit.INSTANCE;
                    }
                    this.pending.set(new Pair(rebind.network, new Long(rebind.expectedGeneration)));
                    continue;
                }
                if (!(outcome instanceof MarkDegraded)) {
                    throw new NoWhenBranchMatchedException();
                }
                this.service.commitGeneration(this.generation, ((MarkDegraded) outcome).generation);
                return Unit.INSTANCE;
            }
            if (routeAction instanceof RouteFailed) {
                this.service.stateHolder.releaseNetwork(longValue, network);
                this.pending.set(null);
                RouteFailed routeFailed = (RouteFailed) routeAction;
                // A retryable failure is reported with its code and the coordinator's current
                // generation; a non-retryable one commits that generation instead.
                if (routeFailed.retryable) {
                    DallaVexService dallaVexService3 = this.service;
                    String str = routeFailed.code;
                    long j4 = this.generation;
                    RuntimeCoordinator runtimeCoordinator4 = dallaVexService3.coordinator;
                    if (runtimeCoordinator4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coordinator");
                        throw null;
                    }
                    dallaVexService3.reportServiceFailure(str, j4, new Long(runtimeCoordinator4.getStatus().generation));
                } else {
                    DallaVexService dallaVexService4 = this.service;
                    long j5 = this.generation;
                    RuntimeCoordinator runtimeCoordinator5 = dallaVexService4.coordinator;
                    if (runtimeCoordinator5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coordinator");
                        throw null;
                    }
                    dallaVexService4.commitGeneration(j5, runtimeCoordinator5.getStatus().generation);
                }
                return Unit.INSTANCE;
            }
            if (!Intrinsics.areEqual(routeAction, RouteNone.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // RouteNone leaves nothing to do beyond releasing the network and clearing the
            // request.
            this.service.stateHolder.releaseNetwork(longValue, network);
            this.pending.set(null);
            return Unit.INSTANCE;
        }
    }
}
