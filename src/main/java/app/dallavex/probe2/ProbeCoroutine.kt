/*
 * Runs one direct ping probe as a suspend function object: it wraps the service and Network in a
 * DirectProbe, then on the IO dispatcher builds a PingProbeTask from the request's host, port,
 * timeout and mode and returns its result.
 */
package app.dallavex.probe2

import android.net.Network
import app.dallavex.android.xray.XrayProbeService
import app.dallavex.probe.DirectProbeWireRequest
import app.dallavex.probe.PingProbeTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProbeCoroutine(
    private val service: XrayProbeService,
    private val probeConfig: DirectProbeWireRequest,
    private val network: Network,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val direct = service.direct
        val probe = DirectProbe(service, network)
        return withContext(Dispatchers.IO) {
            PingProbeTask(probeConfig.host, probeConfig.port, probeConfig.timeoutMillis, probeConfig.mode, probe, direct).invoke()
        }
    }
}
