package app.dallavex.netprobe;

/** Outcome of a rebind (RebindActionTask, RuntimeCoordinator.rebindRuntime): RouteSelected, RouteUnchanged or RouteFailed. */
public interface RouteAction {
}
