/*
 * Binds sockets and datagram channels to a VPN network that appeared after this binder was
 * created. The constructor records every network that already has the VPN transport. Each bind
 * call then polls ConnectivityManager through awaitVpnNetwork for a VPN network outside that
 * record and binds to it. When none shows up in time, or the bind throws, the socket is left as it
 * was and the call returns normally without reporting it.
 */
package app.dallavex.netprobe;

import N0.VpnNetworkFunction;
import app.config.builders.Converters;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import app.dallavex.android.service.DallaVexService;
import java.net.Socket;
import java.nio.channels.DatagramChannel;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class VpnNetworkBinder implements SocketBinder {

    public final ConnectivityManager connectivity;
    /**
     * Networks that carried TRANSPORT_VPN at construction; they are never
     * chosen as binding targets.
     */
    public final Converters vpnNetworks;

    public VpnNetworkBinder(DallaVexService service) {
        this.connectivity = (ConnectivityManager) service.getSystemService(ConnectivityManager.class);
        Network[] existing = this.connectivity.getAllNetworks();
        Intrinsics.checkNotNullExpressionValue(existing, "getAllNetworks(...)");
        LinkedHashSet vpnSet = new LinkedHashSet();
        for (Network network : existing) {
            NetworkCapabilities caps = this.connectivity.getNetworkCapabilities(network);
            // Transport 4 is NetworkCapabilities.TRANSPORT_VPN, as in isVpnNetwork; networks
            // without capabilities are left out of the record.
            if (caps != null && caps.hasTransport(4)) {
                vpnSet.add(network);
            }
        }
        this.vpnNetworks = new Converters(vpnSet);
    }

    @Override
    public final void bindSocket(Socket socket) throws InterruptedException {
        // An InterruptedException from the wait propagates; a null result leaves the socket
        // unbound.
        Network network = awaitVpnNetwork();
        if (network != null) {
            try {
                network.bindSocket(socket);
            } catch (Throwable th) {
                // A bind failure is wrapped and discarded, so the socket stays unbound to the VPN.
                ResultKt.createFailure(th);
            }
        }
    }

    @Override
    public final void bindDatagram(DatagramChannel channel) throws InterruptedException {
        Network network = awaitVpnNetwork();
        if (network == null) {
            return;
        }
        try {
            // The channel's underlying DatagramSocket is what gets bound.
            network.bindSocket(channel.socket());
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /** Whether network carries the VPN transport (NetworkCapabilities.TRANSPORT_VPN). */
    public final boolean isVpnNetwork(Network network) {
        NetworkCapabilities caps = this.connectivity.getNetworkCapabilities(network);
        return caps != null && caps.hasTransport(4);
    }

    // Polls for up to three seconds for a matching network that was not present at construction.
    public final Network awaitVpnNetwork() throws InterruptedException {
        // The deadline is 3000 ms after entry; the do-while makes sure at least one full scan
        // happens.
        long nanoTime = System.nanoTime();
        long nanos = TimeUnit.MILLISECONDS.toNanos(3000L) + nanoTime;
        do {
            Network active = this.connectivity.getActiveNetwork();
            Network[] currentNetworks = this.connectivity.getAllNetworks();
            Intrinsics.checkNotNullExpressionValue(currentNetworks, "getAllNetworks(...)");
            Iterable candidates = kotlin.collections.ArraysKt.asIterable(currentNetworks);
            // Function reference to isVpnNetwork, rebuilt on every pass and used both for the
            // active network and for the list scan.
            VpnNetworkFunction isVpnNetwork = new VpnNetworkFunction(1, this, VpnNetworkBinder.class, "isVpnNetwork", "isVpnNetwork(Landroid/net/Network;)Z", 0, 13);
            Set excluded = (Set) this.vpnNetworks.networks;
            Network network = null;
            // The active network is preferred over the rest of the list
            if (active != null && !excluded.contains(active) && (Boolean) isVpnNetwork.invoke(active)) {
                network = active;
            } else {
                // Otherwise the first network in getAllNetworks order that is outside the record
                // and has the VPN transport is chosen.
                for (Object next : candidates) {
                    if (!excluded.contains(next) && (Boolean) isVpnNetwork.invoke(next)) {
                        network = (Network) next;
                        break;
                    }
                }
            }
            if (network != null) {
                return network;
            }
            // A pending interrupt ends the wait with null and does not clear the flag; an
            // interrupt that arrives during the sleep throws InterruptedException out of the
            // method instead.
            if (Thread.currentThread().isInterrupted()) {
                return null;
            }
            // Polls every 10 ms, so a three-second wait makes roughly 300 scans at most.
            Thread.sleep(10L);
        } while (System.nanoTime() < nanos);
        return null;
    }
}
