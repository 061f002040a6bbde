// Stand-in for R8's E1.b: androidx.compose.ui.unit.ConstraintsKt (b = Constraints(maxWidth,
// maxHeight) with Kotlin's default-argument mask: bit 2 leaves maxWidth, bit 8 maxHeight at
// Infinity; minWidth and minHeight are always 0).
package E1

import androidx.compose.ui.unit.Constraints

object b_2 {
    @JvmStatic
    @JvmName("b")
    fun b(maxWidth: Int, maxHeight: Int, defaults: Int): Constraints = Constraints(
        maxWidth = if (defaults and 2 != 0) Constraints.Infinity else maxWidth,
        maxHeight = if (defaults and 8 != 0) Constraints.Infinity else maxHeight,
    )
}
