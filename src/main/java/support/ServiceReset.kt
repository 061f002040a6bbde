package support

import app.dallavex.android.data.model.ConnectionState
import app.dallavex.android.service.DallaVexService

/**
 * Kind 26: a started session could not be committed and was stopped; the connection and the
 * widgets go back to disconnected.
 */
class ServiceReset(private val kind: Int, private val service: DallaVexService) : () -> Unit {
    override fun invoke() {
        when (kind) {
            26 -> {
                service.vpnRepository.setState(ConnectionState.Disconnected)
                service.updateState(false, null, 0L)
            }
            else -> throw IllegalArgumentException("ServiceReset kind $kind")
        }
    }
}
