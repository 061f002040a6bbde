// Stand-in for R8's androidx.compose.foundation.layout.b: androidx.compose.foundation.layout.BoxScope
// (a is BoxScopeInstance and align, b is matchParentSize on the bare Modifier).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public interface b_2 extends BoxScope {
    /** BoxScopeInstance. */
    b_2 a = of(BoxScopeInstance.INSTANCE);

    /** align(modifier, alignment). */
    default I0.p_2 a(Modifier modifier, Alignment alignment) {
        return I0.p_2.of(align(I0.p_2.real(modifier), alignment));
    }

    /** Modifier.matchParentSize() (R8 dropped the constant Modifier receiver). */
    default I0.p_2 b() {
        return I0.p_2.of(matchParentSize(Modifier.Companion));
    }

    /** The scope itself when it already has this type, else one that hands on to it. */
    static b_2 of(BoxScope scope) {
        if (scope == null || scope instanceof b_2) {
            return (b_2) scope;
        }
        return new b_2() {
            @Override
            public Modifier align(Modifier modifier, Alignment alignment) {
                return scope.align(modifier, alignment);
            }

            @Override
            public Modifier matchParentSize(Modifier modifier) {
                return scope.matchParentSize(modifier);
            }
        };
    }
}
