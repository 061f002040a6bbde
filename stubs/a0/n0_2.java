// Stand-in for R8's a0.n0: androidx.compose.animation.core.TwoWayConverter.
package a0;

public interface n0_2<T, V extends androidx.compose.animation.core.AnimationVector>
        extends androidx.compose.animation.core.TwoWayConverter<T, V> {
}
