// Stand-in for R8's A1.i: a class R8 merged from several lambdas, told apart by the int. Kind 9 is
// the AsyncFunction that CameraX's Futures.transform wraps around an androidx.arch.core.util
// Function: apply gives an immediate future of the function's result.
package A1;

public class i_2 implements H.a_2 {
    public final int kind;
    public final Object target;

    public i_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** AsyncFunction.apply(input) (kind 9). */
    @Override
    @SuppressWarnings("unchecked")
    public t3.a_2 apply(Object input) {
        if (kind != 9) {
            throw new UnsupportedOperationException("A1.i_2 kind " + kind + " is not an AsyncFunction");
        }
        return H.i_2.c(((androidx.arch.core.util.Function<Object, Object>) target).apply(input));
    }
}
