/*
 * Delegates straight to connectServer with the given server, config and widget, passing true last.
 */
package app.dallavex.netprobe

import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.VpnConfig
import app.dallavex.android.service.DallaVexService

public suspend fun DallaVexService.connectToServer(server: Server, config: VpnConfig, widgetId: Long) {
    connectServer(server, config, widgetId, true)
}
