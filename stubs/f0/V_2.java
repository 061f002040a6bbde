// Stand-in for R8's f0.V: androidx.compose.foundation.layout.RowScope, with RowScopeInstance's
// weight(1f) as a.
package f0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

public interface V_2 extends RowScope {
    /** The scope itself when it already has this type, else one that hands on to it. */
    static V_2 of(RowScope scope) {
        if (scope == null || scope instanceof V_2) {
            return (V_2) scope;
        }
        // A scope not already of this type gets a new wrapper on each call, and that wrapper
        // compares equal only to itself.
        return new V_2() {
            @Override
            public Modifier weight(Modifier modifier, float weight, boolean fill) {
                return scope.weight(modifier, weight, fill);
            }

            @Override
            public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
                return scope.align(modifier, alignment);
            }

            @Override
            public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
                return scope.alignBy(modifier, alignmentLine);
            }

            @Override
            public Modifier alignByBaseline(Modifier modifier) {
                return scope.alignByBaseline(modifier);
            }

            @Override
            public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
                return scope.alignBy(modifier, alignmentLineBlock);
            }
        };
    }

    /** RowScopeInstance.weight(Modifier, 1f, true): Modifier.weight(1f) in a Row. */
    static I0.p_2 a() {
        return I0.p_2.of(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true));
    }
}
