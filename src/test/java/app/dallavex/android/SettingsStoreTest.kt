/*
 * Builds the settings store through a new singleton graph for each read, so a value written
 * through one instance must read back from another. An export taken before a change must restore
 * the value when imported.
 */
package app.dallavex.android

import app.context.AppContextHolder
import app.dallavex.injection.SingletonCImpl
import app.ondemand.SettingsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The settings store as the dependency graph creates it. */
@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    /**
     * A fresh graph each call, so every read goes through a new instance over the same stored
     * preferences.
     */
    private fun repository(): SettingsRepository =
        SingletonCImpl(AppContextHolder(RuntimeEnvironment.getApplication(), 0)).preferences.get() as SettingsRepository

    @Test
    fun settingWrittenIsReadBackAndExportImportRestoresIt() = runBlocking {
        val settings = repository()
        settings.setUpdateInterval(99)
        // An interval outside the offered options is stored as 2.
        assertEquals(2, repository().updateInterval.first())
        val exported = settings.exportSettingsJson()
        // Any offered interval other than 2, so the import has a changed value to restore.
        val other = app.subscription.REFRESH_INTERVAL_OPTIONS.first { it != 2 }
        settings.setUpdateInterval(other)
        assertEquals(other, repository().updateInterval.first())
        // The import must report success on a fresh instance and bring back 2.
        assertTrue(repository().importSettingsJson(exported))
        assertEquals(2, repository().updateInterval.first())
    }
}
