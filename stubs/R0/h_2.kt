// Stand-in for R8's R0.h: androidx.compose.ui.graphics.drawscope.Stroke (width, miter, cap, join,
// with Kotlin's default-argument mask). Stroke is final, so this holds one; real() gives it to
// real code.
package R0

import androidx.compose.ui.graphics.drawscope.Stroke

class h_2 private constructor(private val stroke: Stroke) {
    /** Stroke(width, miter, cap, join); mask bits 2, 4, 8, 16 leave miter, cap, join, pathEffect at their defaults. */
    constructor(width: Float, miter: Float, cap: Int, join: Int, defaults: Int) : this(make(width, miter, cap, join, defaults))

    /** The real Stroke this value stands for. */
    fun real(): Stroke = stroke

    override fun equals(other: Any?): Boolean = other is h_2 && other.stroke == stroke

    override fun hashCode(): Int = stroke.hashCode()

    override fun toString(): String = stroke.toString()

    private companion object {
        fun make(width: Float, miter: Float, cap: Int, join: Int, defaults: Int): Stroke {
            if (defaults and 4 == 0 || defaults and 8 == 0) {
                // StrokeCap and StrokeJoin can't be made from their Int outside Compose; no caller passes one.
                throw UnsupportedOperationException("Stroke cap $cap / join $join")
            }
            return if (defaults and 2 != 0) Stroke(width = width) else Stroke(width = width, miter = miter)
        }
    }
}
