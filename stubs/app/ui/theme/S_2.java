// Stand-in for app.ui.theme.S_2, a name the decompiled code gives R8's a0.S:
// androidx.compose.animation.core.SpringSpec (a final class). This holds one and is itself a
// FiniteAnimationSpec that hands every call on to it.
package app.ui.theme;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class S_2 implements FiniteAnimationSpec {
    private final SpringSpec spec;

    public S_2(SpringSpec spec) {
        this.spec = spec;
    }

    /** The real SpringSpec. */
    public SpringSpec real() {
        return spec;
    }

    @Override
    public VectorizedFiniteAnimationSpec vectorize(TwoWayConverter converter) {
        return spec.vectorize(converter);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof S_2 ? spec.equals(((S_2) other).spec) : spec.equals(other);
    }

    @Override
    public int hashCode() {
        return spec.hashCode();
    }

    @Override
    public String toString() {
        return spec.toString();
    }
}
