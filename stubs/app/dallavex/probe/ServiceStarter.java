// Stand-in for app.dallavex.probe.ServiceStarter, R8's API outline (a call to an API 26 platform
// method moved into a static method) under a new name: Context.startForegroundService(intent).
package app.dallavex.probe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class ServiceStarter {
    private ServiceStarter() {
    }

    /** context.startForegroundService(intent). */
    public static ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
