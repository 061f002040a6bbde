package callbacks

import app.dallavex.android.data.model.ConnectionState
import app.dallavex.android.service.DallaVexService
import runtime.StartFailure

/**
 * A step DallaVexService runs under its command gate. Kind 19: a start attempt failed; the
 * connection shows the failure and the widgets show no connection.
 */
class Outcome(private val service: DallaVexService, private val kind: Int, private val value: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> {
                val failure = value as StartFailure
                service.activeVpnKey = failure.code
                service.vpnRepository.setState(ConnectionState.Error(failure.message))
                service.updateState(false, null, 0L)
            }
            else -> throw IllegalArgumentException("Outcome kind $kind")
        }
    }
}
