package app.settings

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import app.home.SettingsViewModel
import app.dallavex.android.R

/**
 * Reads the first clipboard item as text and imports it through the settings
 * repository. The outcome is written to [message].
 */
suspend fun pasteClipboardCoroutine(
    clipboardManager: ClipboardManager?,
    context: Context,
    message: MutableState<String?>,
    viewModel: SettingsViewModel,
) {
    // Any missing step (no manager, no clip, zero items) collapses to an empty string, so one
    // blank check covers every case.
    val clipText = clipboardManager?.primaryClip?.takeIf { it.itemCount > 0 }
        ?.getItemAt(0)?.coerceToText(context)?.toString().orEmpty()
    // Whitespace-only text counts as empty and never reaches the repository.
    if (clipText.isBlank()) {
        message.value = context.getString(R.string.clipboard_empty)
        return
    }
    val added = viewModel.repository.importText(clipText)
    message.value = if (added) context.getString(R.string.pasted_added)
    else context.getString(R.string.clipboard_empty)
}
