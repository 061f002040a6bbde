// Stand-in for R8's I0.m: androidx.compose.ui.Modifier.Companion (a = the instance). It is a ui.EmptyModifier (the same value under a decompiled name).
package I0;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class m_2 implements ui.EmptyModifier {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public Modifier real() {
        return Modifier.Companion;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return Modifier.Companion.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return Modifier.Companion.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return Modifier.Companion.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return Modifier.Companion.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        // Unlike the library's Modifier.Companion.then, which returns other itself, a plain
        // Modifier passed here comes back wrapped by p_2.of, so it is not the same object.
        return h(other);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other == Modifier.Companion;
    }

    @Override
    public int hashCode() {
        return Modifier.Companion.hashCode();
    }

    @Override
    public String toString() {
        return Modifier.Companion.toString();
    }
}
