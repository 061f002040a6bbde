// Stand-in for R8's a1.g: androidx.compose.ui.input.nestedscroll's NestedScrollNode as the
// decompiled code reads it, an a1.a_2 (NestedScrollConnection) whose o = onPostFling and d0 =
// onPreFling. The real node is internal; this hands both on to the real connection it stands for.
package a1

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class g_2(@JvmField val real: NestedScrollConnection) : a_2 {
    /** onPostFling(consumed, available). */
    @Suppress("UNCHECKED_CAST")
    override fun o(first: Long, second: Long, continuation: c4.c_2<*>): Any? =
        (suspend { d_2.box(real.onPostFling(E1.q_2(first).real(), E1.q_2(second).real())) })
            .startCoroutineUninterceptedOrReturn(continuation as c4.c_2<Any?>)

    /** onPreFling(available). */
    @Suppress("UNCHECKED_CAST")
    override fun d0(value: Long, continuation: c4.c_2<*>): Any? =
        (suspend { d_2.box(real.onPreFling(E1.q_2(value).real())) })
            .startCoroutineUninterceptedOrReturn(continuation as c4.c_2<Any?>)
}
