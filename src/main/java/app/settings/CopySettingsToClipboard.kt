/*
 * Copies the exported settings text to the clipboard as plain text, then stores the localized
 * confirmation string in the given state.
 */
package app.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import app.dallavex.android.R
import app.home.SettingsViewModel

suspend fun clearSettings(
    viewModel: SettingsViewModel,
    manager: ClipboardManager?,
    context: Context,
    lineCount: MutableState<String>,
) {
    val exportSettings = viewModel.settings.exportSettings()
    // A null manager skips the copy, but the confirmation is still set.
    manager?.setPrimaryClip(
        ClipData.newPlainText("Example settings", exportSettings),
    )
    lineCount.value = context.getString(R.string.settings_export_copied)
}
