package app.network

import okhttp3.HttpUrl.Companion.toHttpUrl

/** The app's common OkHttp setup, under the name SettingsViewModel uses (util.configureClient). */
object ClientSetup {
    fun configure(builder: O4.q_2) {
        util.configureClient(builder)
    }

    /** A URL for a request builder; throws IllegalArgumentException when it is not an http(s) URL. */
    fun parseUrl(url: String): okhttp3.HttpUrl = url.toHttpUrl()
}
