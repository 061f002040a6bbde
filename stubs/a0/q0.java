// Stand-in for R8's a0.q0: androidx.compose.animation.core.VectorizedFiniteAnimationSpec.
package a0;

public interface q0<V extends androidx.compose.animation.core.AnimationVector>
        extends androidx.compose.animation.core.VectorizedFiniteAnimationSpec<V> {
}
