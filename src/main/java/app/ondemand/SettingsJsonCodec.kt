package app.ondemand

/**
 * What the settings export (tellario.settings v1) leaves out and how its values are typed back on
 * import.
 */
internal object SettingsJsonCodec {
    /** The device's identity, its migration marker and the generated hotspot credentials. */
    val excludedKeys: Set<String> = setOf(
        SettingsRepository.DEVICE_HWID.name,
        SettingsRepository.HWID_MIGRATED.name,
        SettingsRepository.HOTSPOT_PROXY_USERNAME.name,
        SettingsRepository.HOTSPOT_PROXY_PASSWORD.name,
    )

    /** The keys stored as Long, whose numbers are read back as Long rather than Int. */
    @JvmField val longKeys: Set<String> = setOf(
        SettingsRepository.LAST_SERVER_ID,
        SettingsRepository.PRIORITY_PRIMARY_SERVER_ID,
        SettingsRepository.PRIORITY_RESERVE1_SERVER_ID,
        SettingsRepository.PRIORITY_RESERVE2_SERVER_ID,
        SettingsRepository.ON_DEMAND_WIFI_SERVER_ID,
        SettingsRepository.ON_DEMAND_CELLULAR_SERVER_ID,
        SettingsRepository.LAST_WIFI_SERVER_ID,
        SettingsRepository.LAST_CELLULAR_SERVER_ID,
    ).map { it.name }.toSet()

    /** Text that is a boolean, stored back as a Boolean preference. */
    @JvmField val booleanPattern = Regex("true|false")
}
