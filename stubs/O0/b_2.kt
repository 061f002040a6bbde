// Stand-in for R8's O0.b: androidx.compose.ui.geometry.Offset, boxed (a = packed value; static
// d = x, e = y of a packed Offset).
package O0

import androidx.compose.ui.geometry.Offset

class b_2(@JvmField val a: Long) {
    /** The real Offset this value stands for. */
    fun real(): Offset = Offset(x(a), y(a))

    override fun equals(other: Any?): Boolean = other is b_2 && other.a == a

    override fun hashCode(): Int = real().hashCode()

    override fun toString(): String = real().toString()

    companion object {
        /** Offset.x. */
        @JvmStatic
        @JvmName("d")
        fun d(offset: Offset): Float = offset.x

        /** Offset.y. */
        @JvmStatic
        @JvmName("e")
        fun e(offset: Offset): Float = offset.y

        /** x of a packed Offset, for Kotlin callers that hold the packed value. */
        @JvmStatic
        @JvmName("dPacked")
        fun d(packed: Long): Float = x(packed)

        /** y of a packed Offset, for Kotlin callers that hold the packed value. */
        @JvmStatic
        @JvmName("ePacked")
        fun e(packed: Long): Float = y(packed)

        private fun x(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())

        private fun y(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())

        /** A real boxed Offset seen as this type. */
        @JvmStatic
        fun of(offset: Any): b_2 = offset as? b_2 ?: b_2((offset as Offset).let { (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xffffffffL) })
    }
}
