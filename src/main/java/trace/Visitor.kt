package trace

import android.os.SystemClock
import app.dallavex.netprobe.StartupStageEvent
import app.dallavex.netprobe.VpnStartupStage
import java.util.function.Consumer
import state.NotifierState

/**
 * DallaVexService's trace holder. As the startup trace it keeps the last stage events in entries
 * (at most 128) and hands each to sink; the latency monitor uses another instance as the
 * notifier's state.
 */
class Visitor : NotifierState() {
    @JvmField var sink: Consumer<in StartupStageEvent>? = null
    @JvmField var entries: ArrayDeque<StartupStageEvent> = ArrayDeque()

    fun record(stage: VpnStartupStage) {
        val event = StartupStageEvent(stage, SystemClock.elapsedRealtimeNanos())
        synchronized(this) {
            if (entries.size >= 128) {
                entries.removeFirst()
            }
            entries.addLast(event)
        }
        sink?.accept(event)
    }
}
