package app.launcher

import android.content.Context
import app.ondemand.ServerListRepository
import app.ondemand.SettingsRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * One Flow type covering several operators. kind picks the branch that collect runs, and source
 * and argument are cast to whatever that branch expects, so a mismatched pair fails with
 * ClassCastException only when collected.
 */
class ThemeRunnable(
    val source: Any,
    val kind: Int,
    val argument: Any,
) : Flow<Any?> {

    /**
     * Builds the kind 0 form: the action runs with the failure only when collecting upstream ends
     * with one.
     */
    constructor(
        upstream: Flow<Any?>,
        action: suspend FlowCollector<Any?>.(Throwable) -> Unit,
    ) : this(upstream, 0, action)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // Collects the upstream flow and passes a caught failure on to the action
                val e = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    B4.I_2.f(source as Flow<Any?>, collector, cont)
                } as Throwable?
                if (e != null) {
                    (argument as suspend FlowCollector<Any?>.(Throwable) -> Unit).invoke(collector, e)
                }
            }
            1 -> {
                // A fresh flag per collect, so repeated or concurrent collections never share it.
                val r = Ref.BooleanRef()
                val e = B4.e_2(r, collector, argument as B4.T_2)
                (source as Flow<Any?>).collect(e)
            }
            2 -> {
                val q = B4.q_2(null, argument as suspend (Array<Any?>) -> Any?)
                val gs = source as Array<Flow<Any?>>
                val v = C4.v_2(gs, q, collector, null)
                // Runs the combining block in its own child scope of the caller
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    val x = C4.x_2(cont.context, cont, 0)
                    p4.a_2.O(x, x, v)
                }
            }
            // Kinds 3 to 6 hand IconThemeWorker its own codes 3, 5, 6 and 7, so the two kind
            // numbers differ.
            3 -> {
                val o = IconThemeWorker(collector, 3, argument as List<*>)
                (source as Flow<Any?>).collect(o)
            }
            4 -> {
                val o = IconThemeWorker(collector, 5, argument as SettingsRepository)
                (source as Flow<Any?>).collect(o)
            }
            5 -> {
                val o = IconThemeWorker(collector, 6, argument as ServerListRepository)
                (source as Flow<Any?>).collect(o)
            }
            6 -> {
                val o = IconThemeWorker(collector, 7, argument as Context)
                (source as Flow<Any?>).collect(o)
            }
            else -> {
                // Any other kind, including negative ones, lands here, and the source must then be
                // a SharedFlow.
                val o = IconThemeWorker(collector, 9, argument as Array<String>)
                (source as SharedFlow<Any?>).collect(o)
            }
        }
    }
}
