package notification

import android.content.Context
import presentation.NotificationContents
import runtime.NotificationContent

/** The connected notification's content as the stats notifier builds it (NotificationContents). */
object NotificationFactory {
    @JvmStatic
    fun build(context: Context, label: String, showSpeeds: Boolean, downloadSpeed: Long, uploadSpeed: Long, quiet: Boolean): NotificationContent =
        NotificationContents.forServer(context, label, showSpeeds, downloadSpeed, uploadSpeed, quiet)
}
