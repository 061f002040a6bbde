package app.dallavex.android

import android.util.Base64
import app.tellario.presentation.FileWalkDirection
import app.tellario.presentation.ImportResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import parser.SubscriptionParser

/** Issue 4: pasted links and link lists become servers (J6), as the import editor reads them. */
@RunWith(RobolectricTestRunner::class)
class ImportTest {
    private val trojan = "trojan://s3cret-pass@vpn.example.org:443#Edge"
    private val shadowsocks = "ss://YWVzLTI1Ni1nY206cGFzc3dvcmQ@ss.example.org:8388#Second"

    @Test
    fun pastedLinkIsOneServerReadyToImport() {
        val presentation = ImportResolver.resolveImport(trojan)
        assertTrue(presentation.canImport)
        assertEquals(1, presentation.acceptedCount)
        val server = SubscriptionParser(13).buildProfile(trojan.toByteArray(), null).servers.single()
        assertTrue(server.rawConfig, server.rawConfig.startsWith("tellario-profile-v2://"))
    }

    @Test
    fun base64LinkListBecomesACollectionAndRubbishIsUnreadable() {
        val list = Base64.encodeToString("$trojan\n$shadowsocks\n".toByteArray(), Base64.NO_WRAP)
        val batch = SubscriptionParser(13).buildProfile(list.toByteArray(), null)
        assertEquals(2, batch.acceptedProfileCount)
        assertEquals(FileWalkDirection.COLLECTION, ImportResolver.resolveImport(list).kind)
        assertFalse(ImportResolver.resolveImport("hello there").canImport)
    }
}
