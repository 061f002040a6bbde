// Stand-in for R8's C4.v: the coroutine body of kotlinx.coroutines' combineInternal
// (CombineKt$combineInternal$2, for combineUnsafe: its array factory is the null factory, which
// R8 left out of the constructor). Invoking it runs the real body with the flows, the transform
// and the collector; the real class is not public, so it is made by reflection.
package C4;

import java.lang.reflect.Constructor;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class v_2 implements Function2<Object, Object, Object> {
    private static final Constructor<?> BODY;

    static {
        try {
            BODY = Class.forName("kotlinx.coroutines.flow.internal.CombineKt$combineInternal$2")
                    .getDeclaredConstructor(Flow[].class, Function0.class, Function3.class, FlowCollector.class, Continuation.class);
            BODY.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("CombineKt$combineInternal$2", e);
        }
    }

    public final Flow<?>[] flows;
    public final Object transform;
    public final FlowCollector<?> collector;

    public v_2(Flow<?>[] flows, Object transform, FlowCollector<?> collector, Continuation<?> completion) {
        this.flows = flows;
        this.transform = transform;
        this.collector = collector;
    }

    /** invoke(scope, continuation): runs combineInternal's body in the scope. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        Function0<Object> nullArrayFactory = () -> null;
        Object body;
        try {
            body = BODY.newInstance(flows, nullArrayFactory, transform, collector, null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("CombineKt$combineInternal$2", e);
        }
        return ((Function2<Object, Object, Object>) body).invoke(scope, continuation);
    }
}
