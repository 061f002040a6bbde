package labels

import app.cache.ServerNameSanitizer
import app.dallavex.android.data.model.Server

/** The labels DallaVexService shows for a server in its notifications and widgets. */
object ServerLabels {
    /** The server's label (remark or name without addresses), or the numbered/default label. */
    @JvmStatic
    fun displayName(server: Server, index: Int?): String = ServerNameSanitizer.serverLabel(server, index)

    /** The label as a notification title: the scrubbed label, or the default one. */
    @JvmStatic
    fun title(label: String): String = ServerNameSanitizer.displayNameOrDefault(label)
}
