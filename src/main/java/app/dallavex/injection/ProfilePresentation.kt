/*
 * Runs a widget-config sync through SettingsRepository for this application and logs any Exception
 * under the "Profile" tag instead of letting it reach the caller.
 */
package app.dallavex.injection

import app.cache.DebugLogger
import app.ondemand.SettingsRepository
import app.dallavex.android.TellarioApplication

internal class ProfilePresentation(
    private val application: TellarioApplication,
) {
    suspend fun run() {
        try {
            SettingsRepository(application).syncWidgetConfig()
        } catch (exception: Exception) {
            DebugLogger.logEntry(
                application,
                "Profile",
                "Provider presentation unavailable",
                exception,
            )
        }
    }
}
