// Stand-in for R8's androidx.compose.ui.focus.a: focus modifiers of androidx.compose.ui.focus
// (a = FocusPropertiesKt.focusProperties, c = FocusChangedModifierKt.onFocusChanged).
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Both methods give an I0.p_2 in place of the library's Modifier.
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static I0.p_2 a(Modifier modifier, Function1 scope) {
        return I0.p_2.of(FocusPropertiesKt.focusProperties(I0.p_2.real(modifier), scope));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static I0.p_2 c(Modifier modifier, Function1 onFocusChanged) {
        return I0.p_2.of(FocusChangedModifierKt.onFocusChanged(I0.p_2.real(modifier), onFocusChanged));
    }
}
