// Stand-in for CameraX's MainThreadExecutor holder: the static slot for the main-thread executor
// that TellarioUtils.getMainHandlerInstance fills; CameraX is not on the class path.
package app.dallavex.tls;

public final class AppUtils {
    public static MainHandler cachedInstance;
}
