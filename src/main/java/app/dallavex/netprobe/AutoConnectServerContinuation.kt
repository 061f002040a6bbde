/*
 * Picks a server for a widget and connects to it. A saved id read once from settings.timeoutFlow
 * is tried first, then the first usable server, then the top candidate. If none is found, a
 * no_servers failure is reported instead.
 */
package app.dallavex.netprobe

import app.dallavex.android.data.model.Server
import app.dallavex.android.service.DallaVexService
import kotlinx.coroutines.flow.first

public suspend fun DallaVexService.autoConnectServer(widgetId: Long) {
    var server: Server? = null
    val savedId = settings.timeoutFlow.first()
    // A zero or negative saved id skips the lookup entirely.
    val lookupId = savedId.takeIf { it > 0L }
    if (lookupId != null) {
        server = serverList.autoSelect(lookupId)
    }
    // Fall back to the first usable server, then to the top of the candidate list.
    if (server == null) {
        server = serverList.firstUsable()
        if (server == null) {
            server = serverList.bestCandidate().firstOrNull()
        }
    }
    // Nothing is connected or reported unless widgets.d returns true for this widget.
    if (widgets.d(widgetId)) {
        if (server == null) {
            reportWidgetFailure("no_servers", widgetId, null)
        } else {
            connectServer(server, null, widgetId, true)
        }
    }
}
