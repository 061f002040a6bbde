package runtime

import app.dallavex.android.service.DallaVexService
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Lazy values of DallaVexService. Kind 1 is the notification settings the latency monitor reads
 * as (show speeds, quiet notification), kept current on the service's IO scope.
 */
class ServiceInitializer(private val service: DallaVexService, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> combine(service.preferences.showSpeedNotif, service.preferences.quietNotification) { speeds, quiet ->
            Pair(speeds, quiet)
        }.stateIn(service.ioScope, SharingStarted.Eagerly, Pair(false, false))
        else -> throw IllegalArgumentException("ServiceInitializer kind $kind")
    }
}
