/*
 * Builds HTTP request headers that describe the device from android.os.Build values, with each
 * blank value replaced by "Unknown". When the hwid setting is on, an identifier from
 * SettingsRepository is added, and the repository creates it from a random UUID if needed.
 */
package app.cache

import android.content.Context
import android.os.Build
import app.ondemand.SettingsRepository
import java.util.UUID
import java.util.regex.Pattern
import kotlinx.coroutines.flow.first

class DeviceHeaders(
    context: Context,
    private val preferences: SettingsRepository,
) {
    /**
     * This is a flow; fetchHwid reads only its current value with first() on each call.
     */
    private val hwidEnabled =
        preferences.hwidEnabled

    suspend fun buildHeaders(): Map<String, String> {
        val brand = cleanOrUnknown(Build.BRAND)
        val manufacturer = cleanOrUnknown(Build.MANUFACTURER)
        val model = cleanOrUnknown(Build.MODEL)
        val device = cleanOrUnknown(Build.DEVICE)
        val release = cleanOrUnknown(Build.VERSION.RELEASE)
        val sdk = Build.VERSION.SDK_INT.toString()
        // distinct() drops a model equal to the manufacturer: "Acme" and "Acme" give "Acme", while
        // "Acme" and "X1" give "Acme X1".
        val deviceModel = listOf(
            manufacturer,
            model,
        ).distinct().joinToString(" ")

        val headers = mutableMapOf(
            "x-device-os" to "Android",
            "x-ver-os" to release,
            "x-device-model" to normalizeValue(deviceModel),
            "x-device-brand" to normalizeValue(brand),
            "x-device-name" to normalizeValue("$brand $device"),
            "x-os-version" to release,
            "x-android-sdk" to sdk,
            "x-client" to "Lumen",
            "x-client-version" to "0.6.11",
        )
        // x-hwid is present only when fetchHwid returns a non-null value.
        fetchHwid()?.let { hwid ->
            headers["x-hwid"] = hwid
        }
        return headers
    }

    suspend fun fetchHwid(): String? {
        if (!hwidEnabled.first()) {
            return null
        }
        // takeIf turns a blank stored identifier into null, so an empty x-hwid header is never
        // sent.
        return preferences.getOrCreateHwid {
            UUID.randomUUID().toString()
        }.takeIf { it.isNotBlank() }
    }

    private fun normalizeValue(value: String): String {
        // Each run of CR, LF or tab becomes one space before trimming, so "A\r\n\tB" gives "A B";
        // a blank result becomes "Unknown".
        return Pattern.compile("[\\r\\n\\t]+").matcher(value).replaceAll(" ").trim().ifBlank { "Unknown" }
    }

    private fun cleanOrUnknown(value: String?): String {
        // Null, empty or whitespace-only input gives "Unknown".
        return value?.trim()?.ifBlank { null } ?: "Unknown"
    }

}
