// Stand-in for CameraX's androidx.camera.core.Logger under the first commit's name
// app.dns2.Logger (CameraX is not on the class path): hands each line on to android.util.Log.
package app.dns2;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
