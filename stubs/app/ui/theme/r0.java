// Stand-in for androidx.compose.animation.core.VectorizedAnimationSpec as the decompiled code
// implements it (app.ui.theme.r0, over the q_2 AnimationVector stand-in: b = getDurationNanos, e =
// getEndVelocity, h = getValueFromNanos, j = getVelocityFromNanos).
package app.ui.theme;

public interface r0 {
    long b(q_2 initialValue, q_2 targetValue, q_2 initialVelocity);

    q_2 e(q_2 initialValue, q_2 targetValue, q_2 initialVelocity);

    q_2 h(long playTimeNanos, q_2 initialValue, q_2 targetValue, q_2 initialVelocity);

    q_2 j(long playTimeNanos, q_2 initialValue, q_2 targetValue, q_2 initialVelocity);
}
