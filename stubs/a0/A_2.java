// Stand-in for R8's a0.A: androidx.compose.animation.core.AnimationSpec.
package a0;

public interface A_2<T> extends androidx.compose.animation.core.AnimationSpec<T> {
}
