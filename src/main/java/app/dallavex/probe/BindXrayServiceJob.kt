package app.dallavex.probe

import android.content.Context
import android.content.Intent
import app.dallavex.android.xray.XrayProbeService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The connected flag makes the continuation resume at most once, whether from bind failure, the
 * connection or cancellation.
 */
internal class BindXrayServiceJob(private val channel: ProbeChannel, private val block: suspend () -> Any?) {
    internal suspend fun invoke(scope: CoroutineScope): Any? = suspendCancellableCoroutine { continuation ->
        val connected = AtomicBoolean(false)
        val binder = AtomicReference<XrayProbeBridge?>(null)
        val connection = ServiceBinding(connected, continuation, channel, block, binder)
        val bound = channel.context.bindService(Intent(channel.context, XrayProbeService::class.java), connection, Context.BIND_AUTO_CREATE)
        // A failed bind resumes with an error only if the connection has not already resumed.
        if (!bound && connected.compareAndSet(false, true)) {
            continuation.resumeWith(Result.failure(IllegalStateException("Probe service is unavailable")))
        }
        continuation.invokeOnCancellation(ProbeCancellationHandler(connected, scope, binder, channel, connection))
    }
}
