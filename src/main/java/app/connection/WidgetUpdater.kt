/*
 * Redraws one widget with a refresh status supplied by the caller. It loads the deduplicated
 * servers, reads that widget's stored page index bounded by the server count, builds remote views
 * and hands them to AppWidgetManager. Unlike WidgetIntentHandler, it never changes the page and
 * does not read the shared widget state itself.
 */
package app.connection

import android.appwidget.AppWidgetManager
import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.dallavex.android.widget.TellarioLargeWidget

class WidgetUpdater(
    private val context: Context,
    private val appWidgetId: Int,
    private val state: RefreshStatus,
    private val appWidgetManager: AppWidgetManager,
    // R8 kept the completion parameter of the launched block (null).
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is ignored, so launching this block just runs update.
     */
    override suspend fun invoke(scope: CoroutineScope) = update()
    suspend fun update() {
        val servers =
            TellarioLargeWidget.loadDedupedServers(context)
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
