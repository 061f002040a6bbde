/*
 * Builds a VpnRuntimePreferences for one tunnel row by calling read-tunnel-preferences on this
 * package's own tunnel-preferences content provider and unpacking the returned Bundle. k makes a
 * fresh job through p and runs its t with the unit value. The whole read happens in that one t
 * call without suspending, and a missing bundle, string or app list ends it with
 * IllegalArgumentException.
 */
package app.ondemand;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import app.dallavex.android.service.DallaVexService;

import java.util.ArrayList;
import java.util.Set;

// Reads the tunnel preferences for a row from the app's content provider
public final class LoadTunnelSettingsJob extends e4.i_2 implements m4.e_2 {
    public final DallaVexService service;
    public final long tunnelRowId;

    public LoadTunnelSettingsJob(DallaVexService dallaVexService, long j, c4.c_2 continuation) {
        super(2, continuation);
        this.service = dallaVexService;
        this.tunnelRowId = j;
    }

    @Override
    public final Object t(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t2.D_2.Y(obj);
        Context context = this.service;
        // The authority is the package name plus .tunnel-preferences, so the call reaches a
        // provider of this same app.
        Uri uriBuild = new Uri.Builder().scheme("content").authority(context.getPackageName() + ".tunnel-preferences").build();
        String string = String.valueOf(this.tunnelRowId);
        // The row id travels as the string argument; no extras are sent.
        Bundle bundleCall = context.getContentResolver().call(uriBuild, "read-tunnel-preferences", string, null);
        if (bundleCall == null) {
            throw new IllegalArgumentException("Tunnel settings are unavailable");
        }
        String string2 = bundleCall.getString("dns");
        if (string2 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String string3 = bundleCall.getString("route");
        if (string3 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // getInt and getBoolean give 0 and false for an absent key, so mtu, ipv6 and bypass never
        // raise the null errors the other keys do.
        int i = bundleCall.getInt("mtu");
        boolean z = bundleCall.getBoolean("ipv6");
        boolean z2 = bundleCall.getBoolean("bypass");
        ArrayList<String> stringArrayList = bundleCall.getStringArrayList("apps");
        if (stringArrayList == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Set appSet = Z3.p_2.P0(stringArrayList);
        String string4 = bundleCall.getString("rules");
        if (string4 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Argument order differs from read order: dns, mtu, apps, bypass, route, ipv6, rules.
        return new VpnRuntimePreferences(string2, i, appSet, z2, string3, z, string4);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((LoadTunnelSettingsJob) p((c4.c_2) obj2, (y4.A_2) obj)).t(Y3.y_2.a);
    }

    @Override
    public final c4.c_2 p(c4.c_2 continuation, Object obj) {
        // The second argument is ignored; each call gets a new job with the same service and row
        // id.
        return new LoadTunnelSettingsJob(this.service, this.tunnelRowId, continuation);
    }
}
