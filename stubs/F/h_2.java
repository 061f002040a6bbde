// Stand-in for R8's F.h: a class R8 merged from several lambdas, told apart by the int. Kind 11 is
// the androidx.arch.core.util.Function that CameraX makes from a Kotlin function
// (ProcessCameraProvider.getInstance's Futures.transform argument): apply hands the input on.
// Kind 16 is Compose's LinearEasing (androidx.compose.animation.core.EasingKt), an Easing.
package F;

public final class h_2 implements androidx.arch.core.util.Function<Object, Object>,
        androidx.compose.animation.core.Easing {
    public final int kind;
    public final Object target;

    public h_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public h_2(int kind) {
        this(kind, null);
    }

    /** Kind 16: LinearEasing.transform. */
    @Override
    public float transform(float fraction) {
        if (kind != 16) {
            throw new UnsupportedOperationException("F.h_2 kind " + kind);
        }
        return androidx.compose.animation.core.EasingKt.getLinearEasing().transform(fraction);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Object apply(Object input) {
        if (kind != 11) {
            throw new UnsupportedOperationException("F.h_2 kind " + kind);
        }
        return ((kotlin.jvm.functions.Function1) target).invoke(input);
    }
}
