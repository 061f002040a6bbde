// Stand-in for app.layout.NodeCoordinates, a name the decompiled code gives
// androidx.compose.ui.layout.LayoutCoordinates (Kotlin: its members have mangled JVM names).
// transformToScreen takes the Matrix's float array. Values from real code are wrapped by of().
package app.layout

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates

interface NodeCoordinates : LayoutCoordinates {
    /** The real LayoutCoordinates this value stands for. */
    fun real(): LayoutCoordinates = this

    /** transformToScreen(Matrix(values)). */
    fun transformToScreen(values: FloatArray) = transformToScreen(Matrix(values))

    /** Hands every call on to real coordinates. */
    class Wrapper(private val coordinates: LayoutCoordinates) : NodeCoordinates, LayoutCoordinates by coordinates {
        override fun real(): LayoutCoordinates = coordinates
    }

    companion object {
        /** The coordinates themselves when they already have this type, else ones that hand on to them. */
        @JvmStatic
        fun of(coordinates: LayoutCoordinates?): NodeCoordinates? =
            if (coordinates == null || coordinates is NodeCoordinates) coordinates as NodeCoordinates? else Wrapper(coordinates)
    }
}
