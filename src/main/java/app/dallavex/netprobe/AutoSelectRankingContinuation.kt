/*
 * Pings all servers and hands the ranking to applyRanking for a widget, with the first entry as
 * the pick. A failed ping run is logged and treated as an empty list, which leads to a no_servers
 * report.
 */
package app.dallavex.netprobe

import app.cache.DebugLogger
import app.dallavex.android.service.DallaVexService
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

public suspend fun DallaVexService.autoSelectRanking(widgetId: Long) {
    val ranked = runCatching { serverList.pingAll(null) }.getOrElse { error ->
        if (error is CancellationException) currentCoroutineContext().ensureActive()
        DebugLogger.logEntryWithCause(this, "Widget", "auto-select ranking failed", error)
        emptyList()
    }
    if (widgets.d(widgetId)) {
        val pick = ranked.firstOrNull()
        if (pick == null) {
            reportWidgetFailure("no_servers", widgetId, null)
        } else {
            DebugLogger.logMessage(this, "Widget", "auto-select chose " + pick.id + " " + pick.address + ":" + pick.port + " " + pick.ping + "ms of " + ranked.size)
            // The best server is used; up to four of the next ones are passed along as fallbacks.
            applyRanking(pick.id, ranked.drop(1).take(4).map { it.id }.toLongArray())
        }
    }
}
