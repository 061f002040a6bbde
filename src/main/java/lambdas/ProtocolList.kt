package lambdas

import app.dallavex.android.data.model.Server
import labels.ServerLabels

/**
 * Kind 2: the label ProbeHolder.refreshSubscriptions reads for the active server before and after
 * a refresh (ServerLabels.displayName, as the notification and widget show it); a changed label
 * reports the server as changed.
 */
class ProtocolList(private val kind: Int) : (Server) -> Any? {
    override fun invoke(server: Server): Any? =
        when (kind) {
            2 -> ServerLabels.displayName(server, null)
            else -> throw IllegalArgumentException("ProtocolList kind $kind")
        }
}
