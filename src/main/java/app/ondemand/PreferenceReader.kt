/*
 * Turns each value from an upstream flow into one settings value and passes it to the downstream
 * collector. The kind number given at construction picks the setting. Each emit casts the incoming
 * value, reads one key and substitutes a fixed default when the key is absent. Every input
 * produces exactly one downstream emission.
 */
package app.ondemand

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

/**
 * Both properties are fixed at construction, so one instance always serves the same setting for
 * its whole life.
 */
internal class PreferenceReader(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kinds 0 to 28 each have their own branch. Any other number, such as 29 or -1, falls to
        // the else branch and reads WIDGET_HIDE_LOCK_SCREEN. An input of the wrong type for the
        // chosen kind throws ClassCastException.
        when (kind) {
            0 -> downstream.emit((value as Preferences)[SettingsRepository.HWID_ENABLED] ?: true as Any?)
            // This is the only kind whose upstream value must be a ConfigSnapshot rather than
            // Preferences.
            1 -> downstream.emit((value as ConfigSnapshot).config.value as Any?)
            2 -> downstream.emit((value as Preferences)[SettingsRepository.AUTO_CONNECT] ?: false as Any?)
            3 -> {
                // The stored theme is trimmed and lowercased before matching, so " Graphite "
                // becomes "midnight". A whitespace-only value trims to "" and becomes "aurora". An
                // unknown name such as "Custom" passes through as "custom".
                val theme = (value as Preferences)[SettingsRepository.THEME] ?: "aurora"
                // Legacy theme names are mapped onto the current ones
                val normalized = when (theme.trim().lowercase(Locale.ROOT)) {
                    "amoled" -> "minimal_dark"
                    "" -> "aurora"
                    "ice" -> "minimal_light"
                    "nova" -> "aurora"
                    "frost" -> "minimal_light"
                    "graphite" -> "midnight"
                    "provider_theme" -> "provider"
                    else -> theme.trim().lowercase(Locale.ROOT)
                }
                downstream.emit(normalized as Any?)
            }
            4 -> downstream.emit((value as Preferences)[SettingsRepository.BYPASS_APPS] ?: emptySet<String>() as Any?)
            5 -> downstream.emit((value as Preferences)[SettingsRepository.BYPASS_MODE] ?: true as Any?)
            6 -> downstream.emit((value as Preferences)[SettingsRepository.CUSTOM_ROUTING_JSON] ?: "" as Any?)
            7 -> downstream.emit((value as Preferences).asLong(SettingsRepository.LAST_SERVER_ID) as Any?)
            8 -> downstream.emit((value as Preferences)[SettingsRepository.WIDGET_CONNECT_MODE] ?: "LAST_SELECTED" as Any?)
            9 -> downstream.emit((value as Preferences)[SettingsRepository.PING_METHOD] ?: "HTTP_GET" as Any?)
            10 -> downstream.emit((value as Preferences)[SettingsRepository.PING_DISPLAY_STYLE] ?: "BARS_VALUE" as Any?)
            11 -> downstream.emit((value as Preferences)[SettingsRepository.DEVICE_PRICE_RUB] ?: 3 as Any?)
            12 -> downstream.emit((value as Preferences)[SettingsRepository.TUNNEL_LOGS_ENABLED] ?: true as Any?)
            13 -> downstream.emit((value as Preferences)[SettingsRepository.APP_VERSION_REFRESHED] ?: 0 as Any?)
            14 -> downstream.emit((value as Preferences).asLong(SettingsRepository.PRIORITY_PRIMARY_SERVER_ID) as Any?)
            15 -> downstream.emit((value as Preferences).asLong(SettingsRepository.PRIORITY_RESERVE_SERVER_1_ID) as Any?)
            16 -> downstream.emit((value as Preferences).asLong(SettingsRepository.PRIORITY_RESERVE_SERVER_2_ID) as Any?)
            17 -> downstream.emit((value as Preferences)[SettingsRepository.PRIORITY_FASTEST_MODE] ?: false as Any?)
            18 -> downstream.emit((value as Preferences)[SettingsRepository.AUTO_SELECT_MODE] ?: "verified" as Any?)
            19 -> downstream.emit((value as Preferences)[SettingsRepository.ON_DEMAND_ENABLED] ?: false as Any?)
            20 -> downstream.emit((value as Preferences).asLong(SettingsRepository.ON_DEMAND_WIFI_SERVER_ID) as Any?)
            21 -> downstream.emit((value as Preferences).asLong(SettingsRepository.ON_DEMAND_CELLULAR_SERVER_ID) as Any?)
            22 -> downstream.emit((value as Preferences)[SettingsRepository.ON_DEMAND_SCHEDULE_ENABLED] ?: false as Any?)
            23 -> downstream.emit((value as Preferences)[SettingsRepository.AUTO_UPDATE] ?: false as Any?)
            24 -> downstream.emit((value as Preferences)[SettingsRepository.ON_DEMAND_SCHEDULE_START_MINUTES] ?: 0 as Any?)
            // Together with the start default of 0 on the line above, a missing schedule covers
            // the whole day, from minute 0 to minute 1440.
            25 -> downstream.emit((value as Preferences)[SettingsRepository.ON_DEMAND_SCHEDULE_END_MINUTES] ?: (24 * 60) as Any?)
            26 -> downstream.emit((value as Preferences)[SettingsRepository.ON_DEMAND_RESTORE_LAST] ?: true as Any?)
            // Favorite ids are stored as strings and parsed to Long here. Entries that do not
            // parse are dropped, so {"5", "x", "07"} becomes {5, 7}. Duplicates that parse to the
            // same number collapse in the set.
            27 -> downstream.emit(
                ((value as Preferences)[SettingsRepository.FAVORITE_SERVER_IDS] ?: emptySet())
                    .mapNotNull { it.toLongOrNull() }
                    .toSet() as Any?,
            )
            // The else branch below defaults to false when its key is missing, unlike this kind,
            // which defaults to true.
            28 -> downstream.emit((value as Preferences)[SettingsRepository.WIDGET_SHOW_STATUS] ?: true as Any?)
            else -> downstream.emit((value as Preferences)[SettingsRepository.WIDGET_HIDE_LOCK_SCREEN] ?: false as Any?)
        }
    }
}
