// Stand-in for R8's R0.d: androidx.compose.ui.graphics.drawscope.DrawScope (h = size, x = center,
// K = Dp.toPx; static Z = drawCircle, q0 = drawArc, y = drawRect(brush), each with Kotlin's
// default-argument mask). Real code hands its DrawScope to draw blocks; bridge.Bridge.in wraps it.
package R0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp

class d_2(private val scope: DrawScope) : DrawScope by scope {
    /** The real scope this value stands for. */
    fun real(): DrawScope = scope

    /** size. */
    @JvmName("h")
    fun h(): Size = scope.size

    /** center. */
    @JvmName("x")
    fun x(): Offset = scope.center

    /** Dp.toPx(). */
    fun K(dp: Float): Float = with(scope) { Dp(dp).toPx() }

    companion object {
        /** The scope itself when it already has this type, else one that hands on to it. */
        @JvmStatic
        fun of(scope: DrawScope): d_2 = scope as? d_2 ?: d_2(scope)

        /**
         * drawCircle(color, radius, center, alpha, style, colorFilter, blendMode); mask bits 3..6
         * leave alpha, style, colorFilter and blendMode at their defaults.
         */
        @JvmStatic
        @JvmName("Z")
        fun Z(scope: DrawScope, color: Color, radius: Float, center: Offset, style: Any?, defaults: Int) {
            scope.drawCircle(
                color = color,
                radius = radius,
                center = center,
                style = if (defaults and 16 != 0) Fill else drawStyle(style),
            )
        }

        /**
         * drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, alpha, style,
         * colorFilter, blendMode); mask bit 64 leaves alpha, bit 128 style at their defaults.
         */
        @JvmStatic
        @JvmName("q0")
        fun q0(
            scope: DrawScope,
            color: Color,
            startAngle: Float,
            sweepAngle: Float,
            topLeft: Offset,
            size: Size,
            alpha: Float,
            style: Any?,
            defaults: Int,
        ) {
            scope.drawArc(
                color = color,
                startAngle = startAngle,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = topLeft,
                size = size,
                alpha = if (defaults and 64 != 0) 1.0f else alpha,
                style = if (defaults and 128 != 0) Fill else drawStyle(style),
            )
        }

        /**
         * drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode); mask bit 2 leaves
         * topLeft, 4 size, 8 alpha, 16 style at their defaults.
         */
        @JvmStatic
        @JvmName("y")
        fun y(scope: DrawScope, brush: Brush, topLeft: Offset, size: Size, alpha: Float, style: Any?, defaults: Int) {
            val left = if (defaults and 2 != 0) Offset.Zero else topLeft
            val a = if (defaults and 8 != 0) 1.0f else alpha
            val s = if (defaults and 16 != 0) Fill else drawStyle(style)
            if (defaults and 4 != 0) {
                // size left to DrawScope's own default (what is left of the scope's size).
                scope.drawRect(brush = brush, topLeft = left, alpha = a, style = s)
            } else {
                scope.drawRect(brush = brush, topLeft = left, size = size, alpha = a, style = s)
            }
        }

        private fun drawStyle(style: Any?): DrawStyle = when (style) {
            null -> Fill
            is h_2 -> style.real()
            is DrawStyle -> style
            else -> throw ClassCastException(style.javaClass.name + " is not a DrawStyle")
        }
    }
}
