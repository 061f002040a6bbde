// Stand-in for R8's androidx.compose.runtime.l0: androidx.compose.runtime.RecomposeScopeImpl, as the
// ScopeUpdateScope that endRestartGroup returns (its block field is d).
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class l0_2 {
    /** RecomposeScopeImpl.block: the restart lambda, (Composer, changed) -> Unit. */
    public Function2 d;

    /** The real scope's block is set at once and runs whatever d holds when the scope restarts. */
    l0_2(ScopeUpdateScope real) {
        real.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            @SuppressWarnings("unchecked")
            public Unit invoke(Composer composer, Integer changed) {
                Function2 block = d;
                if (block != null) {
                    block.invoke(composer, changed);
                }
                return Unit.INSTANCE;
            }
        });
    }
}
