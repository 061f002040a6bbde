// Stand-in for R8's F.h: a class R8 merged from several lambdas, told apart by the int. Kind 11 is
// the androidx.arch.core.util.Function that CameraX makes from a Kotlin function
// (ProcessCameraProvider.getInstance's Futures.transform argument): apply hands the input on.
package F;

public final class h_2 implements androidx.arch.core.util.Function<Object, Object> {
    public final int kind;
    public final Object target;

    public h_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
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
