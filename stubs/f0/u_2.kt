// Stand-in for R8's f0.u: androidx.compose.foundation.layout.BoxWithConstraintsScope (Kotlin: its
// members have mangled JVM names); a and b are maxHeight and maxWidth in dp.
package f0

import androidx.compose.foundation.layout.BoxWithConstraintsScope

interface u_2 : BoxWithConstraintsScope {
    /** maxHeight, in dp. */
    fun a(): Float = maxHeight.value

    /** maxWidth, in dp. */
    fun b(): Float = maxWidth.value

    companion object {
        /** The scope itself when it already has this type, else one that hands on to it. */
        @JvmStatic
        fun of(scope: BoxWithConstraintsScope?): u_2? =
            if (scope == null || scope is u_2) scope as u_2? else object : u_2, BoxWithConstraintsScope by scope {}
    }
}
