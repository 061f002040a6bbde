// Stand-in for app.dallavex.probe.ServiceStarter, R8's API outline (a call to an API 26 platform
// method moved into a static method) under a new name: Context.startForegroundService(intent).
package app.dallavex.probe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class ServiceStarter {
    private ServiceStarter() {
    }

    /**
     * new NotificationChannel("tellario_vpn_unified_v1", name, IMPORTANCE_LOW): the one channel of
     * DallaVexService's notifications (the id its NotificationCompat.Builder uses).
     */
    public static android.app.NotificationChannel createChannel(String name) {
        return new android.app.NotificationChannel("tellario_vpn_unified_v1", name, android.app.NotificationManager.IMPORTANCE_LOW);
    }

    /** channel.setShowBadge(false): the ongoing VPN notification puts no badge on the icon. */
    public static void configureChannel(android.app.NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /** context.startForegroundService(intent). */
    public static ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
