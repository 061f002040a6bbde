package lambdas

import app.dallavex.android.service.DallaVexService
import runtime.StopCompleted

/**
 * Kind 13: the shutdown handoff of DallaVexService. Stops the session the destroyed service still
 * had and releases its network binding.
 */
class ServiceShutdownCallback(private val kind: Int, private val service: DallaVexService) : (Long) -> Unit {
    override fun invoke(sessionId: Long) {
        when (kind) {
            13 -> {
                val result = service.coordinator.stop(sessionId)
                if (result is StopCompleted) {
                    service.networkTracker.release(result.session.id)
                }
            }
            else -> throw IllegalArgumentException("ServiceShutdownCallback kind $kind")
        }
    }
}
