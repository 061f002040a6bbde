package app.dallavex.android

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.dallavex.android.data.model.ParcelablesKt
import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.VpnConfig
import app.dallavex.android.service.DallaVexService
import app.dallavex.injection.SingletonCImpl
import app.dallavex.netprobe.IntZeroContinuation
import app.dallavex.netprobe.RuntimeStateStore
import app.dallavex.netprobe.TrafficRateCalculator
import app.dallavex.netprobe.TransitionStateSupplier
import app.media.util.SharedHelpers
import app.ondemand.ServerListRepository
import app.ondemand.SettingsRepository
import app.subscription2.ConnectVpnUseCase
import java.net.ServerSocket
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import parser.SubscriptionParser
import runtime.NoNetworkChange
import runtime.SessionDropped
import app.dallavex.core.StateHolder

/**
 * DallaVexService's commands that need no running tunnel to decide (pause and resume,
 * On-Demand, fast, verified and by-id connects, a provider group), started as the
 * notification, the settings and the connect use case start them. Every connect ends in the code's
 * own error (the runtime can't be built: hidden strings), read from the runtime state store; the
 * server a connect went to is the one the service names while connecting (requestedServerLabel).
 */
@RunWith(RobolectricTestRunner::class)
class ServiceCommandsTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val graph get() = (context as TellarioApplication).c() as SingletonCImpl
    private val settings get() = graph.preferences.get() as SettingsRepository
    private val store get() = graph.networkClient.get() as RuntimeStateStore
    private val screen = AppScreen()
    private val onDemand get() = context.getSharedPreferences("tellario_on_demand", 0)
    private lateinit var edge: Server
    private lateinit var second: Server

    @Before
    fun storedServers() {
        app.config.builders.DatabaseProvider.instance = null
        // Two servers on local ports nothing listens on: no ping or connect leaves the machine.
        val links = listOf("Edge", "Second").map { name ->
            val port = ServerSocket(0).use { it.localPort }
            SubscriptionParser(13).buildProfile("trojan://passwordpassword1234@localhost:$port#$name".toByteArray(), null).servers.single()
        }
        val repository = graph.serverRepository.get() as ServerListRepository
        val ids = runBlocking { repository.dao.replaceForSubscription(1, links) }
        edge = runBlocking { repository.getServer(ids[0]) }!!
        second = runBlocking { repository.getServer(ids[1]) }!!
    }

    private fun action(name: String) = Intent(context, DallaVexService::class.java).setAction("app.dallavex.android.action.$name")

    private fun <T> await(read: () -> T?): T? {
        repeat(100) { read()?.let { return it }; Thread.sleep(50); ShadowLooper.idleMainLooper() }
        return read()
    }

    /** Runs the command until the service stops itself; gives the stored code and the server it connected to. */
    private fun run(intent: Intent): Pair<String?, String?> {
        val service = screen.startService(intent) as DallaVexService
        assertNotNull(await { shadowOf(service).isStoppedBySelf.takeIf { it } })
        return service.runtimeStateBridge.read()?.code to service.requestedServerLabel
    }

    private fun write(vararg values: Pair<androidx.datastore.preferences.core.Preferences.Key<*>, Any>) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        for ((key, value) in values) settings.writeSetting(key as androidx.datastore.preferences.core.Preferences.Key<Any>, value)
    }

    @Test
    fun restoredNotificationOffersResumeAndResumeReconnectsThePausedServer() {
        // A paused session as the PAUSE action's stop stores it.
        store.saveState(TransitionStateSupplier(edge.id, store, 0))
        onDemand.edit().putString("paused_network", "WIFI:5").commit()
        val service = screen.startService(action("RESTORE_NOTIFICATION")) as DallaVexService
        assertEquals(edge.id, await { service.pausedSession }?.server?.id)
        // The paused notification's Resume action (request code 102) starts RESUME.
        val resume = PendingIntent.getService(context, 102, action("RESUME"), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        assertNotNull(resume)
        screen.startService(shadowOf(resume).savedIntent)
        assertNull(onDemand.getString("paused_network", null))
        val stored = await { service.runtimeStateBridge.read()?.takeIf { it.phase == IntZeroContinuation.ERROR } }
        assertEquals("runtime_unavailable", stored?.code)
        assertEquals("Edge", service.requestedServerLabel)
    }

    /** A command superseded by a newer one (its generation no longer current) starts nothing. */
    @Test
    fun aSupersededCommandGenerationConnectsNothing() {
        val service = Robolectric.buildService(DallaVexService::class.java).create().get()
        val stale = service.beginCommand()
        service.beginCommand()
        assertFalse(runBlocking { service.connect(edge, null, stale, true) })
        assertNull(service.runtimeStateBridge.read())
    }

    @Test
    fun onDemandConnectsTheServerOfTheNetworkUnlessPausedThereOrOutsideTheSchedule() {
        // The device is on Wi-Fi (its active network, which the service identifies the network by).
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI))
        val network = connectivity.activeNetwork!!
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(network, wifi)
        write(Pair(SettingsRepository.ON_DEMAND_ENABLED, true), Pair(SettingsRepository.ON_DEMAND_WIFI_SERVER_ID, edge.id))
        // Paused on this network: On-Demand leaves the VPN off; a pause on another network doesn't count.
        onDemand.edit().putString("paused_network", "WIFI:${network.networkHandle}").commit()
        assertEquals(null, run(action("ON_DEMAND_REEVALUATE")).first)
        onDemand.edit().putString("paused_network", "WIFI:${network.networkHandle + 1}").commit()
        assertEquals("runtime_unavailable" to "Edge", run(action("ON_DEMAND_REEVALUATE")))
        // A schedule window that starts an hour from now: off.
        val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
        write(Pair(SettingsRepository.ON_DEMAND_SCHEDULE_ENABLED, true), Pair(SettingsRepository.ON_DEMAND_SCHEDULE_START_MINUTES, (now + 60) % 1440),
            Pair(SettingsRepository.ON_DEMAND_SCHEDULE_END_MINUTES, (now + 120) % 1440))
        assertEquals(null, run(action("ON_DEMAND_REEVALUATE")).first)
        // ON_DEMAND_RESUME clears a pause on this network; restoring the last server wins over the Wi-Fi rule.
        write(Pair(SettingsRepository.ON_DEMAND_SCHEDULE_ENABLED, false), Pair(SettingsRepository.ON_DEMAND_RESTORE_LAST, true), Pair(SettingsRepository.LAST_SERVER_ID, second.id))
        onDemand.edit().putString("paused_network", "WIFI:${network.networkHandle}").commit()
        assertEquals("runtime_unavailable" to "Second", run(action("ON_DEMAND_RESUME")))
        assertNull(onDemand.getString("paused_network", null))
    }

    @Test
    fun fastConnectTakesTheSavedServerAndAutoSelectOnlyAReachableOne() {
        write(Pair(SettingsRepository.LAST_SERVER_ID, second.id))
        assertEquals("runtime_unavailable" to "Second", run(action("CONNECT_FAST")))
        // Auto-select pings every server: none answers, so nothing is connected.
        assertEquals("no_servers" to null, run(action("AUTO_SELECT")))
    }

    @Test
    fun connectByIdTriesTheFallbacksInOrderAndVerifiedFastConnectChecksTheProfile() {
        val byId = action("CONNECT_SERVER").putExtra("extra_server_id", 999L)
        assertEquals("server_not_found", run(byId).first)
        assertEquals("all_candidates_failed" to "Edge", run(byId.putExtra("extra_automatic_fallback_server_ids", longArrayOf(second.id, edge.id))))

        // A candidate is a measured server with the fingerprint of the profile it was measured with.
        val fast = action("CONNECT_VERIFIED_FAST").putExtra("extra_server", ParcelablesKt.toParcelable(edge.copy(ping = 120, isAvailable = true)))
        assertEquals("profile_changed", run(Intent(fast).putExtra("extra_expected_profile_fingerprint_sha256", "1".repeat(64))).first)
        val service = Robolectric.buildService(DallaVexService::class.java).create().get()
        val fingerprint = SharedHelpers.profileFingerprint(service.profileAdapter.buildProfile(edge, VpnConfig(edge)).content)
        assertEquals("runtime_unavailable" to "Edge", run(Intent(fast).putExtra("extra_expected_profile_fingerprint_sha256", fingerprint)))
    }

    /** A provider group's priority members: the first configured one, then the others as fallbacks. */
    @Test
    fun providerGroupConnectsItsFirstMemberWithTheOthersAsFallbacks() {
        val controller = graph.vpnRepository.get() as app.ondemand.ConnectionController
        ConnectVpnUseCase(context, controller).connectPriorityGroup(arrayListOf(edge.copy(id = 0), second, edge, second))
        val intent = shadowOf(context).nextStartedService
        assertEquals(second.id, intent.getLongExtra("extra_server_id", 0))
        assertArrayEquals(longArrayOf(edge.id), intent.getLongArrayExtra("extra_automatic_fallback_server_ids"))
        assertEquals("all_candidates_failed" to "Edge", run(intent))
    }

    /** A network change rebinds only the bound session, one rebind at a time; a lost network drops only its session. */
    @Test
    fun networkChangesRebindOnlyTheBoundSessionAndALostNetworkDropsOnlyIt() {
        val service = Robolectric.buildService(DallaVexService::class.java).create().get()
        val tracker = service.networkTracker
        val bound = ShadowNetwork.newInstance(100)
        val other = ShadowNetwork.newInstance(101)
        // Session 7 bound to its network, as a committed connect leaves it.
        synchronized(tracker.lock) { tracker.expected = StateHolder.Binding(7, bound); tracker.boundSessionId = 7 }
        assertEquals(NoNetworkChange, tracker.track(other))
        assertFalse(tracker.beginRebind(7, bound))
        assertFalse(tracker.beginRebind(8, other))
        assertTrue(tracker.beginRebind(7, other))
        assertFalse(tracker.beginRebind(7, other))
        // While the rebind runs, losing the old network is no drop; once it has ended, it is.
        assertEquals(NoNetworkChange, tracker.track(bound))
        tracker.release(7, other)
        assertEquals(SessionDropped(7), tracker.track(bound))
        // The service's rebind finds no runtime to move (none runs) and releases the rebind.
        service.rebindToNetwork(other, 7)
        assertNotNull(await { service.rebindJob?.takeIf { it.isCompleted } })
        // The job's completion handler releases it, just after the job reads as completed.
        assertNotNull(await { Unit.takeIf { synchronized(tracker.lock) { tracker.pending } == null } })
        // The system's callback for the lost network: a drop of a session that isn't the runtime's is ignored.
        service.networkCallback.onLost(bound)
        assertNull(service.runtimeStateBridge.read())
    }

    /** Traffic rates per second from counter deltas; the monitor a connect starts ends once its session isn't the running one. */
    @Test
    fun trafficRatesAndAMonitorWithoutItsSessionEnds() {
        assertEquals(2500L, TrafficRateCalculator.rate(5000, 2000))
        assertEquals(0L, TrafficRateCalculator.rate(-1, 10))
        assertEquals(Long.MAX_VALUE, TrafficRateCalculator.rate(Long.MAX_VALUE, 0))
        val service = Robolectric.buildService(DallaVexService::class.java).create().get()
        shadowOf(context.getSystemService(android.os.PowerManager::class.java)).setIsInteractive(true)
        service.startLatencyMonitor(edge, 7, System.currentTimeMillis(), service.beginCommand())
        assertNotNull(await { service.monitorJob?.takeIf { it.isCompleted } })
        assertNull(service.runtimeStateBridge.read())
    }
}
