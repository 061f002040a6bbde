// Stand-in for R8's f1.H: androidx.compose.ui.layout.MeasurePolicy. Policies made by real code
// are wrapped by of(); real() gives back the real one.
package f1

import androidx.compose.ui.layout.MeasurePolicy

interface H_2 : MeasurePolicy {
    /** The real MeasurePolicy this value stands for. */
    fun real(): MeasurePolicy = this

    companion object {
        /** The policy itself when it already has this type, else one that hands on to it. */
        @JvmStatic
        fun of(policy: MeasurePolicy): H_2 = policy as? H_2 ?: Of(policy)
    }

    private class Of(private val policy: MeasurePolicy) : H_2, MeasurePolicy by policy {
        override fun real(): MeasurePolicy = policy

        override fun equals(other: Any?): Boolean =
            policy == (if (other is H_2) other.real() else other)

        override fun hashCode(): Int = policy.hashCode()

        override fun toString(): String = policy.toString()
    }
}
