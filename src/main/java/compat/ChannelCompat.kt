package compat

/**
 * R8's API-level check before DallaVexService builds its notification channel (API 26 classes).
 * The service calls it only on API 26 and later, where there is nothing left to prepare.
 */
object ChannelCompat {
    @JvmStatic
    fun prepare() {
    }
}
