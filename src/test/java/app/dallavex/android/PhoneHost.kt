package app.dallavex.android

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import app.dallavex.android.xray.XrayProbeService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetAddress

/** A network resolves names as the device's resolver does (Robolectric's Network can't); robolectric.properties names it. */
@Implements(Network::class)
class ResolvingNetwork : ShadowNetwork() {
    @Implementation
    fun getAllByName(host: String): Array<InetAddress> = InetAddress.getAllByName(host)
}

/** What a phone gives the app that Robolectric doesn't: the system's part, set up before the app starts. */
object PhoneHost {
    fun setUp(context: Application) {
        // The device's active network: Wi-Fi (a phone's network is never netId 0, unset), with the
        // internet capability and a DNS server.
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI))
        val network = connectivity.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        val link = LinkProperties()
        LinkProperties::class.java.getMethod("addDnsServer", InetAddress::class.java).invoke(link, InetAddress.getByName("127.0.0.1"))
        shadowOf(connectivity).setLinkProperties(network, link)
        // The system creates a bound service and hands its Binder to the app that binds it.
        val probe = Robolectric.buildService(XrayProbeService::class.java).create().get()
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, XrayProbeService::class.java), probe.onBind(Intent()))
    }
}
