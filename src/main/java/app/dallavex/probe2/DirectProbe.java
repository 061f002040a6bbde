/*
 * Prepares probe sockets that reach a given network outside the VPN, and resolves probe hosts.
 * bindSocket asks the VpnService to protect a socket, then binds it to the network and reports
 * whether that bind worked. resolveHost parses address literals and looks names up on the
 * network's own resolver. The first protect refusal and the first bind failure each log once per
 * instance.
 */
package app.dallavex.probe2;

import android.net.Network;
import android.net.VpnService;

import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import app.cache.DebugLogger;

import t2.D_2;

public final class DirectProbe {
    public static final v4.l_2 IPV4_REGEX = new v4.l_2("^(?:0|[1-9][0-9]{0,2})(?:\\.(?:0|[1-9][0-9]{0,2})){3}$");
    public final Network network;

    public volatile boolean bindWarned;
    public volatile boolean protectWarned;

    public final VpnService vpnService;

    public DirectProbe(
            VpnService vpnService,
            Network network) {
        this.vpnService = vpnService;
        this.network = network;
    }
    public final boolean bindSocket(Socket socket) {
        // A refused protect is only logged; the returned result depends on the network bind alone.
        if (!vpnService.protect(socket)) {
            if (!protectWarned) {
                protectWarned = true;
                DebugLogger.logMessage(vpnService, "Probe", "direct probe: protect refused, dialing by network binding alone");
            }
        }
        Object failure;
        try {
            this.network.bindSocket(socket);
            failure = Y3.y_2.a;
        } catch (Throwable t) {
            failure = D_2.r(t);
        }
        Throwable f = Y3.l_2.b(failure);
        if (f != null) {
            if (!bindWarned) {
                bindWarned = true;
                DebugLogger.logMessage(vpnService, "Probe", "direct probe: bind failed: " + f.getClass().getSimpleName());
            }
        }
        return !(failure instanceof kotlin.Result.Failure);
    }

    // address literals are parsed directly, names are resolved on the probe network
    public final InetAddress resolveHost(String host) throws UnknownHostException {
        if (v4.n_2.F(host, ':') || IPV4_REGEX.e(host)) {
            InetAddress addr = InetAddress.getByName(host);

            return addr;
        }

        // Network.getAllByName performs the lookup through this network; only the first address is
        // kept, and an empty result ends in an UnknownHostException naming the host.
        InetAddress[] resolved = this.network.getAllByName(host);
        InetAddress host_addr;
        if (resolved.length == 0) {
            host_addr = null;
        } else {
            host_addr = resolved[0];
        }

        if (host_addr == null) {
            throw new UnknownHostException(host);
        }

        return host_addr;
    }
}
