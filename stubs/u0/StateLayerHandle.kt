// Stand-in for the state layer of androidx.compose.material.ripple.RippleIndicationInstance (the
// library's StateLayer, private to its file), with the fields the decompiled code reads under R8's
// names: b = the ripple alpha (as a State of u0.g_2), d = the active interactions, e = the
// interaction shown; animatedAlpha is the layer's Animatable. Each is reached on the real layer by
// reflection.
package u0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.mutableStateOf

class StateLayerHandle(@JvmField val real: Any) {
    private fun field(name: String): java.lang.reflect.Field =
        real.javaClass.getDeclaredField(name).apply { isAccessible = true }

    /** The current ripple alpha. */
    @Suppress("UNCHECKED_CAST")
    val b: androidx.compose.runtime.X_2
        get() = androidx.compose.runtime.X_2.of(
            mutableStateOf(g_2((field("rippleAlpha").get(real) as () -> RippleAlpha).invoke()))
        )

    @Suppress("UNCHECKED_CAST")
    val d: MutableList<Interaction>
        get() = field("interactions").get(real) as MutableList<Interaction>

    var e: Interaction?
        get() = field("currentInteraction").get(real) as Interaction?
        set(value) = field("currentInteraction").set(real, value)

    @Suppress("UNCHECKED_CAST")
    val animatedAlpha: Animatable<Float, AnimationVector1D>
        get() = field("animatedAlpha").get(real) as Animatable<Float, AnimationVector1D>
}
