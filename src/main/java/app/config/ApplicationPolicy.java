package app.config;

/** Which apps the tunnel carries: all, only the included packages, or all but the excluded ones. */
public interface ApplicationPolicy {
}
