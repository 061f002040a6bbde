// Stand-in for R8's P0.z: androidx.compose.ui.graphics.Matrix (a value class over float[]):
// d = reset, f = translate(x, y).
package P0

import androidx.compose.ui.graphics.Matrix

object z_2 {
    @JvmStatic
    fun d(values: FloatArray) {
        Matrix(values).reset()
    }

    @JvmStatic
    fun f(values: FloatArray, x: Float, y: Float) {
        Matrix(values).translate(x, y)
    }
}
