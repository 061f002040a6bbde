// Stand-in for app.composition.TrackedLambda, a renamed androidx.compose.runtime.internal.ComposableLambdaImpl
// whose constructor takes (key, block, tracked) where the real one takes (key, tracked, block).
package app.composition;

public class TrackedLambda extends E0.g_2 {
    public TrackedLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
