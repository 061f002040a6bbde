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
        assertTrue(screen.texts().toString(), screen.texts().contains("Tellario"))
    }
}
