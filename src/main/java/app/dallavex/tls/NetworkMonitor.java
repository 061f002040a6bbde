package app.dallavex.tls;

/**
 * The lazily created singleton behind TellarioUtils.getMonitorInstance. The first commit keeps only
 * that getter (which reads and sets INSTANCE under the class lock) and no members beyond it.
 */
public final class NetworkMonitor {
    public static NetworkMonitor INSTANCE;
}
