// Stand-in for R8's E0.h: androidx.compose.runtime.internal.ComposableLambdaKt.
package E0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class h_2 {
    private h_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static g_2 e(int key, Object block, androidx.compose.runtime.n_2 composer) {
        return new g_2(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }
}
