// Stand-in for R8's D4.e: kotlinx.coroutines.internal.ContextScope, the scope CoroutineScope(context)
// makes.
package D4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface e_2 extends y4.A_2 {
    /** The scope itself when it already has this type, else one that hands on to it. */
    static e_2 of(CoroutineScope scope) {
        if (scope == null || scope instanceof e_2) {
            return (e_2) scope;
        }
        return new e_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return scope.getCoroutineContext();
            }

            @Override
            public String toString() {
                return scope.toString();
            }
        };
    }
}
