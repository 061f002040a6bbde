package handoff

import A1.DelegatingHolder
import A1.ServiceOwner
import N0.ForeignVpnOwnerLookup
import app.dallavex.android.core.pingycore.AwgController
import app.dallavex.android.core.pingycore.XrayController
import app.dallavex.android.data.model.VpnConfig
import app.dallavex.android.service.DallaVexService
import app.dallavex.netprobe.HealthProbe
import app.dallavex.netprobe.ProbeTransport
import app.dallavex.netprobe.ReadyStateReporter
import app.dallavex.netprobe.SessionLogger
import app.dallavex.netprobe.VpnNetworkBinder
import app.dns.HostAddressResolver
import app.runtime.RuntimeFactory
import app.textinput.Holder
import app.topology.Topology
import app.tunnel.CidrRanges
import app.tunnel.HevTunnelController
import app.tunnel.TunnelManager
import app.tunnel.TunnelPreparer
import app.tunnel.TunnelServiceHolder
import app.tunnel.hev.HevEngine
import core.Visitor as NetworkController
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import trace.Visitor

/**
 * Two roles of DallaVexService, told apart by the constructor.
 *
 * The shutdown handoff (scope, callback): runs callback for the session that was still pending or
 * active when the service was destroyed, on a scope that outlives the service. claimed lets it run
 * once.
 *
 * The runtime factory (service, trace, network controller initializer): builds the tunnel runtime
 * of each start from the service's collaborators. The network controller (ServiceInitializer kind
 * 0) and the hev-socks5-tunnel engine are made on first use and shared by every runtime of the
 * service; stage events advance trace.
 */
class BooleanTrueContinuation private constructor(
    private val service: DallaVexService?,
    private val trace: Visitor?,
    private val networks: Lazy<Any?>?,
) : RuntimeFactory {
    lateinit var scope: CoroutineScope
        private set
    lateinit var callback: (Long) -> Unit
        private set
    @JvmField val claimed = AtomicBoolean(false)

    private val hevEngine = lazy { HevEngine(File(service!!.noBackupFilesDir, "hev")) }

    constructor(scope: CoroutineScope, callback: (Long) -> Unit) : this(null, null, null) {
        this.scope = scope
        this.callback = callback
    }

    constructor(service: DallaVexService, trace: Visitor, networkController: () -> Any?) :
        this(service, trace, lazy(networkController))

    override fun create(topology: Topology, config: VpnConfig): TunnelManager {
        val service = checkNotNull(service) { "not a runtime factory" }
        val network = networks!!.value as NetworkController
        val owner = ServiceOwner(service, trace)
        val reporter = ReadyStateReporter(owner)
        val lineLogger = SessionLogger(0, owner)
        val log: (String) -> Unit = { line -> lineLogger.invoke(line) }
        // The probes reach the targets through the tunnel: the binder waits for the VPN network
        // that appears after this start. DNS (primary) and HTTPS (secondary) run at the same time,
        // so each has its own transport.
        val binder = VpnNetworkBinder(service)
        val probe = HealthProbe(
            ProbeTransport(binder, log),
            ProbeTransport(binder, log),
            reporter,
            ForeignVpnOwnerLookup(service.connectivity),
            SessionLogger(1, owner),
        )
        return TunnelManager(
            topology,
            TunnelPreparer(service, config, HostAddressResolver(network, TunnelServiceHolder(service))),
            // Kind 27: resolves the underlying network and its DNS servers through ConnectivityManager.
            DelegatingHolder(service),
            network,
            XrayController(network),
            AwgController(network),
            // Kind 19: the service that builds the TUN and the network controller it is bound with.
            Holder(service, 19, network),
            HevTunnelController(hevEngine.value),
            probe,
            CidrRanges.ADDRESS_KIND,
            // Kind 30: the service, asked to recover the process after a fatal teardown.
            DelegatingHolder(30, service),
            reporter,
            reporter,
        )
    }
}
