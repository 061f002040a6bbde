// Stand-in for R8's o0.J: the drag observer of a text field selection handle
// (TextFieldSelectionManager.handleDragObserver(isStartHandle)).
@file:JvmName("J_2Kt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o0

fun J_2(manager: K_2, isStartHandle: Boolean): Any = manager.real.handleDragObserver(isStartHandle)
