// Stand-in for arrange.ConstraintsScope, a name the decompiled code gives R8's f0.u:
// androidx.compose.foundation.layout.BoxWithConstraintsScope (Kotlin: its members have mangled JVM
// names). It is an f0.u_2 too, so a scope wrapped as this passes under either name;
// availableWidth = maxWidth in dp.
package arrange

import androidx.compose.foundation.layout.BoxWithConstraintsScope

interface ConstraintsScope : f0.u_2 {
    /** maxWidth, in dp. */
    fun availableWidth(): Float = maxWidth.value

    companion object {
        /** The scope itself when it already has this type, else one that hands on to it. */
        @JvmStatic
        fun of(scope: BoxWithConstraintsScope?): ConstraintsScope? =
            if (scope == null || scope is ConstraintsScope) scope as ConstraintsScope?
            else object : ConstraintsScope, BoxWithConstraintsScope by scope {}
    }
}
