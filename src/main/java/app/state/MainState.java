package app.state;

/**
 * What MainActivity hands the app shell: the route to open first (the
 * app.dallavex.android.extra.START_ROUTE extra of widgets and notifications, e.g. "servers"), or
 * null for the home screen.
 */
public final class MainState {
    public final String startRoute;

    public MainState(String startRoute) {
        this.startRoute = startRoute;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof MainState && java.util.Objects.equals(this.startRoute, ((MainState) other).startRoute);
    }

    @Override
    public int hashCode() {
        return this.startRoute == null ? 0 : this.startRoute.hashCode();
    }

    @Override
    public String toString() {
        return "MainState(startRoute=" + this.startRoute + ")";
    }
}
