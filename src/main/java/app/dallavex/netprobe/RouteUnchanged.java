package app.dallavex.netprobe;

/** The second runtime stopped and the first one stays as it was. */
public final class RouteUnchanged implements RouteAction {
    public static final RouteUnchanged INSTANCE = new RouteUnchanged();

    private RouteUnchanged() {
    }

    @Override
    public String toString() {
        return "RouteUnchanged";
    }
}
