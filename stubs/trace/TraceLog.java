// Stand-in for trace.TraceLog (an R8 class under a new name): CameraX's Logger.d, which writes a
// debug line to android.util.Log (CameraX is not on the class path).
package trace;

public final class TraceLog {
    private TraceLog() {
    }

    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
