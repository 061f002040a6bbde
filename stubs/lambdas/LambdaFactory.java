// Stand-in for lambdas.LambdaFactory, a name the decompiled code gives
// androidx.compose.runtime.internal.ComposableLambdaKt (R8's E0.h; composable = rememberComposableLambda
// with tracked true, as E0.h_2.e).
package lambdas;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    /** rememberComposableLambda(key, true, block). */
    public static subscription.ContentModifier composable(int key, Object block, androidx.compose.runtime.n_2 composer) {
        return new subscription.ContentModifier(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer.real(), 0));
    }
}
