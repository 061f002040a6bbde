package app.dallavex.android

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Base64
import app.dallavex.android.xray.XrayProbeService
import app.dallavex.injection.SingletonCImpl
import app.ondemand.ServerListRepository
import app.ondemand.SettingsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetAddress
import java.net.ServerSocket

/**
 * Issue 11: the home screen's Auto-pick button pings the listed servers by Settings › Ping's TCP
 * method through the probe service (J11): a server listening on localhost gets a latency, one that
 * nothing listens on is stored as unavailable.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp", shadows = [PingRowsTest.ResolvingNetwork::class])
class PingRowsTest {
    /** A network resolves names as the device's resolver does (Robolectric's Network can't). */
    @Implements(Network::class)
    class ResolvingNetwork : ShadowNetwork() {
        @Implementation
        fun getAllByName(host: String): Array<InetAddress> = InetAddress.getAllByName(host)
    }

    private val listening = ServerSocket(0, 50, InetAddress.getAllByName("localhost")[0])
    private val closedPort = ServerSocket(0).use { it.localPort }
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun newProcess() {
        app.config.builders.DatabaseProvider.instance = null
        // The device's active network as a phone has it: internet capability and a DNS server.
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A phone's network is never netId 0 (unset): the Wi-Fi network is the active one.
        shadowOf(connectivity).setActiveNetworkInfo(connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI))
        val network = connectivity.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        val link = LinkProperties()
        LinkProperties::class.java.getMethod("addDnsServer", InetAddress::class.java).invoke(link, InetAddress.getByName("127.0.0.1"))
        shadowOf(connectivity).setLinkProperties(network, link)
        // The system hands a bound service's Binder to the app that binds it.
        val probe = Robolectric.buildService(XrayProbeService::class.java).create().get()
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, XrayProbeService::class.java), probe.onBind(Intent()))
        val settings = ((context as TellarioApplication).c() as SingletonCImpl).preferences.get() as SettingsRepository
        runBlocking { settings.writeSetting(SettingsRepository.PING_METHOD, "TCP") }
    }

    @After
    fun stop() = listening.close()

    @Test
    fun autoPickShowsALatencyForTheListeningServerAndUnavailableForTheOther() {
        val screen = AppScreen(true).launch()
        val list = Base64.encodeToString(
            "trojan://passwordpassword1234@localhost:${listening.localPort}#Open\ntrojan://passwordpassword1234@localhost:$closedPort#Shut".toByteArray(),
            Base64.NO_WRAP,
        )
        screen.type("https://", list).tap("#" + (screen.clickables().indexOfFirst { list in it } + 1)).waitFor(2.0)
        screen.tap("Auto-pick")
        repeat(100) { screen.waitFor(0.1) }
        // The measurements stored for the rows: a TCP latency for the listening server, the
        // unavailable mark (-1) for the one nothing listens on.
        val servers = runBlocking { (((context as TellarioApplication).c() as SingletonCImpl).serverRepository.get() as ServerListRepository).observeServers().first() }
        val open = servers.single { it.name == "Open" }
        val shut = servers.single { it.name == "Shut" }
        assertTrue(open.toString(), open.isAvailable && open.ping > 0)
        assertEquals(-1L, shut.ping)
        assertFalse(shut.isAvailable)
        // The rows show them: the latency in ms, and n/a for the unavailable one.
        val texts = screen.waitFor(0.5).texts()
        assertTrue(texts.toString(), "${open.ping} ms" in texts && "n/a" in texts)
    }
}
