// Stand-in for R8's E1.f: androidx.compose.ui.unit.Dp's static members (a = equals-impl0).
package E1

import androidx.compose.ui.unit.Dp

object f_2 {
    @JvmStatic
    @JvmName("a")
    fun a(first: Dp, second: Dp): Boolean = first == second
}
