// Stand-in for R8's O0.e: androidx.compose.ui.geometry.Size's static members (c = minDimension).
package O0

import androidx.compose.ui.geometry.Size

object e_2 {
    @JvmStatic
    @JvmName("c")
    fun c(size: Size): Float = size.minDimension
}
