package app.dallavex.android.data.model

/**
 * An installed app as listed for per-app routing: its package, label, PNG icon bytes (null when
 * the icon could not be loaded) and whether it is a system app.
 */
data class AppInfo(
    val packageName: String,
    val appName: String,
    val icon: ByteArray?,
    val isSystemApp: Boolean,
    val isSelected: Boolean
)
