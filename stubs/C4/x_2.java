// Stand-in for R8's C4.x: kotlinx.coroutines.flow.internal.FlowCoroutine (the scope coroutine of
// flowScope; the int is R8's merge kind). FlowCoroutine is final, so this is a ScopeCoroutine with
// FlowCoroutine's one override: a child's ChildCancelledException does not cancel the scope.
package C4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class x_2 extends ScopeCoroutine<Object> {
    public x_2(CoroutineContext context, Continuation<Object> uCont, int kind) {
        super(context, uCont);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        if (cause instanceof ChildCancelledException) {
            return true;
        }
        return cancelImpl$kotlinx_coroutines_core(cause);
    }
}
