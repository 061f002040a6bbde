/*
 * Pins the process, or single descriptors, to one physical network. bindToNetwork binds the
 * process to exactNetwork only when no pin is held and the handle matches. The network's
 * capabilities must also include 12 but not transport 4, and the previous process network is
 * remembered. bindSocket binds a raw descriptor only while the pinned handle equals the one the
 * dial expects. BoundState restores the previous network and resets the pin on unbind.
 */
package app.dallavex.probe2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import app.cache.DebugLogger;

import t2.D_2;

public final class NetworkBinder {
    public final Network exactNetwork;
    public final ConnectivityManager connectivityManager;

    public final VpnService vpnService;


    /**
     * Handle passed to the last successful bindToNetwork, or 0 while no pin is held.
     */
    public volatile long boundGeneration;
    /**
     * Process network in effect before the bind, possibly null, which unbind restores.
     */
    public volatile Network boundNetwork;

    public NetworkBinder(
            VpnService vpnService,
            Network network) {
        this.vpnService = vpnService;
        this.exactNetwork = network;
        // A missing service throws IllegalStateException, so connectivityManager is never null
        // after construction.
        ConnectivityManager connectivityManager = (ConnectivityManager) vpnService.getSystemService(ConnectivityManager.class);
        if (connectivityManager != null) {
            this.connectivityManager = connectivityManager;
            return;
        }
        throw new IllegalStateException("ConnectivityManager is unavailable");
    }

    public final boolean bindSocket(int fd, long expectedHandle) {
        if (fd >= 0) {
            // E.g. pinned to handle 100 while the dial expects 101: the call is refused and
            // logged, and nothing is bound.
            if (this.boundGeneration != expectedHandle) {
                DebugLogger.logMessage(this.vpnService, "Probe",
                        "socket policy refused bind: process bound to " + boundGeneration + ", dial expects " + expectedHandle);
                return false;
            }
            Object result;
            try {
                // fromFd duplicates the descriptor, so closing the wrapper leaves the caller's fd
                // open while the socket stays bound.
                ParcelFileDescriptor descriptor = ParcelFileDescriptor.fromFd(fd);
                try {
                    exactNetwork.bindSocket(descriptor.getFileDescriptor());
                } catch (Throwable t) {
                    p4.a_2.o(descriptor, t);
                    throw t;
                }
                descriptor.close();
                result = Boolean.TRUE;
            } catch (Throwable t) {
                result = D_2.r(t);
            }
            // Any exception from duplicating, binding or closing is logged by class name and
            // turned into false.
            Throwable failure = Y3.l_2.b(result);
            if (failure != null) {
                DebugLogger.logMessage(this.vpnService, "Probe", "socket bind failed: ".concat(failure.getClass().getSimpleName()));
                result = Boolean.FALSE;
            }
            return (Boolean) result;
        }
        return false;
    }
    public final boolean bindToNetwork(long networkHandle) {
        if (this.boundGeneration == 0 && this.exactNetwork.getNetworkHandle() == networkHandle) {
            NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(this.exactNetwork);
            if (capabilities != null && capabilities.hasCapability(12) && !capabilities.hasTransport(4)) {
                // Read before binding, since afterwards it would return exactNetwork.
                Network previousNetwork = this.connectivityManager.getBoundNetworkForProcess();
                if (this.connectivityManager.bindProcessToNetwork(this.exactNetwork)) {
                    this.boundNetwork = previousNetwork;
                    this.boundGeneration = networkHandle;
                    return true;
                }
            }
        }
        return false;
    }
}
