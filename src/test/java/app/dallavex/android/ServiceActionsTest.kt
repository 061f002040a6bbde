package app.dallavex.android

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.VpnService
import app.dallavex.android.data.model.ConnectionState
import app.dallavex.android.service.DallaVexService
import app.dallavex.netprobe.IntZeroContinuation
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService

/**
 * DallaVexService's actions, started as the system starts them (an action intent, the
 * notification's action, a revoke, the null intent of an always-on restart), read through what the
 * user then sees: the notification, the widget state file and the runtime state store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceActionsTest.AlwaysOnVpn::class])
class ServiceActionsTest {
    /** The system's always-on VPN setting for this app, as VpnService.isAlwaysOn reports it. */
    @Implements(VpnService::class)
    class AlwaysOnVpn : ShadowVpnService() {
        @Implementation
        protected fun isAlwaysOn() = alwaysOn

        @Implementation
        protected fun isLockdownEnabled() = false

        companion object { var alwaysOn = false }
    }

    private val context get() = RuntimeEnvironment.getApplication()
    private val screen = AppScreen()
    private val widgetFile get() = File(context.filesDir, "tellario-widget-state.properties")
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun newProcess() {
        app.config.builders.DatabaseProvider.instance = null
    }

    private fun action(name: String) = Intent(context, DallaVexService::class.java).setAction("app.dallavex.android.action.$name")

    private fun start(intent: Intent) = screen.startService(intent) as DallaVexService

    /** Lets the command's IO job run until the service has stopped itself and the job has ended (it may still write after stopSelf). */
    private fun stopped(service: DallaVexService): DallaVexService {
        repeat(100) { if (!shadowOf(service).isStoppedBySelf || service.commandJob?.isActive == true) { Thread.sleep(50); ShadowLooper.idleMainLooper() } }
        assertTrue(shadowOf(service).isStoppedBySelf)
        return service
    }

    private fun assertIdle(service: DallaVexService) {
        // The state reaches Disconnected on the command's own thread, which may finish after stopSelf.
        repeat(100) { if (service.vpnRepository.state.value != ConnectionState.Disconnected) { Thread.sleep(50); ShadowLooper.idleMainLooper() } }
        assertEquals(ConnectionState.Disconnected, service.vpnRepository.state.value)
        assertNull(service.runtimeStateBridge.read())
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun failedConnectStoresItsCodeClearsTheWidgetStateAndRemovesTheNotification() {
        for ((intent, code) in listOf(
            action("CONNECT_SERVER").putExtra("extra_server_id", 0L) to "missing_server_id",
            action("CONNECT") to "missing_server",
            action("CONNECT_VERIFIED_FAST") to "invalid_fast_connect_evidence",
        )) {
            val service = stopped(start(intent))
            val stored = service.runtimeStateBridge.read()!!
            assertEquals(IntZeroContinuation.ERROR, stored.phase)
            assertEquals(code, stored.code)
            assertTrue(service.vpnRepository.state.value is ConnectionState.Error)
            // Disconnected widget state drops every key (ConnectionStatusUpdater); the service posts no failure notice.
            assertEquals(0L, widgetFile.length())
            assertTrue(notifications.isEmpty())
        }
    }

    @Test
    fun notificationDisconnectRevokeAndOnDemandDisableReturnToIdle() {
        stopped(start(action("CONNECT")))
        // The status notification's Disconnect action (request code 103) starts DISCONNECT.
        val disconnect = PendingIntent.getService(context, 103, action("DISCONNECT"), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        assertNotNull(disconnect)
        assertIdle(stopped(start(shadowOf(disconnect).savedIntent)))

        val onDemand = context.getSharedPreferences("tellario_on_demand", 0)
        onDemand.edit().putString("paused_network", "WIFI:5").commit()
        assertIdle(stopped(start(action("ON_DEMAND_DISABLE"))))
        assertNull(onDemand.getString("paused_network", null))

        stopped(start(action("CONNECT")))
        val revoked = Robolectric.buildService(DallaVexService::class.java).create().get()
        revoked.onRevoke()
        assertIdle(stopped(revoked))
    }

    @Test
    fun systemRestartReachesTheConnectPathOnlyWithConsentAndVpnPermission() {
        val consent = context.getSharedPreferences("tellario_vpn_disclosure_consent", 0)
        for (intent in listOf(null, Intent(VpnService.SERVICE_INTERFACE).setClass(context, DallaVexService::class.java))) {
            // Always-on off (DISABLED) never restores; on, the gates decide.
            for ((alwaysOn, version, prepared) in listOf(Triple(false, 2, true), Triple(true, 0, true), Triple(true, 2, false), Triple(true, 2, true))) {
                AlwaysOnVpn.alwaysOn = alwaysOn
                consent.edit().putInt("accepted_version", version).commit()
                ShadowVpnService.setPrepareResult(if (prepared) null else Intent("android.net.vpn.PREPARE"))
                val service = Robolectric.buildService(DallaVexService::class.java).create().get()
                service.runtimeStateBridge.clear()
                service.onStartCommand(intent, 0, 1)
                stopped(service)
                // Restored, it connects fast: with no servers stored, that ends in the code's no_servers.
                assertEquals(if (alwaysOn && version == 2 && prepared) "no_servers" else null, service.runtimeStateBridge.read()?.code)
            }
        }
    }
}
