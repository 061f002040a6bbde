package app.dallavex.android.data.model

/**
 * The app-wide connection state that the UI, the widgets and the service share.
 */
sealed class ConnectionState {
    object Disconnected : ConnectionState()

    object Connecting : ConnectionState()

    object Disconnecting : ConnectionState()

    /**
     * A live connection to [server] since [connectedAt], with the current speeds and the session
     * byte counts.
     */
    data class Connected(
        val server: Server,
        val connectedAt: Long,
        val uploadBytesPerSecond: Long = 0,
        val downloadBytesPerSecond: Long = 0,
        val sessionUploadBytes: Long = 0,
        val sessionDownloadBytes: Long = 0,
        val ping: Long = 0
    ) : ConnectionState() {
        val uploadSpeed: Long
            get() = uploadBytesPerSecond

        val downloadSpeed: Long
            get() = downloadBytesPerSecond
    }

    data class Error(val message: String, val cause: Throwable? = null) : ConnectionState()
}
