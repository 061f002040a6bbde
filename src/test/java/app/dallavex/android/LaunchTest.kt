package app.dallavex.android

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun startsFromTheLauncherAndShowsTheFirstScreen() {
        val screen = AppScreen().launch()
        // The splash hands on to the app shell: the home screen with its navigation bar.
        assertTrue(screen.activity is MainActivity)
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("https://", "HOME", "SETTINGS")))
    }
}
