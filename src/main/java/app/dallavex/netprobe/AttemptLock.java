package app.dallavex.netprobe;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

/**
 * Start attempts of a RuntimeCoordinator: counter numbers them (each attempt is the generation its
 * runtime starts under) and withLock runs one start at a time.
 */
public final class AttemptLock {
    public final AtomicLong counter = new AtomicLong(0L);

    public final synchronized Object withLock(Function0 action) {
        return action.invoke();
    }
}
