// Stand-in for R8's P0.y: androidx.compose.ui.graphics.LinearGradient. LinearGradient is final,
// so this is a ShaderBrush that hands each call on to one.
package P0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

class y_2(private val brush: ShaderBrush) : ShaderBrush() {
    /** LinearGradient(colors, stops = null, start, end, tileMode = Clamp); start/end are packed Offsets. */
    constructor(colors: List<*>, start: Long, end: Long) :
        this(Brush.linearGradient(colors.map(::toColor), offset(start), offset(end)) as ShaderBrush)

    /** The real brush this value stands for. */
    fun real(): Brush = brush

    override fun createShader(size: Size): Shader = brush.createShader(size)

    override val intrinsicSize: Size
        get() = brush.intrinsicSize

    override fun equals(other: Any?): Boolean = brush == (if (other is y_2) other.brush else other)

    override fun hashCode(): Int = brush.hashCode()

    override fun toString(): String = brush.toString()

    private companion object {
        fun toColor(value: Any?): Color = when (value) {
            is p_2 -> value.real()
            is Color -> value
            else -> throw ClassCastException(value.toString())
        }

        fun offset(packed: Long): Offset = Offset(
            java.lang.Float.intBitsToFloat((packed ushr 32).toInt()),
            java.lang.Float.intBitsToFloat(packed.toInt()),
        )
    }
}
