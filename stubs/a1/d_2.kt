// Stand-in for R8's a1.d: androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher (a =
// dispatchPostFling(consumed, available), b = dispatchPreFling(available)). Velocities come packed
// as in E1.q_2; the suspend results are boxed as E1.q_2.
package a1

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class d_2(@JvmField val real: NestedScrollDispatcher) {
    constructor() : this(NestedScrollDispatcher())

    /** dispatchPostFling(consumed, available). */
    fun a(consumed: Long, available: Long, completion: c4.c_2<Any?>): Any? =
        (suspend { box(real.dispatchPostFling(E1.q_2(consumed).real(), E1.q_2(available).real())) })
            .startCoroutineUninterceptedOrReturn(completion)

    /** dispatchPreFling(available). */
    fun b(available: Long, completion: c4.c_2<Any?>): Any? =
        (suspend { box(real.dispatchPreFling(E1.q_2(available).real())) })
            .startCoroutineUninterceptedOrReturn(completion)

    companion object {
        /** The Velocity packed as E1.q_2 reads it: x bits high, y bits low. */
        @JvmStatic
        fun box(velocity: Velocity): E1.q_2 =
            E1.q_2((velocity.x.toRawBits().toLong() shl 32) or (velocity.y.toRawBits().toLong() and 0xFFFFFFFFL))
    }
}
