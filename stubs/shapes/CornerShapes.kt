// Stand-in for shapes.CornerShapes, a name the decompiled code gives R8's j0.e:
// androidx.compose.foundation.shape.RoundedCornerShapeKt (rounded = RoundedCornerShape(size.dp)).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    /** RoundedCornerShape(size.dp). */
    @JvmStatic
    fun rounded(size: Float): CornerShape = CornerShape(RoundedCornerShape(size.dp))
}
