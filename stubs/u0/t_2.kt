// Stand-in for R8's u0.t: androidx.compose.material.ripple.RippleKt (a = DefaultTweenSpec, the
// state layer's default animation; the library keeps it private, so it is read by reflection).
package u0

import androidx.compose.animation.core.AnimationSpec

object t_2 {
    @JvmField
    val a: AnimationSpec<*> = Class.forName("androidx.compose.material.ripple.RippleKt")
        .getDeclaredField("DefaultTweenSpec")
        .apply { isAccessible = true }
        .get(null) as AnimationSpec<*>
}
