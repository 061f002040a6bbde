package presentation

import android.content.Context
import android.text.format.Formatter
import runtime.NotificationAction
import runtime.NotificationContent

/** What the connected notification of DallaVexService shows. */
object NotificationContents {
    /**
     * The server label as title; with showSpeeds the current download and upload rates as subtext
     * (quiet leaves them out); Pause and Disconnect as actions.
     */
    @JvmStatic
    fun forServer(
        context: Context,
        label: String,
        showSpeeds: Boolean,
        downloadSpeed: Long,
        uploadSpeed: Long,
        quiet: Boolean,
    ): NotificationContent {
        val subtitle = if (showSpeeds && !quiet) {
            "↓ " + Formatter.formatShortFileSize(context, downloadSpeed) + "/s  ↑ " +
                Formatter.formatShortFileSize(context, uploadSpeed) + "/s"
        } else {
            null
        }
        return NotificationContent(label, subtitle, listOf(NotificationAction.PAUSE, NotificationAction.DISCONNECT))
    }
}
