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
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) over the decompiled corner.CornerSize. */
    constructor(topStart: corner.CornerSize, topEnd: corner.CornerSize, bottomEnd: corner.CornerSize, bottomStart: corner.CornerSize) :
        this(RoundedCornerShape(real(topStart), real(topEnd), real(bottomEnd), real(bottomStart)))

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        real.createOutline(size, layoutDirection, density)

    override fun equals(other: Any?): Boolean = real == (if (other is CornerShape) other.real else other)

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    private companion object {
        /** A corner.CornerSize as the real CornerSize (the shape size packed as width bits high, height bits low). */
        fun real(size: corner.CornerSize): androidx.compose.foundation.shape.CornerSize =
            object : androidx.compose.foundation.shape.CornerSize {
                override fun toPx(shapeSize: Size, density: Density): Float = size.toPixels(
                    (shapeSize.width.toRawBits().toLong() shl 32) or (shapeSize.height.toRawBits().toLong() and 0xFFFFFFFFL),
                    E1.c_2.of(density),
                )

                override fun toString(): String = size.toString()
            }
    }
}
