package app.dallavex.android

import android.content.ComponentName
import android.content.pm.PackageManager
import app.dallavex.injection.SingletonCImpl
import app.ondemand.SettingsRepository
import app.tellario.presentation.ChangeEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import javax.imageio.ImageIO

/** The Appearance page and the language row as a user opens them from the shell. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppearanceTest {
    private val settings get() =
        ((RuntimeEnvironment.getApplication() as TellarioApplication).c() as SingletonCImpl).preferences.get() as SettingsRepository

    /** Lets transitions and colour animations end; the corner pixel of the last frame (the shell's background). */
    private fun AppScreen.settle(): Int {
        var file = File("target/appearance-test.png")
        repeat(6) { file = waitFor(0.1).shot(file) }
        return ImageIO.read(file).getRGB(4, 4)
    }

    /** Idles the screen until [done] holds (at most about 10 s). */
    private fun AppScreen.until(done: () -> Boolean) {
        repeat(100) { if (done()) return; waitFor(0.1) }
    }

    @Test
    fun aPaletteRedrawsTheAppAndAnIconSwitchesTheLauncherAlias() {
        val screen = AppScreen().launch().waitFor(0.3).tap("SETTINGS")
        screen.settle()
        screen.tap("Appearance")
        val dark = screen.settle()
        screen.tap("Frost")
        screen.until { runBlocking { settings.tellarioThemeMode.first() } == ChangeEvent.FROST }
        val light = screen.settle()
        assertEquals(ChangeEvent.FROST, runBlocking { settings.tellarioThemeMode.first() })
        assertNotEquals(dark, light)

        screen.tap("midnight")
        val context = RuntimeEnvironment.getApplication()
        val pm = context.packageManager
        fun alias(name: String) = pm.getComponentEnabledSetting(ComponentName(context.packageName, "${context.packageName}.$name"))
        screen.until { alias("TellarioAuroraIcon") == PackageManager.COMPONENT_ENABLED_STATE_DISABLED }
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, alias("TellarioMidnightIcon"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, alias("TellarioAuroraIcon"))
        assertEquals("midnight", runBlocking { settings.theme.first() })
    }

    /**
     * The language row up to its hidden strings: a picked row's tag is stored (the settings and LanguageManager's
     * own store) and LocaleRecreateCoroutine compares it with the attached language; every tag but
     * "system" is hidden (blank), so it normalises to "system" and the activity stays as it is.
     */
    @Test
    fun aPickedLanguageIsStoredAndNormalised() {
        val screen = AppScreen().launch().waitFor(0.3).tap("SETTINGS")
        screen.settle()
        screen.tap("Application")
        screen.settle()
        val activity = screen.activity
        screen.scroll(5000f).tap("English")
        screen.until { runBlocking { settings.dataStore.data.first() }.contains(SettingsRepository.LANGUAGE) }
        screen.waitFor(0.5)
        val stored = runBlocking { settings.dataStore.data.first() }
        assertEquals("", stored[SettingsRepository.LANGUAGE])
        val context = RuntimeEnvironment.getApplication()
        assertEquals("system", context.getSharedPreferences("tellario_runtime", 0).getString("language", null))
        assertEquals(activity, screen.activity)
    }
}
