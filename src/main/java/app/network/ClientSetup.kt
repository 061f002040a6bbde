package app.network

/** The app's common OkHttp setup, under the name SettingsViewModel uses (util.configureClient). */
object ClientSetup {
    fun configure(builder: O4.q_2) {
        util.configureClient(builder)
    }
}
