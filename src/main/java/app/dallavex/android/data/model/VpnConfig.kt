package app.dallavex.android.data.model

/**
 * Data class برای پیکربندی VPN
 */
data class VpnConfig(
    val server: Server,
    val enableDns: Boolean = true,
    val dnsServer: String = "1.1.1.1",
    val mtu: Int = 1500,
    val bypassApps: List<String> = emptyList(),
    val bypassMode: Boolean = false,
    val routingMode: RoutingMode = RoutingMode.GLOBAL,
    val enableSniffing: Boolean = true,
    val enableIPv6: Boolean = false,  // ✅ IPv6 غیرفعال
    val allowInsecure: Boolean = false,
    val customRoutingJson: String = ""
)
