/*
 * Answers the native core's socket callbacks for one generation against a shared BoundState.
 * protect records a descriptor in protectedSockets only while this generation is bound and the
 * secondary binder accepts it. bindPhysical binds only a descriptor recorded that way, through the
 * tertiary binder, and consumes the entry. Both hold the state's lock, so neither sees a
 * half-finished bind or unbind.
 */
package app.dallavex.probe2;

import app.dallavex.android.core.pingycore.TellarioCoreNative;

import app.cache.DebugLogger;

public final class SocketCallbacksImpl implements TellarioCoreNative.SocketCallbacks {
    public final long generation;
    public final BoundState state;

    public SocketCallbacksImpl(BoundState state, long generation) {
        this.state = state;
        this.generation = generation;
    }

    @Override
    public boolean bindPhysical(int fd) {
        BoundState state = this.state;
        long generation = this.generation;
        Boolean bind_ = Boolean.FALSE;
        synchronized (state.lock) {
            BoundGeneration boundGeneration = state.boundGeneration;
            if (boundGeneration != null) {
                // A record from another generation counts as no binding, so callbacks of an older
                // generation cannot bind sockets to a newer network.
                if (!(boundGeneration.generation == generation)) {
                    boundGeneration = null;
                }
                // The entry is removed before binding, so each protect allows one bindPhysical
                // attempt even when that bind fails.
                if (boundGeneration != null && state.protectedSockets.remove(Integer.valueOf(fd))) {
                    try {
                        bind_ = state.tertiaryBinder.bindSocket(fd, boundGeneration.networkHandle);
                    } catch (Throwable t) {
                        // a failed bind counts as refused
                    }
                }
            }
        }
        return bind_.booleanValue();
    }

    @Override
    public boolean protect(int fd) {
        boolean z;
        BoundState state = this.state;
        long generation = this.generation;
        Object lock = state.lock;
        synchronized (lock) {
            z = false;
            // Negative descriptors are refused without reading the state.
            if (fd >= 0) {
                BoundGeneration boundGeneration = state.boundGeneration;
                if (boundGeneration != null && boundGeneration.generation == generation) {
                    Boolean protect_ = Boolean.FALSE;
                    try {
                        // The check below sets protect_; an exception leaves it FALSE, which
                        // counts as refused.
                        NetworkBinder binder = state.secondaryBinder;
                        boolean protectedOk;
                        if (fd >= 0) {
                            // a pinned process still reaches the physical network without protect
                            if (binder.vpnService.protect(fd) || binder.boundGeneration != 0L) {
                                protectedOk = true;
                            } else {
                                DebugLogger.logMessage(binder.vpnService, "Probe", "socket policy refused protect and the process is unpinned");
                                protectedOk = false;
                            }
                        } else {
                            protectedOk = false;
                        }
                        protect_ = Boolean.valueOf(protectedOk);
                    } catch (Throwable t) {
                        // a failed protect counts as refused
                    }

                    // Only an accepted fd is recorded, so after a refused protect, bindPhysical on
                    // that fd returns false.
                    if (protect_.booleanValue()) {
                        state.protectedSockets.add(Integer.valueOf(fd));
                        z = true;
                    }
                }
            }
        }
        return z;
    }
}
