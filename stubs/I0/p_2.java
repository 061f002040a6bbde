// Stand-in for R8's I0.p: androidx.compose.ui.Modifier (h = then). Values from real code are
// wrapped by of(); real() gives back the real Modifier to hand on to real code.
package I0;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface p_2 extends Modifier {
    /** The modifier itself when it already has this type, else one that hands on to it. */
    static p_2 of(Modifier modifier) {
        if (modifier == null || modifier instanceof p_2) {
            return (p_2) modifier;
        }
        if (modifier == Modifier.Companion) {
            return m_2.a;
        }
        return new Of(modifier);
    }

    /** The real Modifier behind a stand-in (or the value itself). */
    static Modifier real(Modifier modifier) {
        return modifier instanceof p_2 ? ((p_2) modifier).real() : modifier;
    }

    /** The real Modifier this value stands for. */
    default Modifier real() {
        return this;
    }

    /** Modifier.then. */
    default p_2 h(Modifier other) {
        return of(real().then(real(other)));
    }

    /** A real Modifier seen as this type; every call is handed on to it. */
    final class Of implements p_2 {
        private final Modifier modifier;

        Of(Modifier modifier) {
            this.modifier = modifier;
        }

        @Override
        public Modifier real() {
            return modifier;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
            return modifier.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
            return modifier.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
            return modifier.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
            return modifier.all(predicate);
        }

        @Override
        public Modifier then(Modifier other) {
            return h(other);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Modifier && modifier.equals(p_2.real((Modifier) other));
        }

        @Override
        public int hashCode() {
            return modifier.hashCode();
        }

        @Override
        public String toString() {
            return modifier.toString();
        }
    }
}
