package app.dallavex.android

import android.content.Intent
import android.util.Base64
import app.dallavex.injection.SingletonCImpl
import app.ondemand.ServerListRepository
import app.ondemand.SubscriptionRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A provider group's row on the home list connects its member. */
class ProviderGroupTest : HomePanelsBase() {
    @Test
    fun aProviderGroupRowConnectsToItsMember() {
        body = listOf("One", "Two").joinToString("\n", "proxies:\n", "\nproxy-groups:\n  - {name: Pick, type: select, proxies: [SS Two, SS One]}") {
            "  - {name: SS $it, type: ss, server: ss-$it.example.net, port: 8388, cipher: aes-256-gcm, password: passwordpassword1234}"
        }
        val screen = imported()
        assertEquals(listOf("SS One", "SS Two"), names(screen) { it.size == 2 })
        // The group's row (its name and member count) stands among the servers.
        val row = { screen.clickables().indexOfFirst { it == listOf("Pick", "2") } }
        repeat(50) { if (row() < 0) screen.waitFor(0.1) }
        assertTrue(screen.clickables().toString(), row() > 0)
        // Through the disclosure sheet and the permissions, the group's first member (by the provider's order) connects:
        // the card names it and ends in the runtime's error (README: hidden strings).
        screen.tap("#" + row()).tap("Accept and continue").allow().allow()
        repeat(100) { if ("Connection error" !in screen.texts()) screen.waitFor(0.1) }
        assertEquals(listOf("Connection error", "SS Two"), screen.texts().subList(1, 3))
    }
}
