/*
 * Coordinates one process-wide network binding per generation behind a single lock. bind pins the
 * process through the primary binder and records the generation and handle. unbind, given the same
 * generation, restores the earlier process network and then forgets the record.
 * SocketCallbacksImpl locks the same object and reads the record and protectedSockets. Both bind
 * and unbind empty that set, so descriptors protected under one binding never carry over to the
 * next.
 */
package app.dallavex.probe2;

import android.net.Network;

import java.util.LinkedHashSet;

public final class BoundState {
    public final NetworkBinder primaryBinder;
    public final NetworkBinder secondaryBinder;
    public final NetworkBinder tertiaryBinder;

    /**
     * Monitor also taken by SocketCallbacksImpl, so binding, unbinding, protect and bindPhysical
     * run one at a time.
     */
    public final Object lock;
    public BoundGeneration boundGeneration;
    /**
     * Descriptors, boxed as Integer, that protect accepted for the current generation;
     * bindPhysical removes each one when it uses it.
     */
    public final LinkedHashSet protectedSockets;

    public BoundState(
            NetworkBinder primaryBinder,
            NetworkBinder secondaryBinder,
            NetworkBinder tertiaryBinder) {
        this.primaryBinder = primaryBinder;
        this.secondaryBinder = secondaryBinder;
        this.tertiaryBinder = tertiaryBinder;
        this.lock = new Object();
        this.protectedSockets = new LinkedHashSet();
    }
    public final boolean bind(long generation, long networkHandle) {
        boolean bindToNetwork_;
        synchronized (lock) {
            boolean z = false;
            // Zero or negative values are refused, as is a second bind while a record exists;
            // unbind must succeed first.
            if (generation > 0 && networkHandle > 0 && boundGeneration == null) {
                Boolean bindToNetwork = Boolean.FALSE;
                // Starting from FALSE makes a throwing binder count as refused, so bind returns
                // false rather than propagating the error.
                try {
                    bindToNetwork = primaryBinder.bindToNetwork(networkHandle);
                } catch (Throwable t) {
                    // a failed bind counts as refused
                }

                if (bindToNetwork.booleanValue()) {
                    boundGeneration = new BoundGeneration(generation, networkHandle);
                    protectedSockets.clear();
                    z = true;
                }
            }
            bindToNetwork_ = z;
        }
        return bindToNetwork_;
    }

    /**
     * Returns false and keeps the record when nothing is bound or the generation differs; e.g.
     * while bound as generation 3, unbind(2) changes nothing.
     */
    public final boolean unbind(long generation) {
        synchronized (lock) {
            BoundGeneration boundGeneration = this.boundGeneration;
            boolean unbindProcess_ = false;

            if (boundGeneration == null) {
                return unbindProcess_;
            }
            if (boundGeneration.generation != generation) {
                return unbindProcess_;
            }
            try {
                // The restore needs the binder still pinned to this record's handle and the
                // process still bound to exactNetwork; binding back to a null previous network
                // clears the process binding.
                NetworkBinder binder = primaryBinder;
                Network boundNetworkForProcess;
                // restore the network the process was bound to before, if it is still pinned to ours
                if (binder.boundGeneration == boundGeneration.networkHandle
                        && (boundNetworkForProcess = binder.connectivityManager.getBoundNetworkForProcess()) != null
                        && boundNetworkForProcess.getNetworkHandle() == binder.exactNetwork.getNetworkHandle()
                        && binder.connectivityManager.bindProcessToNetwork(binder.boundNetwork)) {
                    // Zeroing the binder's pin lets its bindToNetwork accept the next bind, which
                    // requires 0.
                    binder.boundGeneration = 0L;
                    binder.boundNetwork = null;
                    unbindProcess_ = true;
                }
            } catch (Throwable t) {
                // a failed unbind counts as refused
            }

            // A failed restore keeps the record, so bind stays refused and the same generation may
            // retry unbind.
            if (!unbindProcess_) {
                return false;
            } else {
                this.boundGeneration = null;
                this.protectedSockets.clear();
                return true;
            }
        }
    }
}
