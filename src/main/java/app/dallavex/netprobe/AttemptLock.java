package app.dallavex.netprobe;

import java.util.concurrent.atomic.AtomicLong;

import app.core.MultiKindHolder;
import kotlin.jvm.functions.Function0;

/**
 * Start attempts of a RuntimeCoordinator: counter numbers them (each attempt is the generation its
 * runtime starts under) and withLock runs one start at a time. Both are the process owner's
 * (VpnLifecycle.OWNER): its generation counter, which rebinds draw from too (RebindActionTask), so
 * a generation is never handed out twice, and its fair lock.
 */
public final class AttemptLock {
    public final MultiKindHolder owner;
    public final AtomicLong counter;

    public AttemptLock(MultiKindHolder owner) {
        this.owner = owner;
        this.counter = (AtomicLong) owner.valueR;
    }

    public final Object withLock(Function0 action) {
        return owner.withLock(() -> action.invoke());
    }
}
