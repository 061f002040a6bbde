// Stand-in for R8's E1.a: androidx.compose.ui.unit.Constraints, boxed (a = its packed value).
package E1

import androidx.compose.ui.unit.Constraints

class a_2(@JvmField val a: Long) {
    /** The real Constraints this value stands for. */
    fun real(): Constraints = Constraints(a)

    override fun equals(other: Any?): Boolean = other is a_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = real().toString()
}
