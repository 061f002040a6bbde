package app.dallavex.probe

import android.content.Context
import android.net.Network
import app.dallavex.probe2.IXrayProbeService
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.coroutineScope

/**
 * One binding to the probe service (a ServiceBinding) as the probe channel uses it: the generation
 * and direct-probe calls, and the core-probe calls through [service].
 */
class BoundService(@JvmField val binding: ServiceBinding) {
    /** Set once the binding has been released. */
    val closed: AtomicBoolean get() = binding.released

    /** The core-probe calls of the bound service. */
    @JvmField
    val service: CoreCalls = CoreCalls(binding)

    /** Transaction 1: reserves a probe generation. */
    fun probeGeneration(): Long = binding.receiver.getVersion()

    /** Transaction 5: a direct probe on the given Network. */
    fun runProbe(request: ByteArray, network: Network): ByteArray? = binding.receiver.sendPacketOnNetwork(request, network)

    fun unbind() = binding.release()

    fun release() = binding.release()

    class CoreCalls(private val binding: ServiceBinding) {
        private val remote: IXrayProbeService get() = binding.receiver

        /** Transaction 2: the core probe of an owned generation. */
        fun runProbe(request: ByteArray, network: Network): ByteArray = remote.sendPacket(request, network)

        /** Transaction 3: cleanup of a generation. */
        fun cleanup(generation: Long, operation: Long): ByteArray = remote.probe(generation, operation)

        /** Gives up the session's service resources: the binding is released. */
        fun releaseXfiles() = binding.release()
    }

    companion object {
        /**
         * Binds XrayProbeService and resumes with the binding once it is connected; onDied gets the
         * binding when its remote process dies or disconnects.
         */
        suspend fun bind(context: Context, onDied: (BoundService) -> Unit): BoundService {
            val binding = coroutineScope { BindXrayServiceJob(ProbeChannel(context), DeathCallback(onDied)).invoke(this) } as ServiceBinding
            return BoundService(binding)
        }
    }

    /** Hands a dead or disconnected ServiceBinding on to the channel's callback. */
    private class DeathCallback(private val onDied: (BoundService) -> Unit) :
        n4.i_2(1, BoundService::class.java, "onDied", "invoke(Lapp/dallavex/probe/BoundService;)V", 0),
        m4.c_2<Any?, Any?> {
        override fun o(p1: Any?): Any? {
            onDied(BoundService(p1 as ServiceBinding))
            return Unit
        }

        override fun invoke(p1: Any?): Any? = o(p1)
    }
}

typealias ProbeGeneration = BoundService
