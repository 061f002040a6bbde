// Stand-in for shapes.CornerShape, a name the decompiled code gives R8's j0.d:
// androidx.compose.foundation.shape.RoundedCornerShape (a final class; Kotlin: Shape's member has a
// mangled JVM name). It is an A.a_2 (the Shape stand-in) and hands every call on to the real shape.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CornerShape(val real: RoundedCornerShape) : A.a_2 {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        real.createOutline(size, layoutDirection, density)

    override fun equals(other: Any?): Boolean = real == (if (other is CornerShape) other.real else other)

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
