// Stand-in for R8's Z0.a: androidx.compose.ui.input.key.Key (an inline class over a Long key code):
// the Key constants that AndroidComposeView's focus navigation reads (b = Back, c = DirectionUp,
// d = DirectionDown, e = DirectionLeft, f = DirectionRight, g = DirectionCenter, h = Tab, i = Enter,
// j = Escape, k = PageUp, l = PageDown, m = NumPadEnter) and a = equals between two key codes.
package Z0

import androidx.compose.ui.input.key.Key

object a_2 {
    @JvmField val b: Long = Key.Back.keyCode
    @JvmField val c: Long = Key.DirectionUp.keyCode
    @JvmField val d: Long = Key.DirectionDown.keyCode
    @JvmField val e: Long = Key.DirectionLeft.keyCode
    @JvmField val f: Long = Key.DirectionRight.keyCode
    @JvmField val g: Long = Key.DirectionCenter.keyCode
    @JvmField val h: Long = Key.Tab.keyCode
    @JvmField val i: Long = Key.Enter.keyCode
    @JvmField val j: Long = Key.Escape.keyCode
    @JvmField val k: Long = Key.PageUp.keyCode
    @JvmField val l: Long = Key.PageDown.keyCode
    @JvmField val m: Long = Key.NumPadEnter.keyCode

    /** Key(first) == Key(second). */
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = Key(first) == Key(second)
}
