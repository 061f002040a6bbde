package app.dallavex.profile

import android.content.pm.PackageManager
import app.actions.ContextAction
import app.config.ApplicationPolicy
import app.config.ApplicationPolicyAll
import app.config.ApplicationPolicyExclude
import app.config.ApplicationPolicyInclude
import app.config.CanonicalProfile
import app.config.DnsDisabled
import app.config.DnsMode
import app.config.DnsProfile
import app.config.DnsServer
import app.config.IpStrategy
import app.config.SessionMode
import app.config.SessionPolicy
import app.config.SessionPolicyOff
import app.config.SessionPolicyPrivate
import app.config.SessionPolicyRu
import app.config.SessionRoutingCountry
import app.dallavex.android.data.model.RoutingMode
import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.VpnConfig
import app.dns.ConfigRejectedException
import app.media.util.SharedHelpers
import app.outbound.SourceParser
import app.source.ParseRequest

/**
 * Canonicalizes servers for Android: the stored profile (Server.rawConfig, a tellario-profile-v2
 * envelope or a plain link/document) goes back through the import parser, and the VPN config's
 * settings become the session policy (kill switch on, IPv6 mode, per-app policy, routing mode).
 * Settings the Android runtime can't honour are refused with their failure code
 * (ConfigRejectedException.reason). The app's own package never enters a per-app list, and a
 * package that is not installed is left out (VpnService.Builder refuses unknown packages);
 * contextAction (kind 0) gives the PackageManager to look them up.
 */
class AndroidCanonicalizer(
    private val packageName: String,
    private val contextAction: ContextAction,
) : ProfileSource {

    override fun canonicalize(server: Server, config: VpnConfig): CanonicalizedProfile {
        if (config.allowInsecure) throw ConfigRejectedException("allow_insecure_forbidden")
        if (!config.enableSniffing) throw ConfigRejectedException("sniffing_disabled_unsupported")
        val profile = buildProfile(server, config).content
        return CanonicalizedProfile(profile, sessionPolicy(config))
    }

    /**
     * The server's profile as stored. With DNS on, a profile without DNS servers of its own gets
     * the config's DNS server; a profile's own DNS section is kept.
     */
    override fun buildProfile(server: Server, config: VpnConfig): BuiltProfile {
        val result = SourceParser().parseDocument(ParseRequest(server.rawConfig.toByteArray(Charsets.UTF_8), null, null))
        val profile = result.profiles.singleOrNull() as CanonicalProfile?
            ?: throw IllegalArgumentException("Server profile is not a single profile")
        if (!config.enableDns) return BuiltProfile(profile)
        // parseDnsUrl refuses a bad address with ConfigRejectedException("dns_server_invalid").
        val address = SharedHelpers.parseDnsUrl(config.dnsServer)
        if (profile.dns != DnsDisabled.INSTANCE) return BuiltProfile(profile)
        val dns = DnsProfile(listOf(DnsServer(address, null, null, 12)), IpStrategy.USE_IP, false, 128)
        return BuiltProfile(
            CanonicalProfile(profile.profileId, profile.displayName, profile.root, dns, profile.routing, profile.providerGraph, profile.tags, profile.source, true),
        )
    }

    fun sessionPolicy(config: VpnConfig): SessionPolicy {
        if (config.routingMode == RoutingMode.CUSTOM || config.customRoutingJson.isNotBlank()) {
            // Custom routing JSON has no session form on Android.
            throw ConfigRejectedException("custom_routing_unsupported")
        }
        // Order, blanks and repeats of the list don't matter (as in ServerFingerprints).
        val selected = config.bypassApps.map { it.trim() }.filter { it.isNotEmpty() }.distinct().sorted()
        val apps = selected.filter { it != packageName && isInstalled(it) }
        val appPolicy: ApplicationPolicy = when {
            selected.isEmpty() -> ApplicationPolicyAll
            config.bypassMode -> if (apps.isEmpty()) ApplicationPolicyAll else ApplicationPolicyExclude(apps)
            // Only the selected apps use the tunnel; none of them is left.
            apps.isEmpty() -> throw ConfigRejectedException("selected_apps_empty")
            else -> ApplicationPolicyInclude(apps)
        }
        val routing: SessionMode = when (config.routingMode) {
            RoutingMode.GLOBAL -> SessionPolicyOff
            RoutingMode.BYPASS_LAN -> SessionPolicyPrivate.INSTANCE
            RoutingMode.BYPASS_RUSSIA -> SessionPolicyRu.INSTANCE
            RoutingMode.BYPASS_CHINA -> SessionRoutingCountry("cn")
            RoutingMode.BYPASS_IRAN -> SessionRoutingCountry("ir")
            RoutingMode.CUSTOM -> throw ConfigRejectedException("custom_routing_unsupported")
        }
        val ipv6 = if (config.enableIPv6) DnsMode.ENABLED else DnsMode.DISABLED
        return SessionPolicy(true, ipv6, appPolicy, false, routing)
    }

    private fun isInstalled(name: String): Boolean {
        val packageManager = contextAction.invoke() as PackageManager
        return try {
            packageManager.getPackageInfo(name, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object
}
