/*
 * Suspends while binding XrayProbeService, passing the continuation to a ProbeServiceConnection
 * and sharing a connected flag and binder slot with both that connection and the cancellation
 * handler.
 */
package app.dallavex.probe

import android.content.Context
import android.content.Intent
import app.dallavex.android.xray.XrayProbeService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal class BindXrayServiceJob(private val channel: ProbeChannel, private val block: Function1<*, *>) {
    internal suspend fun invoke(scope: CoroutineScope): Any? = suspendCancellableCoroutine { continuation ->
        val connected = AtomicBoolean(false)
        val binder = AtomicReference<ServiceBinding?>(null)
        val connection = ProbeServiceConnection(connected, y4.k_2.of(continuation), channel, block, binder)
        val bound = channel.context.bindService(Intent(channel.context, XrayProbeService::class.java), connection, Context.BIND_AUTO_CREATE)
        // A refused bind fails the call only if no other holder of the flag has already claimed
        // the resumption.
        if (!bound && connected.compareAndSet(false, true)) {
            continuation.resumeWith(Result.failure(IllegalStateException("Probe service is unavailable")))
        }
        continuation.invokeOnCancellation(UnbindOnCancel(connected, y4.A_2.of(scope), binder, channel, connection)::invoke)
    }
}
