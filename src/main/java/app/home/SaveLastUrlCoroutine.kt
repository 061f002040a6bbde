/*
 * Applies the language through LanguageManager first, then stores it in settings on the IO
 * dispatcher.
 */
package app.home

import app.cache.LanguageManager
import kotlinx.coroutines.withContext

internal suspend fun SettingsViewModel.saveLastUrlCoroutine(language: String) {
    LanguageManager.saveLanguage(settings.context, language)
    withContext(settings.ioDispatcher) {
        settings.setAppLanguage(language)
    }
}
