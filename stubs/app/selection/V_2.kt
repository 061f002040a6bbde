// Stand-in for app.selection.V_2, a name the decompiled code gives Compose foundation's
// LegacyTextFieldState, as its handwriting-gesture helpers read it: c() = layoutCoordinates (m =
// screenToLocal), d() = layoutResult, whose a = value (a TextLayoutResult) and its b =
// multiParagraph (as s1.H_2). The state is held.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.selection

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

class V_2(@JvmField val real: LegacyTextFieldState) {
    fun c(): Coordinates? = real.layoutCoordinates?.let { Coordinates(it) }

    fun d(): LayoutResult? = real.layoutResult?.let { LayoutResult(Result(it.value)) }

    /** The field's layout coordinates (m = screenToLocal of a packed offset). */
    class Coordinates(@JvmField val real: LayoutCoordinates) {
        fun m(relativeToScreen: Long): Offset = real.screenToLocal(O0.b_2(relativeToScreen).real())
    }

    /** The layout result proxy (a = its current value). */
    class LayoutResult(@JvmField val a: Result)

    /** A text layout result (b = its multiParagraph). */
    class Result(@JvmField val real: TextLayoutResult) {
        @JvmField
        val b: s1.H_2 = s1.H_2(real.multiParagraph)
    }
}
