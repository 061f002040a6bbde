// Stand-in for R8's c4.b: kotlin.coroutines.CombinedContext, whose constructor here takes
// (element, left), the reverse of the real CombinedContext(left, element).
package c4;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;

public final class b_2 extends h_2.Wrapper {
    public b_2(CoroutineContext.Element element, CoroutineContext left) {
        super(new CombinedContext(left, element));
    }
}
