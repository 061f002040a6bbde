/*
 * Builds a VpnRuntimePreferences snapshot from stored settings, with a default for each missing
 * key, and adds helpers to filter a User-Agent, read a numeric preference as Long and generate a
 * random credential.
 */
package app.ondemand

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import java.security.SecureRandom
import util.clampDimension as clampMtu

val Context.dataStore by preferencesDataStore(name = "settings")

internal object AppSettings {

    // Suspends until the flow's first emission and reads only that one; a missing mtu becomes 1500
    // before clampMtu. The arguments are positional, so their order must match the
    // VpnRuntimePreferences constructor.
    suspend fun readSettings(prefs: Flow<Preferences>): VpnRuntimePreferences {
        val p = prefs.first()
        return VpnRuntimePreferences(
            p[SettingsRepository.dnsServer] ?: "1.1.1.1",
            clampMtu(p[SettingsRepository.mtu] ?: 1500),
            p[SettingsRepository.bypassApps] ?: emptySet(),
            p[SettingsRepository.bypassMode] ?: true,
            p[SettingsRepository.routingMode] ?: "BYPASS_LAN",
            p[SettingsRepository.ipv6] ?: false,
            p[SettingsRepository.customRoutingJson] ?: "",
        )
    }

    // Blank, overlong or control-character values fall back to the default agent
    fun sanitizeUserAgent(userAgent: String?): String {
        require(!"ExampleClient/0.6.11".isBlank()) { "fallback User-Agent must not be blank" }
        return if (userAgent == null || userAgent.isBlank() || userAgent.length > 512 || userAgent.any { it.isISOControl() }) "ExampleClient/0.6.11" else userAgent
    }

    // Any stored Number is converted, so a Float 2.9 gives 2; a missing key or a non-numeric value
    // gives 0.
    fun readLong(prefs: Preferences, key: Preferences.Key<*>): Long =
        when (val value = prefs.asMap()[key]) {
            is Number -> value.toLong()
            else -> 0L
        }

    // Each character is drawn on its own by SecureRandom from a 31-character alphabet with no i,
    // l, o, 0 or 1; a length of zero or less throws IllegalArgumentException.
    fun generateCredential(length: Int): String {
    val random = SecureRandom()
    val alphabet = "abcdefghjkmnpqrstuvwxyz23456789".also {
        require(length > 0) { "credential length must be positive" }
    }
    return String(CharArray(length) { alphabet[random.nextInt(alphabet.length)] })
}

}
