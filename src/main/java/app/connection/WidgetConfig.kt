package app.connection

/**
 * The home-screen widgets' display options (SharedPreferences "tellario_widget_config", read by
 * SharedHelpers.loadWidgetConfig).
 */
class WidgetConfig(
    @JvmField val showStatus: Boolean,
    @JvmField val showServerName: Boolean,
    @JvmField val showSpeed: Boolean,
    @JvmField val showPing: Boolean,
    @JvmField val showTraffic: Boolean,
    @JvmField val showSessionDuration: Boolean,
    @JvmField val hideOnLockScreen: Boolean
)
