package app.connection

/**
 * The home-screen widgets' display options (SharedPreferences "tellario_widget_config", read by
 * SharedHelpers.loadWidgetConfig). The widgets read them under the fields connected ... reconnecting.
 */
class ConnectionState2(
    showStatus: Boolean,
    showServerName: Boolean,
    showSpeed: Boolean,
    showPing: Boolean,
    showTraffic: Boolean,
    showSessionDuration: Boolean,
    hideOnLockScreen: Boolean
) {
    @JvmField val connected: Boolean = showStatus
    @JvmField val connecting: Boolean = showServerName
    @JvmField val stopped: Boolean = showSpeed
    @JvmField val error: Boolean = showPing
    @JvmField val disconnecting: Boolean = showTraffic
    @JvmField val paused: Boolean = showSessionDuration
    @JvmField val reconnecting: Boolean = hideOnLockScreen
}

/** The widget options under the name SharedHelpers gives them. */
typealias WidgetConfig = ConnectionState2
