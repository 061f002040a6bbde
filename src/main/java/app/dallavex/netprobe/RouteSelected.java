package app.dallavex.netprobe;

import app.tunnel.RuntimeSnapshot;

/** The rebind was applied: the session now runs under target, the runtime's state after the rebind. */
public final class RouteSelected implements RouteAction {
    public final RuntimeSnapshot target;

    public RouteSelected(RuntimeSnapshot target) {
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof RouteSelected && java.util.Objects.equals(target, ((RouteSelected) other).target);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(target);
    }

    @Override
    public String toString() {
        return "RouteSelected(target=" + target + ")";
    }
}
