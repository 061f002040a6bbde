// Stand-in for one of CameraX's lazily created executor singletons (TellarioUtils.getRegistryInstance
// keeps its getter; CameraX is not on the class path, and nothing uses the instance).
package app.dallavex.tls;

public final class Registry {
    public static Registry INSTANCE;
}
