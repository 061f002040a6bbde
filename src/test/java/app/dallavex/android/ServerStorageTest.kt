/*
 * Writes a schema-version-1 SQLite file at the app's database path and clears the cached
 * DatabaseProvider instance. The injected graph then opens that file through the app's own path,
 * which must handle the old schema. One test reads the server list after seeding duplicate rows.
 * The other commits a connected state to the runtime store and polls the ConnectionController
 * until it reports Connected.
 */
package app.dallavex.android

import android.database.sqlite.SQLiteDatabase
import app.config.builders.DatabaseProvider
import app.dallavex.injection.SingletonCImpl
import app.ondemand.ServerListRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import parser.SubscriptionParser

/** A database left by an older version opens through the app's graph. */
@RunWith(RobolectricTestRunner::class)
class ServerStorageTest {
    private val application get() = RuntimeEnvironment.getApplication()
    private val graph get() = (application as TellarioApplication).c() as SingletonCImpl

    /** Writes a version-1 database holding the same trojan server in [subscriptions], as an older app left it. */
    private fun versionOneDatabase(vararg subscriptions: Pair<Int, Boolean>) {
        val edge = SubscriptionParser(13).buildProfile("trojan://passwordpassword1234@edge.example.net:443#Edge".toByteArray(), null).servers.single()
        // The databases directory may not exist yet in a fresh Robolectric application, so it is
        // created first.
        val file = application.getDatabasePath("tellario_database").apply { parentFile!!.mkdirs() }
        // Version 1: the servers table before the provider identity, no provider group tables.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `servers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subscriptionId` INTEGER NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `port` INTEGER NOT NULL, `protocol` TEXT NOT NULL, `uuid` TEXT, `alterId` INTEGER, `security` TEXT, `network` TEXT NOT NULL, `path` TEXT, `host` TEXT, `tls` TEXT, `sni` TEXT, `alpn` TEXT, `fingerprint` TEXT, `publicKey` TEXT, `shortId` TEXT, `flow` TEXT, `obfs` TEXT, `obfsPassword` TEXT, `password` TEXT, `ping` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `remark` TEXT, `order` INTEGER NOT NULL, `rawConfig` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
            // The subscriptions table is created but gets no rows.
            db.execSQL("CREATE TABLE `subscriptions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `autoUpdate` INTEGER NOT NULL, `updateInterval` INTEGER NOT NULL, `lastUpdate` INTEGER NOT NULL, `serverCount` INTEGER NOT NULL, `traffic` TEXT, `expireDate` INTEGER, `enabled` INTEGER NOT NULL, `customData` TEXT, `order` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
            for ((subscription, upper) in subscriptions) {
                // With upper set, edge.example.net becomes EDGE.EXAMPLE.NET., the same endpoint
                // spelled differently.
                val address = if (upper) edge.address.uppercase() + "." else edge.address
                // ping is -1, isAvailable 1, order 0 and both timestamps 0 as literals; the array
                // binds the remaining columns in order.
                db.execSQL(
                    "INSERT INTO servers (subscriptionId, name, address, port, protocol, network, password, tls, sni, ping, isAvailable, `order`, rawConfig, createdAt, updatedAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, -1, 1, 0, ?, 0, 0)",
                    arrayOf(subscription, edge.name, address, edge.port, edge.protocol.name, edge.network, edge.password, edge.tls, edge.sni, edge.rawConfig)
                )
            }
            // This sets SQLite's user_version, so the app's open sees version 1.
            db.version = 1
        }
        // The next graph access opens the file just written instead of a database held from
        // before.
        DatabaseProvider.instance = null
    }

    @Test
    fun versionOneDatabaseMigratesAndDuplicateRowsShowOnce() {
        // The same endpoint twice in subscription 1 (host case and trailing dot differ), and once in subscription 2.
        versionOneDatabase(1 to false, 1 to true, 2 to false)
        val servers = runBlocking { (graph.serverRepository.get() as ServerListRepository).observeServers().first() }
        // Rows (1, false), (1, true) and (2, false) must come back as subscription ids [1, 2]: the
        // two rows for subscription 1 become one.
        assertEquals(listOf(1L, 2L), servers.map { it.subscriptionId })
    }

    /** The state the VPN service commits to the runtime store reaches the app-wide connection state. */
    @Test
    fun committedRuntimeStateBecomesTheAppWideConnectionState() {
        // The first row of a fresh AUTOINCREMENT table gets id 1, the id the state below carries
        // and the assertion expects.
        versionOneDatabase(1 to false)
        val controller = graph.vpnRepository.get() as app.ondemand.ConnectionController
        val runtime = graph.networkClient.get() as app.dallavex.netprobe.RuntimeStateStore
        assertTrue(runtime.saveState(app.dallavex.netprobe.ConnectedStateSupplier(1, runtime.nowMillis())))
        var state: Any? = null
        // Polls at most 100 times with 50 ms sleeps; idling the main looper runs the work the
        // store's observers post there.
        repeat(100) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            state = controller.connectionState.value
            if (state is app.dallavex.android.data.model.ConnectionState.Connected) return@repeat
            Thread.sleep(50)
        }
        // If Connected never arrived, the cast throws and fails the test.
        assertEquals(1L, (state as app.dallavex.android.data.model.ConnectionState.Connected).server!!.id)
    }
}
