/*
 * Builds a modifier that scales an element, lifts its z-index and draws an accent-colored ring
 * while it holds focus and the focused flag from the constructor is true. A boolean state holder
 * is stored through the composer and handed to a FocusUtils callback that is attached with a_2.c.
 * Each pass reads that holder to choose the target visual. It then animates the scale toward it
 * with springSpec and applies the z-index and the ring over the given shape.
 */
package app.settings;

import androidx.compose.ui.ZIndexElement;
import focus.FocusUtils;

public final class FocusHighlightModifier implements m4.f_2 {
    public final boolean focused;
    public final P0.L_2 shape;

    public FocusHighlightModifier(boolean active, P0.L_2 container) {
        this.focused = active;
        this.shape = container;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        I0.p_2 modifier = (I0.p_2) obj;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj2;
        composer.W(1720910566);
        TellarioColors appColors = (TellarioColors) composer.k(ThemeKt.LocalAppColors);
        Object remembered = composer.L();
        androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
        // The holder is created, starting at FALSE, only when L() yields k_2.a, and it is then
        // stored with h0.
        if (remembered == empty) {
            remembered = androidx.compose.runtime.b_2.v(Boolean.FALSE);
            composer.h0(remembered);
        }
        androidx.compose.runtime.X_2 hasFocus = (androidx.compose.runtime.X_2) remembered;
        boolean isFocusedNow = (Boolean) hasFocus.getValue();
        boolean focused = this.focused;
        float unfocusedZIndex = 0.0f;
        // Scaled up with an accent ring only while focused and enabled.
        TellarioFocusVisual value = isFocusedNow && focused ? new TellarioFocusVisual(1.025f, 2.0f, 0.94f) : new TellarioFocusVisual(1.0f, 0.0f, 0.0f);
        app.ui.theme.S_2 springSpec = a0.e_2.l(0.82f, 620.0f, null, 4);
        // The scale is animated toward value.scale rather than set directly, under the label
        // dpad-focus, so a change of focus is eased by springSpec.
        androidx.compose.runtime.U0_2 scale = a0.h_2.b(value.scale, springSpec, "dpad-focus", composer, 3120, 20);
        Object focusCallback = composer.L();
        if (focusCallback == empty) {
            focusCallback = new FocusUtils(hasFocus, 4);
            composer.h0(focusCallback);
        }
        I0.p_2 focusable = androidx.compose.ui.focus.a_2.c(modifier, (m4.c_2) focusCallback);
        // Reads hasFocus again instead of reusing isFocusedNow, and requires focused as well. Only
        // when both are true does the element get z-index 1; otherwise it stays at 0.
        float zIndex = ((Boolean) hasFocus.getValue()).booleanValue() && focused ? 1.0f : unfocusedZIndex;
        I0.p_2 scaled = p4.a_2.K(focusable.h(new ZIndexElement(zIndex)), ((Number) scale.getValue()).floatValue());
        long accent = appColors.accent;
        // The ring color is the theme accent combined with value.ringAlpha, and the ring width
        // comes from value.ringWidthDp.
        long ringColor = P0.p_2.b(value.ringAlpha, accent);
        I0.p_2 result = F.f_2.f(scaled, value.ringWidthDp, ringColor, this.shape);
        composer.q(false);
        return result;
    }
}
