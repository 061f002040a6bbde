package app.network

import okhttp3.OkHttpClient

/** Applies the app's common OkHttp setup (util.configureClient) to a real builder. */
object HttpClientDefaults {
    fun configure(builder: OkHttpClient.Builder) {
        val setup = O4.q_2(builder)
        util.configureClient(setup)
        // The redirect flags live on the stand-in until a client is built; hand them on here.
        builder.followRedirects(setup.h).followSslRedirects(setup.i)
    }
}
