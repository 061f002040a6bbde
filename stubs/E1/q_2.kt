// Stand-in for R8's E1.q: androidx.compose.ui.unit.Velocity, boxed (a = its packed value: x in
// the high 32 bits, y in the low, as Float bits).
package E1

import androidx.compose.ui.unit.Velocity

class q_2(@JvmField val a: Long) {
    /** The real Velocity this value stands for. */
    fun real(): Velocity = Velocity(
        java.lang.Float.intBitsToFloat((a ushr 32).toInt()),
        java.lang.Float.intBitsToFloat(a.toInt()),
    )

    override fun equals(other: Any?): Boolean = other is q_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = real().toString()
}
