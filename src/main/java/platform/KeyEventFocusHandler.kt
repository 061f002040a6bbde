/*
 * Acts as one of three callbacks, picked by index: moving focus on a key event, running a block on
 * the view's handler thread, or building a text input object. The key path maps the key code to a
 * direction number and first asks the focus owner to move focus. For directions 1 and 2 it can
 * then search platform views outside this view with FocusFinder, and it falls back to the focus
 * owner at the end.
 */
package platform

import android.graphics.Rect
import android.os.Looper
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import platform.S_2
import platform.p_2
import platform.u_2

class KeyEventFocusHandler(private val view: u_2, private val index: Int) : (Any?) -> Any? {

    // The index selects which of the three callbacks this instance performs.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Index 0 returns a Boolean from key handling, index 1 returns Unit after posting, and any
        // other index builds text input.
        return when (index) {
            0 -> onKeyEvent(arg as Z0.b_2)
            1 -> {
                postToMainThread(arg as () -> Unit)
                Unit
            }
            else -> defaultTextInput(arg as y4.A_2)
        }
    }

    private fun onKeyEvent(event: Z0.b_2): Boolean {
        val nativeKeyEvent = event.a
        val keyCode = Z0.c_2.D(nativeKeyEvent)
        // The first matching branch wins. The first branch gives 2 with Shift held and 1 without,
        // and a key matching Z0.a_2.e gives 3.
        val f = when {
            Z0.a_2.a(keyCode, Z0.a_2.h) -> N0.d_2(if (nativeKeyEvent.isShiftPressed) 2 else 1)

            Z0.a_2.a(keyCode, Z0.a_2.f) -> N0.d_2(4)

            Z0.a_2.a(keyCode, Z0.a_2.e) -> N0.d_2(3)

            Z0.a_2.a(keyCode, Z0.a_2.c) || Z0.a_2.a(keyCode, Z0.a_2.k) -> N0.d_2(5)

            Z0.a_2.a(keyCode, Z0.a_2.d) || Z0.a_2.a(keyCode, Z0.a_2.l) -> N0.d_2(6)

            Z0.a_2.a(keyCode, Z0.a_2.g) || Z0.a_2.a(keyCode, Z0.a_2.i) ||
                Z0.a_2.a(keyCode, Z0.a_2.m) -> N0.d_2(7)

            Z0.a_2.a(keyCode, Z0.a_2.b) || Z0.a_2.a(keyCode, Z0.a_2.j) -> N0.d_2(8)

            else -> null
        }

        // Unmapped keys return false, leaving the event unhandled.
        if (f == null) {
            return false
        }
        val focusDirection = f.a
        // Focus moves only when Z0.c_2.E returns 2. Other events fall through to return false.
        if (Z0.c_2.E(nativeKeyEvent) == 2) {

            val focusFinderDirection = N0.f_2.D(focusDirection)
            val root: O0.c_2? = view.x()
            val res = (view.focusOwner as N0.m_2).d(focusDirection, root, p_2(f, 1))

            // A null result counts as handled, the same as true. Only false continues.
            if (res ?: true) {
                return true
            }
            val mayUseFocusFinder = focusDirection == 1 || focusDirection == 2
            if (!mayUseFocusFinder) {
                return false
            }
            if (focusFinderDirection != null) {
                val focusFinder = FocusFinder.getInstance()
                var nextFocusedView: View? = view
                // The search starts at this view and asks FocusFinder for the next candidate in
                // the root. It stops on null or on a wrap back to this view. A candidate whose
                // parent chain reaches this view lies inside it, so the search continues from that
                // candidate. The first candidate outside this view ends the loop.
                while (nextFocusedView != null) {
                    nextFocusedView = focusFinder.findNextFocus(
                        view.rootView as ViewGroup,
                        nextFocusedView,
                        focusFinderDirection
                    )
                    if (nextFocusedView == null || nextFocusedView == view) {
                        break
                    }
                    // Views inside this view are skipped and the search goes on from them.
                    var viewsInHierarchy: ViewParent? = nextFocusedView.parent
                    while (viewsInHierarchy != null && viewsInHierarchy !== view) {
                        viewsInHierarchy = viewsInHierarchy.parent
                    }
                    if (viewsInHierarchy == null) {
                        break
                    }
                }
                if (nextFocusedView == view) {
                    nextFocusedView = null
                }
                if (nextFocusedView != null) {
                    // A null root or a null rect throws here.
                    val rectForNewFocusedView: Rect = (if (root != null) P0.H_2.w(root) else null)
                        ?: throw IllegalStateException("Invalid rect")

                    // view.H0 is reused as a scratch array: first it gets the candidate's window
                    // position, then this view's. For example, if this view is at (100,200) and
                    // the candidate at (0,50), the rect shifts by (100,150).
                    val tempLocation = view.H0
                    nextFocusedView.getLocationInWindow(tempLocation)
                    val topMostLeft = tempLocation[0]
                    val topMostTop = tempLocation[1]
                    view.getLocationInWindow(tempLocation)
                    val myAbsoluteLeft = tempLocation[0]
                    val myAbsoluteTop = tempLocation[1]
                    // Translate the focused rect into the next view's coordinate space.
                    rectForNewFocusedView.offset(
                        myAbsoluteLeft - topMostLeft,
                        myAbsoluteTop - topMostTop
                    )
                    if (N0.f_2.z(nextFocusedView, focusFinderDirection, rectForNewFocusedView)) {
                        return true
                    }
                }
            }
            // When this call returns false, the event is reported as handled without trying the
            // last move.
            if (!(view.focusOwner as N0.m_2).b(focusDirection, false, false)) {
                return true
            }
            val fallback = (view.focusOwner as N0.m_2).d(focusDirection, null, p_2(f, 0))
            return fallback ?: true
        }
        return false

    }

    private fun postToMainThread(invoke: () -> Unit) {
        // If the handler is null and the current thread has no looper, both sides are null and the
        // block runs inline. If the handler is null on a looper thread, nothing runs.
        if (view.handler?.looper === Looper.myLooper()) {
            invoke()
        } else {
            view.handler?.post { invoke() }
        }
    }


    private fun defaultTextInput(scope: y4.A_2): S_2 {
        // Each call creates a new S_2 from the view, its text input service and the given scope.
        return S_2(view, view.textInputService, scope)
    }
}
