// Stand-in for R8's M1.e: androidx.core's ContextCompat.Api33Impl (a is registerReceiver(context,
// receiver, filter, broadcastPermission, scheduler, flags)); handed on to ContextCompat, which
// takes the same path on API 33 and above.
package M1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public final class e_2 {
    private e_2() {
    }

    public static Intent a(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        return androidx.core.content.ContextCompat.registerReceiver(context, receiver, filter, broadcastPermission, scheduler, flags);
    }
}
