/*
 * Draws a SurfaceButton whose third argument is the inverse of hidden and whose click handler is a
 * ClipboardActions over the five state holders. Its content is a PasteHintContent built with
 * onSelect, the colors and mode 2. The colors supply the container and border values. The handler
 * is built on the first call and reused after that.
 */
package app.settings;

import n4.Intrinsics;

public final class VisibilityContent implements m4.f_2 {
    public final boolean hidden;
    public final TellarioColors colors;
    public final androidx.compose.runtime.X_2 selectedServer;
    public final androidx.compose.runtime.X_2 servers;
    public final androidx.compose.runtime.X_2 priorityState;
    public final androidx.compose.runtime.X_2 reserveState;
    public final androidx.compose.runtime.X_2 enabledState;
    public final ImportUiCopy onSelect;

    public VisibilityContent(boolean hidden, TellarioColors colors, androidx.compose.runtime.X_2 selectedServer, androidx.compose.runtime.X_2 servers, androidx.compose.runtime.X_2 priorityState, androidx.compose.runtime.X_2 reserveState, androidx.compose.runtime.X_2 enabledState, ImportUiCopy onSelect) {
        this.hidden = hidden;
        this.colors = colors;
        this.selectedServer = selectedServer;
        this.servers = servers;
        this.priorityState = priorityState;
        this.reserveState = reserveState;
        this.enabledState = enabledState;
        this.onSelect = onSelect;
    }

    @Override
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        Z.x_2 scope = (Z.x_2) scopeArg;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        Intrinsics.e(scope, "$this$AnimatedVisibility");
        // hidden = true passes false as SurfaceButton's third argument, and hidden = false passes
        // true.
        boolean visible = !this.hidden;
        I0.p_2 modifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(I0.m_2.a, 1.0f), 52, 0.0f, 2);
        TellarioColors appColors = this.colors;
        // The click handler is created once and kept in the composition.
        Object onClick = composer.L();
        // Only the k_2.a check guards the rebuild, so a later call with different state holders
        // still gets the handler built from the first ones.
        if (onClick == androidx.compose.runtime.k_2.a) {
            onClick = new ClipboardActions(this.selectedServer, this.servers, this.priorityState, this.reserveState, this.enabledState);
            composer.h0(onClick);
        }
        ComposeUi.SurfaceButton((m4.a_2) onClick, modifier, visible, j0.e_2.b(18), appColors.containerColor, G.k_2.a(1, appColors.borderColor), 0.0f, E0.h_2.e(-1371941867, new PasteHintContent(this.onSelect, appColors, 2), composer), composer, 12582966, 64);
        return Y3.Unit.a;
    }
}
