package app.settings;

import androidx.compose.runtime.V0_2;
import androidx.compose.runtime.n_2;
import app.compose.LocalDefaultFactory;
import I0.p_2;
import m4.c_2;
import n4.k_2;

public abstract class FocusModifierUtil {
    /**
     * Composition local whose default comes from LocalDefaultFactory(20). focusModifier reads it on
     * every call.
     */
    public static final V0_2 LocalFocusEnabled;

    static {
        final LocalDefaultFactory defaultFactory = new LocalDefaultFactory(20);
        LocalFocusEnabled = new V0_2(defaultFactory);
    }

    public static final p_2 focusModifier(final p_2 modifier, final n_2 composer) {
        k_2.e(modifier, "<this>");
        // The focus callback is only attached while the local flag is enabled
        if ((Boolean) composer.k(LocalFocusEnabled)) {
            composer.W(973842289);
            Object o;
            // A new CallbackDispatcher(19) is built and handed to composer.h0 only when
            // composer.L() returns the k_2.a marker. Otherwise the object returned by L() is
            // reused.
            if ((o = composer.L()) == androidx.compose.runtime.k_2.a) {
                o = new CallbackDispatcher(19);
                composer.h0(o);
            }
            final p_2 focused = androidx.compose.ui.focus.a_2.a(modifier, (c_2)o);
            composer.q(false);
            return focused;
        }
        composer.W(973843601);
        composer.q(false);
        return modifier;
    }
}
