/*
 * Redraws every widget id it was given after a widget intent arrives, and can first move each
 * widget's page one step forward or back. handle loads the deduplicated server list once and uses
 * its size both to bound page moves and to read page indices. It then reads the shared widget
 * state and, for each id, builds remote views from that state, the servers and the stored page
 * index, and hands them to AppWidgetManager. Page moves are written before loadPageIndex reads
 * them, so the redraw already shows the new page.
 */
package app.connection

import android.appwidget.AppWidgetManager
import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.Intent
import app.dallavex.android.widget.TellarioLargeWidget
import util.readWidgetState

class WidgetIntentHandler(
    private val context: Context,
    private val intent: Intent,
    private val appWidgetIds: IntArray?,
    private val appWidgetManager: AppWidgetManager,
    // R8 kept the completion parameter of the launched block (null).
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, so launching this as a coroutine block just runs handle.
     */
    override suspend fun invoke(scope: CoroutineScope) = handle()

    suspend fun handle() {
        val servers =
            TellarioLargeWidget.loadDedupedServers(context)

        // Only an exact action match moves the page. Any other action, including a null one, skips
        // paging and only redraws.
        if (intent.action == "app.dallavex.android.widget.NEXT_PAGE") {
            for (appWidgetId in appWidgetIds!!) {
                TellarioLargeWidget.advancePage(
                    context,
                    appWidgetId,
                    1,
                    servers.size
                )
            }
        }

        if (intent.action == "app.dallavex.android.widget.PREV_PAGE") {
            for (appWidgetId in appWidgetIds!!) {
                TellarioLargeWidget.advancePage(
                    context,
                    appWidgetId,
                    -1,
                    servers.size
                )
            }
        }
        // The state is read once and shared by all widgets in the loop below.
        val state = readWidgetState(context)
        for (appWidgetId in appWidgetIds!!) {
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
}
