// Stand-in for R8's D.f: a class R8 merged from several lambdas, told apart by the int. Kind 5 is
// the CameraX AsyncFunction made from a Kotlin function (LifecycleCameraProviderImpl's
// "{ cameraX.initializeFuture }" for FutureChain.transformAsync): apply hands the input to the
// function and gives its future. Kind 16 is the ImageAnalysis.Analyzer that ImageAnalysis.setAnalyzer
// wraps around the app's analyzer (the stand-in ImageAnalysis delivers no image, so it is never
// called). Kind 7 is the app's own lambda for its VPN service (its body is not in the first commit).
package D;

import com.google.common.util.concurrent.ListenableFuture;

public final class f_2 implements H.a_2 {
    public final int kind;
    public final Object target;

    public f_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** AsyncFunction.apply(input) (kind 5). */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public t3.a_2 apply(Object input) {
        if (kind != 5) {
            throw new UnsupportedOperationException("D.f_2 kind " + kind + " is not an AsyncFunction");
        }
        Object future;
        if (target instanceof kotlin.jvm.functions.Function1) {
            future = ((kotlin.jvm.functions.Function1) target).invoke(input);
        } else {
            future = ((kotlin.jvm.functions.Function0) target).invoke();
        }
        return H.d_2.b((ListenableFuture<?>) future);
    }
}
