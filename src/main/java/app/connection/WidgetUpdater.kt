package app.connection

import android.appwidget.AppWidgetManager
import android.content.Context
import app.dallavex.android.widget.TellarioLargeWidget

class WidgetUpdater(
    private val context: Context,
    private val appWidgetId: Int,
    private val state: RefreshStatus,
    private val appWidgetManager: AppWidgetManager
) {
    suspend fun update() {
        val servers =
            TellarioLargeWidget.loadDedupedServers(context)
        // The page index is read against this server count, so it matches the list the views are
        // built from.
        val pageIndex =
            TellarioLargeWidget.loadPageIndex(context, appWidgetId, servers.size)
        val rv =
            TellarioLargeWidget.createRemoteViews(
                context,
                appWidgetId,
                state,
                servers,
                pageIndex
            )
        appWidgetManager.updateAppWidget(appWidgetId, rv)
    }
}
