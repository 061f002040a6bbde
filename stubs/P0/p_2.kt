// Stand-in for R8's P0.p: androidx.compose.ui.graphics.Color (the boxed value class; a = its
// packed value). Kotlin, since Color's members have mangled JVM names.
package P0

import androidx.compose.ui.graphics.Color

class p_2(@JvmField val a: Long) {
    /** The real Color this value stands for. */
    fun real(): Color = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is p_2 && other.a == a

    override fun hashCode(): Int = real().hashCode()

    override fun toString(): String = real().toString()

    companion object {
        /** Color.Black. */
        @JvmField
        val b: Long = Color.Black.value.toLong()

        /** Color.White. */
        @JvmField
        val c_3: Long = Color.White.value.toLong()

        /** Color.Blue. */
        @JvmField
        val e: Long = Color.Blue.value.toLong()

        /** Color.Transparent. */
        @JvmField
        val f: Long = Color.Transparent.value.toLong()

        /**
         * R8's code reads this field only to initialize this class (where Kotlin reads
         * Color.Companion); it holds no value of Color's.
         */
        @JvmField
        var h: Int = 0

        /** color.copy(alpha = alpha). */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Color equality (equals-impl0). */
        @JvmStatic
        fun c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

        /** Color.toString. */
        @JvmStatic
        fun i(color: Long): String = Color(color.toULong()).toString()

        /** A real boxed Color seen as this type (for bridge.Bridge.in). */
        @JvmStatic
        fun of(color: Any): p_2 = color as? p_2 ?: p_2((color as Color).value.toLong())
    }
}
