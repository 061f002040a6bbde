/*
 * Turns tunnel debug logging on or off and saves the choice in both the data store and a shared
 * preferences key. A log line is written only when logging is turned on.
 */
package app.home

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.cache.DebugLogger
import app.ondemand.SetTunnelLogs
import kotlinx.coroutines.launch

internal fun SaveTunnelLogsCoroutine(viewModel: SettingsViewModel, enabled: Boolean) = viewModel.viewModelScope.launch {
        // The tunnel setting is applied first, then mirrored into the private tellario_prefs file.
        viewModel.settings.dataStore.edit(SetTunnelLogs(enabled))
        val context = viewModel.context
        // apply() writes to disk in the background, so the coroutine does not wait for the write
        // to finish.
        context.applicationContext
                .getSharedPreferences("tellario_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("tunnel_logs_enabled", enabled).apply()
        if (enabled) {
            DebugLogger.writeLogEntry(context, "I", "Debug", "tunnel debug log enabled", null)
        }
    }
