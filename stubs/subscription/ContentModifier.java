// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the decompiled name
// subscription.ContentModifier (R8's E0.g): constructor (key, block, tracked), as E0.g_2.
package subscription;

public class ContentModifier extends E0.g_2 {
    public ContentModifier(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    /** A real ComposableLambda (as rememberComposableLambda makes it) seen as this type. */
    public ContentModifier(androidx.compose.runtime.internal.ComposableLambda real) {
        super(real);
    }
}
