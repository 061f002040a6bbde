package app.ondemand

import androidx.datastore.preferences.core.MutablePreferences
import app.tellario.presentation.HomeVisibility
import kotlin.coroutines.Continuation

/*
 * DataStore edit blocks of the settings rows that the view models' action files (app/home) run
 * and that have no decompiled class of their own. Each writes its one key.
 */

/** Provider background on or off. */
class PutFlagPrefCContinuation(private val value: Boolean, completion: Continuation<*>? = null) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[SettingsRepository.TELLARIO_PROVIDER_BACKGROUND_ENABLED] = value
    }
}

/** Provider logo on or off. */
class PutFlagPrefDContinuation(private val value: Boolean, completion: Continuation<*>? = null) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[SettingsRepository.TELLARIO_PROVIDER_LOGO_ENABLED] = value
    }
}

/** Tunnel debug logs on or off. */
class SetTunnelLogs(private val value: Boolean, completion: Continuation<*>? = null) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[SettingsRepository.TUNNEL_LOGS_ENABLED] = value
    }
}

/** The user agent sent with subscription requests. */
class ProcessText(private val value: String, completion: Continuation<*>? = null) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[SettingsRepository.USER_AGENT] = value
    }
}

/** Where the provider's style applies: the home screen only or the entire app. */
class HomeVisibilityAction(private val value: HomeVisibility, completion: Continuation<*>? = null) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[SettingsRepository.TELLARIO_PROVIDER_STYLE_SCOPE] = value.key
    }
}
