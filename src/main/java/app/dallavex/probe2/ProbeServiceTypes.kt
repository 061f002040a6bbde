package app.dallavex.probe2

import android.content.Context
import app.cache.DebugLogger
import app.dallavex.probe.CoreProbeWireRequest

/** Outcome of the HTTPS check through the probe SOCKS endpoint: Verified or Failed. */
interface ResponseUtils

/** Checks HTTPS through a core's loopback SOCKS endpoint before the deadline (System.nanoTime). */
interface HttpsProbe {
    fun probe(endpoint: ProbeSocksEndpoint, config: CoreProbeWireRequest, deadline: Long): ResponseUtils
}

typealias BooleanTrueContinuation = HttpsProbe

/** The service's HTTPS prober, logging its failures under the "Probe" tag. */
fun newTransportProbe(context: Context): HttpsProbe = TransportProbe { line -> DebugLogger.logMessage(context, "Probe", line) }
