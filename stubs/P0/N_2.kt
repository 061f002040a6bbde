// Stand-in for R8's P0.N: androidx.compose.ui.graphics.SolidColor. SolidColor is final, so this
// holds one; real() gives it to real code.
package P0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class N_2 private constructor(private val brush: SolidColor) {
    /** SolidColor(color). */
    constructor(color: Long) : this(SolidColor(Color(color.toULong())))

    /** The real SolidColor this value stands for. */
    fun real(): SolidColor = brush

    override fun equals(other: Any?): Boolean = other is N_2 && other.brush == brush

    override fun hashCode(): Int = brush.hashCode()

    override fun toString(): String = brush.toString()
}
