// Stand-in for R8's C4.a: kotlinx.coroutines.flow.internal.AbortFlowException (thrown by a flow
// collector to stop collecting, with its owner). The real class is internal to kotlinx-coroutines
// and final, so C4.a_2(owner) is an object whose invoke makes the real exception (by reflection).
package C4

import java.lang.reflect.Constructor

object a_2 {
    private val constructor: Constructor<*> =
        Class.forName("kotlinx.coroutines.flow.internal.AbortFlowException").getConstructor(Any::class.java)

    /** AbortFlowException(owner). */
    @JvmStatic
    operator fun invoke(owner: Any): Throwable = constructor.newInstance(owner) as Throwable
}
