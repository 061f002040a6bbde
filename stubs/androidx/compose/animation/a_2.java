// Stand-in for R8's androidx.compose.animation.a: androidx.compose.animation.AnimatedVisibilityKt
// (d = AnimatedVisibility(visible, ...)).
package androidx.compose.animation;

import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaultMask). */
    public static void d(boolean visible, androidx.compose.ui.Modifier modifier, Z.P_2 enter, Z.Q_2 exit,
            String label, Function3 content, androidx.compose.runtime.n_2 composer, int changed, int defaultMask) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, I0.p_2.real(modifier), Z.P_2.real(enter), Z.Q_2.real(exit), label, content,
                composer.real(), changed, defaultMask);
    }
}
