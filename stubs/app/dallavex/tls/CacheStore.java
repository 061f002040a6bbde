// Stand-in for one of CameraX's lazily created executor singletons (TellarioUtils.getCacheInstance
// keeps its getter; CameraX is not on the class path, and nothing uses the instance).
package app.dallavex.tls;

public final class CacheStore {
    public static CacheStore INSTANCE;
}
