/*
 * Robolectric test that drives the home screen's import field through its Paste button. Each paste
 * puts text on the system clipboard, opens the field if needed, then polls the server repository
 * until the expected count is stored. A single share link and then a base64 list of two links are
 * pasted, and the test expects them to become servers. Plain text is expected to produce the
 * classifier's unreadable message and leave the count unchanged.
 */
package app.dallavex.android

import android.content.ClipData
import android.content.ClipboardManager
import android.util.Base64
import app.dallavex.injection.SingletonCImpl
import app.ondemand.ServerListRepository
import app.tellario.presentation.ImportResolver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * From the clipboard: a share link and then a base64 link list, pasted into the home
 * screen's import field, become servers; text that is neither shows the classifier's message.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClipboardImportTest {
    @Before
    fun newProcess() {
        // Clears the static database instance, which outlives a single test in the shared JVM.
        app.config.builders.DatabaseProvider.instance = null
    }

    /**
     * The first emission of the server flow is taken as the current stored list.
     */
    private fun stored() = runBlocking {
        (((RuntimeEnvironment.getApplication() as TellarioApplication).c() as SingletonCImpl).serverRepository.get() as ServerListRepository).observeServers().first()
    }

    private fun link(name: String, host: String) = "trojan://passwordpassword1234@$host:443#" + name.replace(" ", "%20")

    @Test
    fun pastedLinkAndListImportAndOtherTextShowsTheUnreadableMessage() {
        val screen = AppScreen().launch()
        fun paste(text: String, count: Int) {
            screen.activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("link", text))
            // When Paste is not yet shown, the first clickable is tapped to reveal the import
            // field.
            if ("Paste" !in screen.waitFor(0.3).texts()) screen.tap("#0")
            screen.tap("Paste")
            // Waits up to 100 × 0.1 s until count servers are stored; count is the running total,
            // not the number added by this paste.
            repeat(100) { if (stored().size < count) screen.waitFor(0.1) }
        }
        paste(link("Pasted", "pasted.example.net"), 1)
        val list = link("Listed", "listed.example.net") + "\nss://YWVzLTI1Ni1nY206cGFzc3dvcmQ@ss.example.org:8388#Listed%20SS"
        // Two links in one NO_WRAP base64 blob bring the total from 1 to 3.
        paste(Base64.encodeToString(list.toByteArray(), Base64.NO_WRAP), 3)
        assertEquals(listOf("Pasted", "Listed", "Listed SS"), stored().map { it.name })
        // Because the count stays at 3, the wait ends at once and the message is checked next.
        paste("hello there", 3)
        assertTrue(screen.texts().toString(), screen.waitFor(0.5).texts().any { it.startsWith(ImportResolver.unreadableResult().title) })
        assertEquals(3, stored().size)
    }
}
