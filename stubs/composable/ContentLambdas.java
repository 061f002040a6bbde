// Stand-in for a renamed androidx.compose.runtime.internal.ComposableLambdaKt (R8 E0.h):
// rememberContent is rememberComposableLambda(key, tracked = true, block).
package composable;

public final class ContentLambdas {
    private ContentLambdas() {
    }

    /** rememberComposableLambda(key, true, block), as E0.h_2.e. */
    public static E0.g_2 rememberContent(int key, Object block, androidx.compose.runtime.n_2 composer) {
        return E0.h_2.e(key, block, composer);
    }
}
