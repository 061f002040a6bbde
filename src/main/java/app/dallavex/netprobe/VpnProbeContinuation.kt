package app.dallavex.netprobe

import app.dallavex.android.service.DallaVexService
import app.dallavex.probe.ProbeStepBlock
import kotlinx.coroutines.CoroutineScope

class VpnProbeContinuation(
    private val timeout: Long,
    private val generation: Long,
    private val service: DallaVexService,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        // The outcome, including any failure, is ignored.
        runCatching {
            ProbeRunner.runWithin(timeout, ProbeStepBlock(service, generation))
        }
    }
}
