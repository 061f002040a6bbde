// Stand-in for R8's f0.K: androidx.compose.foundation.layout.InsetsPaddingModifier (a final class), a
// Modifier that hands every call on to one.
package f0;

import androidx.compose.foundation.layout.InsetsPaddingModifier;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Unlike InsetsPaddingModifier, this is not itself a Modifier.Element, so type checks on it fail,
 * though folds still reach the real element.
 */
public final class K_2 implements Modifier {
    public final Modifier real;

    /** InsetsPaddingModifier(insets). */
    public K_2(WindowInsets insets) {
        this.real = new InsetsPaddingModifier(insets);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return real.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(other instanceof K_2 ? ((K_2) other).real : other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
