package app.ondemand

import androidx.datastore.preferences.core.Preferences

/**
 * The stored settings at one moment together with the defaults that stand in for unset values, as
 * the theme flow (IconThemeWorker kind 3) reads them.
 */
class SettingsSnapshot(
    val preferences: g2.b_2,
    val defaults: Defaults,
) {
    /** The defaults of the settings that have one outside the stored preferences. */
    class Defaults(val themeName: String?)

    /** The stored value of key, or default when it is unset. */
    fun <T> getOrDefault(key: Preferences.Key<T>, default: T): T = preferences.b(key) ?: default

    /** The stored value of key, or default when it is unset. */
    fun <T> getOrDefault(key: g2.d_2<T>, default: T): T = preferences.b(key) ?: default
}
