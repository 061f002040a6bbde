package app.dallavex.android

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.service.quicksettings.Tile
import android.view.View
import android.widget.TextView
import app.config.builders.DatabaseProvider
import app.config.builders.DbOperation
import app.connection.ConnectionStatusUpdater
import app.connection.PropertiesStore
import app.dallavex.android.receiver.BootReceiver
import app.dallavex.android.service.DallaVexService
import app.dallavex.android.service.TellarioTileService
import app.dallavex.android.widget.TellarioLargeWidget
import app.dallavex.android.widget.TellarioMiniWidget
import app.dallavex.android.widget.TellarioWidget
import app.dallavex.injection.SingletonCImpl
import app.dallavex.netprobe.ConnectedStateSupplier
import app.dallavex.netprobe.RuntimeStateStore
import app.dallavex.netprobe.TrafficSnapshot
import app.ondemand.ConnectionController
import app.ondemand.SettingsRepository
import app.dallavex.android.data.model.ConnectionState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import java.io.File

/**
 * The widgets, the Quick Settings tile and the boot receiver, each started as the system
 * starts it, show the state file the VPN service writes and start the service with the right
 * action.
 */
@RunWith(RobolectricTestRunner::class)
class SystemEntryTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    /** A new process, where the user has accepted the system's VPN dialog (VpnService.prepare gives null). */
    @Before
    fun newProcess() {
        DatabaseProvider.instance = null
        ShadowVpnService.setPrepareResult(null)
    }


    /**
     * Writes the widget/tile state file as DallaVexService.updateState does, then hands each widget
     * the update broadcast that TellarioUtils.updateAllWidgets addresses to its provider (Robolectric
     * would hand that explicit broadcast to every provider whose filter matches the action).
     */
    private fun serviceState(connected: Boolean, serverId: Long = 0, server: String = "", vararg widgetIds: Int) {
        val store = PropertiesStore(File(app.filesDir, "tellario-widget-state.properties"))
        store.update(ConnectionStatusUpdater(connected, store, serverId, System.currentTimeMillis(), server, 0))
        for (id in widgetIds) {
            widgets.getAppWidgetProviderFor(id)!!.onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        }
        ShadowLooper.idleMainLooper()
    }

    private val settings get() = ((app as TellarioApplication).c() as SingletonCImpl).preferences.get() as SettingsRepository

    /** The widget settings, as the widget settings screen sets them. */
    private fun widgetSettings(tapAction: String, showServer: Boolean = false) {
        runBlocking {
            settings.setTapAction(tapAction)
            if (showServer) settings.setWidgetBoolean(SettingsRepository.WIDGET_SHOW_SERVER, "show_server", true)
        }
        val prefs = app.getSharedPreferences("tellario_widget_config", Context.MODE_PRIVATE)
        waitFor { prefs.getBoolean("show_server", !showServer).takeIf { it == showServer } }
        // The app's widget config collector calls updateAllWidgets right after writing the mirror.
        // Robolectric hands a broadcast meant for one widget provider to all three, so a late one
        // would redraw a widget created below in another provider's layout: let it pass first.
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
    }

    private fun view(id: Int) = widgets.getViewFor(id)!!
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun View.tap(id: Int) = findViewById<View>(id)!!.performClick()
    private fun startedAction() = shadowOf(app).nextStartedService?.action

    @Test
    fun widgetShowsTheStateFileAndItsTapTogglesTheService() {
        widgetSettings("connect_disconnect", showServer = true)
        val id = widgets.createWidget(TellarioWidget::class.java, R.layout.tellario_widget)
        assertEquals(app.getString(R.string.connection_status_disconnected), view(id).text(R.id.widget_title))
        serviceState(true, 7, "Berlin", id)
        val view = view(id)
        assertEquals(app.getString(R.string.connection_status_connected), view.text(R.id.widget_title))
        assertEquals("Berlin", view.text(R.id.widget_subtitle))
        view.tap(R.id.widget_title)
        ShadowLooper.idleMainLooper()
        assertEquals("app.dallavex.android.action.TOGGLE_FAST", startedAction())
    }

    @Test
    fun miniWidgetFollowsTheStateAndAutoSelectTapAsksForTheBestServer() {
        widgetSettings("auto_select")
        val id = widgets.createWidget(TellarioMiniWidget::class.java, R.layout.tellario_mini_widget)
        serviceState(true, 3, "Oslo", id)
        assertEquals(app.getString(R.string.connection_status_connected), view(id).text(R.id.mini_widget_label))
        view(id).tap(R.id.mini_widget_root)
        ShadowLooper.idleMainLooper()
        assertEquals("app.dallavex.android.action.AUTO_SELECT", startedAction())
        serviceState(false, widgetIds = *intArrayOf(id))
        assertEquals(app.getString(R.string.connection_status_disconnected), view(id).text(R.id.mini_widget_label))
    }

    /**
     * The large widget lists the stored servers one per endpoint. The endpoint key's byte format is
     * a hidden string (ValueConverter kind 6), so every key is blank and one server stands for all:
     * one page, which a page move keeps.
     */
    @Test
    fun largeWidgetListsTheStoredServersByPage() {
        val parser = parser.SubscriptionParser(13)
        val servers = (1..7).map { parser.buildProfile("trojan://passwordpassword1234@edge$it.example.net:443#Edge%20$it".toByteArray(), null).servers.single() }
        runBlocking { DatabaseProvider.getDatabase(app).serverDao().replaceForSubscription(1, servers) }
        val id = widgets.createWidget(TellarioLargeWidget::class.java, R.layout.tellario_large_widget)
        assertEquals("1/1", waitFor { view(id).text(R.id.widget_page).takeIf { it.isNotEmpty() } })
        assertEquals("Edge 1", view(id).text(R.id.widget_details))
        assertEquals(app.getString(R.string.connection_status_disconnected), view(id).text(R.id.widget_title))
        view(id).findViewById<TextView>(R.id.widget_page)!!.text = ""
        view(id).tap(R.id.widget_next_page)
        assertEquals("1/1", waitFor { view(id).text(R.id.widget_page).takeIf { it.isNotEmpty() } })
    }

    /**
     * The state file's watcher: the traffic the service stores for its session reaches the app-wide
     * connection state of that session (what the home screen shows).
     */
    @Test
    fun stateFileWatcherBringsTheSessionTrafficToTheAppState() {
        val edge = parser.SubscriptionParser(13).buildProfile("trojan://passwordpassword1234@edge.example.net:443#Edge".toByteArray(), null).servers.single()
        runBlocking { DatabaseProvider.getDatabase(app).serverDao().replaceForSubscription(1, listOf(edge)) }
        val graph = (app as TellarioApplication).c() as SingletonCImpl
        val controller = graph.vpnRepository.get() as ConnectionController
        val runtime = graph.networkClient.get() as RuntimeStateStore
        val since = runtime.nowMillis()
        runtime.saveState(ConnectedStateSupplier(1, since))
        val store = PropertiesStore(File(app.filesDir, "tellario-widget-state.properties"))
        // As DallaVexService.updateState and its stats notifier write the file.
        store.update(ConnectionStatusUpdater(true, store, 1, since, "Edge", 0))
        store.update(DbOperation(store, since, TrafficSnapshot(1, 2, 3000, 4096), 5))
        // The watcher signals once at the start and then on each CLOSE_WRITE of the file, which
        // Robolectric's FileObserver never reports (it watches create, modify and delete only).
        val state = runBlocking {
            withTimeout(10000) {
                @Suppress("UNCHECKED_CAST")
                (controller.connectionStateFlow as kotlinx.coroutines.flow.Flow<Any?>).first {
                    ShadowLooper.idleMainLooper()
                    (it as? ConnectionState.Connected)?.sessionDownloadBytes == 4096L
                }
            }
        } as ConnectionState.Connected
        assertEquals(3000L, state.sessionUploadBytes)
    }

    private fun <T> waitFor(read: () -> T?): T? {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            Thread.sleep(50)
        }
        return read()
    }

    @Test
    fun tileShowsTheStateOnListeningAndItsClickToggles() {
        serviceState(true, 5, "Tokyo")
        val tile = Robolectric.buildService(TellarioTileService::class.java).create().get()
        tile.onStartListening()
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        assertEquals("Tokyo", tile.qsTile.subtitle)
        tile.onClick()
        assertEquals("app.dallavex.android.action.TOGGLE_FAST", startedAction())
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        serviceState(false)
        tile.onStartListening()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        assertEquals(app.getString(R.string.tile_subtitle_disconnected), tile.qsTile.subtitle)
    }

    /** Without the VPN permission the tile and the widget's toggle start nothing (they open the app for it). */
    @Test
    fun tileAndWidgetStartNothingWithoutVpnPermission() {
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.SETUP_VPN"))
        Robolectric.buildService(TellarioTileService::class.java).create().get().onClick()
        app.sendBroadcast(Intent("app.dallavex.android.action.WIDGET_TOGGLE").setClass(app, TellarioWidget::class.java))
        ShadowLooper.idleMainLooper()
        assertNull(startedAction())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    private fun boot(autoConnect: Boolean, consent: Boolean) {
        runBlocking { settings.writeSetting(SettingsRepository.AUTO_CONNECT, autoConnect) }
        // The disclosure's accept, as AcceptConsentAction writes it.
        if (consent) app.getSharedPreferences("tellario_vpn_disclosure_consent", Context.MODE_PRIVATE).edit().putInt("accepted_version", 2).commit()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun bootWithConsentAndAutoConnectRestoresTheTunnel() {
        boot(autoConnect = true, consent = true)
        assertEquals("app.dallavex.android.action.CONNECT_FAST", waitFor { startedAction() })
    }

    @Test
    fun bootRestoresNothingWithoutConsentOrAutoConnect() {
        boot(autoConnect = true, consent = false)
        Thread.sleep(1500)
        boot(autoConnect = false, consent = true)
        Thread.sleep(1000)
        ShadowLooper.idleMainLooper()
        assertNull(startedAction())
    }
}
