// Stand-in for R8's V0.e: androidx.compose.ui.graphics.vector.ImageVector.Builder (a = addPath with
// its defaults, b = build). Kotlin, since the Builder's constructors take value classes.
package V0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2 private constructor(private val builder: ImageVector.Builder) {
    /**
     * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
     * tintColor, tintBlendMode, autoMirror), with Kotlin's default-argument mask: bit 32 leaves
     * tintColor and bit 64 tintBlendMode at their defaults.
     */
    constructor(
        name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: Long,
        tintBlendMode: Int,
        autoMirror: Boolean,
        defaults: Int,
    ) : this(build(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults))

    /** The real builder this value stands for. */
    fun real(): ImageVector.Builder = builder

    /** build(). */
    fun b(): f_2 = f_2(builder.build())

    companion object {
        /** builder.addPath(pathData, fill = fill), every other parameter at its default. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(builder: e_2, pathData: List<*>, fill: Any?): e_2 {
            builder.builder.addPath(pathData = pathData as List<PathNode>, fill = brush(fill))
            return builder
        }

        private fun brush(fill: Any?): Brush? = when (fill) {
            null -> null
            is P0.N_2 -> fill.real()
            is Brush -> fill
            else -> throw ClassCastException(fill.javaClass.name + " is not a Brush")
        }

        private fun build(
            name: String,
            defaultWidth: Float,
            defaultHeight: Float,
            viewportWidth: Float,
            viewportHeight: Float,
            tintColor: Long,
            tintBlendMode: Int,
            autoMirror: Boolean,
            defaults: Int,
        ): ImageVector.Builder {
            if (defaults and 64 == 0) {
                // BlendMode can't be made from its Int outside Compose; no caller passes one.
                throw UnsupportedOperationException("tintBlendMode $tintBlendMode")
            }
            return ImageVector.Builder(
                name = name,
                defaultWidth = defaultWidth.dp,
                defaultHeight = defaultHeight.dp,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                tintColor = if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
                autoMirror = autoMirror,
            )
        }
    }
}
