// Stand-in for R8's P0.H: static functions of androidx.compose.ui.graphics merged by R8
// (RectangleShapeKt, ColorKt, AndroidPaint_androidKt, AndroidMatrixConversions_androidKt,
// RectHelper_androidKt: w = toAndroidRect).
package P0

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.graphics.toAndroidRect

object H_2 {
    /** RectangleShape. */
    @JvmField
    val a: A.a_2 = A.a_2.of(RectangleShape)

    /** Color(argb: Int). */
    @JvmStatic
    fun c(color: Int): Long = androidx.compose.ui.graphics.Color(color).value.toLong()

    /** Color(argb: Long). */
    @JvmStatic
    fun d(color: Long): Long = androidx.compose.ui.graphics.Color(color).value.toLong()

    /** Paint(). */
    @JvmStatic
    fun g(): Paint = Paint()

    /** Color.luminance(). */
    @JvmStatic
    fun o(color: Long): Float = androidx.compose.ui.graphics.Color(color.toULong()).luminance()

    /** Matrix.setFrom(android.graphics.Matrix): copies matrix into values. */
    @JvmStatic
    fun s(matrix: android.graphics.Matrix, values: FloatArray) {
        Matrix(values).setFrom(matrix)
    }

    /** Rect.toAndroidRect(). */
    @JvmStatic
    fun w(rect: O0.c_2): android.graphics.Rect = rect.real().toAndroidRect()
}
