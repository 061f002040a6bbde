/*
 * Turns a probe wire request into a StagedSession. It stages the compiled config in an
 * XraySessionManager under the request id, parses the physical DNS servers as literal addresses
 * and builds key material from the staged result. If anything after staging throws, the staged
 * session is closed before the error propagates. release reports whether a generation's staged
 * files can be reclaimed.
 */
package app.dallavex.probe2;

import app.dallavex.probe.CoreProbeWireRequest;

import app.tunnel.ParseResult;
import app.tunnel.StagedSession;
import app.tunnel.XraySessionManager;

import app.key.KeyMaterialFactory;


import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public final class DnsResolver implements ArtifactsFactory {
    public static final v4.l_2 IPV4_REGEX = new v4.l_2("^(?:0|[1-9][0-9]{0,2})(?:\\.(?:0|[1-9][0-9]{0,2})){3}$");
    public final XraySessionManager cache;

    public DnsResolver(Context context) {
        this.cache = new XraySessionManager(context, 2);
    }


    /** Releases a generation's staged artifacts: reclaimable once no session is active. */
    @Override
    public final boolean release(long generation) {
        return isReclaimable(generation);
    }

    /**
     * Runs under the manager's monitor and returns false while any session is owned. If a pending
     * file for this id still exists and fails j4.j.Z, the result is also false and the entry is
     * kept; otherwise the entry is dropped and the session cleaner decides the result.
     */
    public final boolean isReclaimable(long sessionId) {
        XraySessionManager cache = this.cache;
        synchronized (cache) {
            if (!cache.ownedSessions.containsKey(sessionId) && cache.ownedSessions.isEmpty()) {
                File file = (File) cache.pendingCleanup.get(sessionId);
                if (file != null) {
                    if (file.exists() && !j4.j.Z(file)) {
                        return false;
                    }
                    cache.pendingCleanup.remove(Long.valueOf(sessionId));
                }
                return cache.sessionCleaner.isSessionCleanupComplete();
            }
            return false;
        }
    }

    public StagedSession resolve(CoreProbeWireRequest coreProbeWireRequest) throws IOException, NoSuchAlgorithmException {
        ParseResult stageSession = this.cache.stageSession(coreProbeWireRequest.requestId, coreProbeWireRequest.compiledJson, null);
        try {
            Iterable list = coreProbeWireRequest.physicalDnsServers;
            ArrayList arrayList = new ArrayList(Z3.q_2.s(list, 10));
            for (String server : (Iterable<String>) list) {
                // only IPv6 literals without a scope id or dotted IPv4 addresses are accepted
                if (v4.n_2.F(server, '%') || !v4.n_2.F(server, ':') && !IPV4_REGEX.e(server)) {
                    // Rejecting a server here also closes the staged session, through the catch
                    // below.
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                // For these literal forms getByName parses the text without a DNS lookup.
                InetAddress byName = InetAddress.getByName(server);
                arrayList.add(byName);
            }
            return new StagedSession(KeyMaterialFactory.build(stageSession, a.a_2.S(arrayList), stageSession.primary, stageSession.primaryName), stageSession);
        } catch (Throwable th) {
            try {
                stageSession.close();
            } catch (Throwable th2) {
                a.a_2.G(th, th2);
            }
            throw th;
        }
    }
}
