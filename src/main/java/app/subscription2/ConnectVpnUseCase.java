/*
 * Turns user connect requests into start commands for DallaVexService. Each entry point first
 * passes a 120 ms debounce under a lock shared by all instances and marks the controller
 * Connecting. Then, outside the lock, it builds an Intent with an action and extras and hands it
 * to startVpnService. connectPriorityGroup reduces a server list to one primary server plus
 * fallback ids and goes through connectServer. If the service cannot be started, the controller
 * state becomes Error and the exception reaches the caller.
 */
package app.subscription2;

import app.cache.DebugLogger;
import app.ondemand.ConnectionController;
import app.ondemand.VerifiedFastConnectCandidate;
import app.dallavex.android.data.model.ConnectionState;
import app.dallavex.android.data.model.ParcelablesKt;
import app.dallavex.android.data.model.Server;
import app.dallavex.android.service.DallaVexService;
import app.dallavex.probe.ServiceStarter;

import Z3.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ConnectVpnUseCase {
    public final Context context;
    public final ConnectionController connectionController;

    public ConnectVpnUseCase(Context context, ConnectionController vpnRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(vpnRepository, "vpnRepository");
        this.context = context;
        this.connectionController = vpnRepository;
    }

    /**
     * When jArr is non-null it is sent as the automatic fallback server ids; null leaves that
     * extra out.
     */
    public final void connectServer(Server server, long[] jArr) {
        synchronized (lock) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            // Only accepted attempts update lastAttemptMillis, so the window runs from the last
            // accepted one. After an accepted call at 1000, a call at 1100 (gap 100) is dropped
            // and one at 1130 (gap 130) goes through.
            if (jCurrentTimeMillis - lastAttemptMillis < 120) {
                Context context = this.context;
                DebugLogger.log(context, "ConnectVpnUseCase", "Connect ignored: tiny debounce serverId=" + server.getId());
                Log.i("ConnectVpnUseCase", "Connect ignored: tiny debounce");
                return;
            }
            lastAttemptMillis = jCurrentTimeMillis;
            // A fresh Throwable captures the current call stack so the log shows who asked. Its
            // first 9 frames, each mapped by L4.m_2, are joined with " <- ".
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
            String strJoinToString$default = CollectionsKt.joinToString$default(CollectionsKt.take(kotlin.collections.ArraysKt.asList(stackTrace), 9), " <- ", null, null, new L4.m_2(24), 30);
            Context context2 = this.context;
            StringBuilder sb = new StringBuilder("request startForegroundService serverId=");
            sb.append(server.getId());
            sb.append(" ");
            sb.append(server.getProtocol().name());
            sb.append(" ");
            sb.append(server.getAddress());
            sb.append(":");
            sb.append(server.getPort());
            sb.append(" caller=");
            sb.append(strJoinToString$default);
            DebugLogger.log(context2, "ConnectVpnUseCase", sb.toString());
            this.connectionController.updateState(ConnectionState.Connecting.INSTANCE);
        }
        // The Intent is built and sent after the lock is released, so starting the service never
        // holds up other callers' debounce checks.
        Intent intent = new Intent(this.context, (Class<?>) DallaVexService.class);
        intent.setAction("app.dallavex.android.action.CONNECT_SERVER");
        intent.putExtra("extra_server_id", server.getId());
        if (jArr != null) {
            intent.putExtra("extra_automatic_fallback_server_ids", jArr);
        }
        intent.putExtra("extra_user_requested_switch", true);
        startVpnService(intent);
    }

    /**
     * Sends the whole server as a parcelable plus the expected SHA-256 profile fingerprint instead
     * of a server id, and passes no fallback ids.
     */
    public final void connectVerifiedFast(VerifiedFastConnectCandidate verifiedFastConnectCandidate) {
        Server server = verifiedFastConnectCandidate.server;
        synchronized (lock) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            if (jCurrentTimeMillis - lastAttemptMillis < 120) {
                Context context = this.context;
                DebugLogger.log(context, "ConnectVpnUseCase", "Verified fast connect ignored: tiny debounce serverId=" + server.getId());
                return;
            }
            lastAttemptMillis = jCurrentTimeMillis;
            this.connectionController.updateState(ConnectionState.Connecting.INSTANCE);
        }
        Intent intent = new Intent(this.context, (Class<?>) DallaVexService.class);
        intent.setAction("app.dallavex.android.action.CONNECT_VERIFIED_FAST");
        intent.putExtra("extra_server", ParcelablesKt.toParcelable(server));
        intent.putExtra("extra_expected_profile_fingerprint_sha256", verifiedFastConnectCandidate.profileFingerprintSha256);
        intent.putExtra("extra_user_requested_switch", true);
        startVpnService(intent);
    }

    /**
     * Drops servers whose id is 0 or below, then keeps the first occurrence of each id. If none
     * remain, it throws IllegalArgumentException before any debounce or state change. For ids [0,
     * 5, 3, 5, 7] the kept list is [5, 3, 7] and server 5 is connected, with the ids of the
     * servers q0 yields for 1 passed as fallbacks.
     */
    public final void connectPriorityGroup(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            Object objGet = arrayList.get(i2);
            if (((Server) objGet).getId() > 0) {
                arrayList2.add(objGet);
            }
        }
        HashSet hashSet = new HashSet();
        ArrayList arrayList3 = new ArrayList();
        int size2 = arrayList2.size();
        while (i < size2) {
            Object objGet2 = arrayList2.get(i);
            i++;
            if (hashSet.add(Long.valueOf(((Server) objGet2).getId()))) {
                arrayList3.add(objGet2);
            }
        }
        if (arrayList3.isEmpty()) {
            throw new IllegalArgumentException("Priority group has no configured servers");
        }
        Server server = (Server) CollectionsKt.first((List) arrayList3);
        Iterable iterableRest = CollectionsKt.q0(1, arrayList3);
        ArrayList arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterableRest, 10));
        Iterator it = iterableRest.iterator();
        while (it.hasNext()) {
            arrayList4.add(Long.valueOf(((Server) it.next()).getId()));
        }
        connectServer(server, CollectionsKt.toLongArray(arrayList4));
    }

    /**
     * API 26 and above go through ServiceStarter.startForegroundService; older releases use
     * startService.
     */
    public final void startVpnService(Intent intent) {
        Context context = this.context;
        try {
            DebugLogger.log(context, "ConnectVpnUseCase", "starting DallaVexService action=" + intent.getAction());
            if (Build.VERSION.SDK_INT >= 26) {
                ServiceStarter.startForegroundService(context, intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            DebugLogger.logError(context, "ConnectVpnUseCase", "failed to start DallaVexService", e);
            String message = e.getMessage();
            if (message == null) {
                message = "Не удалось запустить VPN service";
            }
            this.connectionController.updateState(new ConnectionState.Error(message, e));
            throw e;
        }
    }

    /**
     * Static, so the debounce and the Connecting update are serialized across every instance in
     * the process.
     */
    public static final Object lock = new Object();
    public static long lastAttemptMillis;
}
