// Stand-in for app.coroutines.job.JobStates, a name the decompiled code gives kotlinx.coroutines'
// JobSupportKt: COMPLETING_WAITING_CHILDREN (the state marker of a job that waits on its children)
// and unboxState (the value inside an incomplete-state box). Both are internal in the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.job

import kotlinx.coroutines.unboxState

object JobStates {
    @JvmField
    val COMPLETING_WAITING_CHILDREN: Any = kotlinx.coroutines.COMPLETING_WAITING_CHILDREN

    @JvmStatic
    fun unboxState(state: Any?): Any? = state.unboxState()
}
