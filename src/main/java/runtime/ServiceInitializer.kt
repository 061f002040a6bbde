package runtime

import android.net.Network
import android.os.ParcelFileDescriptor
import app.dallavex.android.service.DallaVexService
import core.SocketBinder
import core.Visitor as NetworkController
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import support.VpnSession

/**
 * Lazy values of DallaVexService. Kind 0 is the network controller that its tunnel runtimes share
 * (the runtime factory): it protects the cores' sockets through the service and binds each to the
 * underlying network of its generation. Kind 1 is the notification settings the latency monitor
 * reads as (show speeds, quiet notification), kept current on the service's IO scope.
 */
class ServiceInitializer(private val service: DallaVexService, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> NetworkController(VpnSession(service), SocketBinder { fd, handle ->
            val network = handle.network as? Network
            // fromFd works on a duplicate, so closing it leaves the core's descriptor open.
            network != null && ParcelFileDescriptor.fromFd(fd).use { descriptor ->
                network.bindSocket(descriptor.fileDescriptor)
                true
            }
        })
        1 -> combine(service.preferences.showSpeedNotif, service.preferences.quietNotification) { speeds, quiet ->
            Pair(speeds, quiet)
        }.stateIn(service.ioScope, SharingStarted.Eagerly, Pair(false, false))
        else -> throw IllegalArgumentException("ServiceInitializer kind $kind")
    }
}
