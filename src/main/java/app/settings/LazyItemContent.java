/*
 * Lays out one settings card as an item of a lazy list, with a RoutingModeContent as the card's
 * content. Kind 0 builds that content with kind 1, and any other kind builds it with kind 0, each
 * under its own fixed numeric key. The item's onSelect callback and state are handed to the
 * content unchanged.
 */
package app.settings;

public final class LazyItemContent implements m4.f_2 {
    public final int kind;
    public final m4.c_2 onSelect;
    public final androidx.compose.runtime.X_2 state;

    public LazyItemContent(m4.c_2 onSelect, androidx.compose.runtime.X_2 state, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                g0.c_2 item = (g0.c_2) obj;
                androidx.compose.runtime.n_2 n_Var = (androidx.compose.runtime.n_2) obj2;
                int flags = ((Number) obj3).intValue();
                n4.k_2.e(item, "$this$item");
                // The card is drawn only when O returns true. Its second argument is false only
                // when bit 16 of flags is set and bit 1 is clear, so flags 16 gives false and
                // flags 17 gives true. Otherwise R runs and nothing is drawn.
                if (n_Var.O(flags & 1, (flags & 17) != 16)) {
                    ComposeUi.settingsCard(androidx.compose.foundation.layout.c_2.c(I0.m_2.a, 1.0f), false, E0.h_2.e(263045626, new RoutingModeContent(this.onSelect, this.state, 1), n_Var), n_Var, 3078, 6);
                } else {
                    n_Var.R();
                }
                return Y3.y_2.a;
            }
            default: {
                g0.c_2 item2 = (g0.c_2) obj;
                androidx.compose.runtime.n_2 n_Var2 = (androidx.compose.runtime.n_2) obj2;
                int flags2 = ((Number) obj3).intValue();
                n4.k_2.e(item2, "$this$item");
                if (n_Var2.O(flags2 & 1, (flags2 & 17) != 16)) {
                    ComposeUi.settingsCard(androidx.compose.foundation.layout.c_2.c(I0.m_2.a, 1.0f), false, E0.h_2.e(2142572249, new RoutingModeContent(this.onSelect, this.state, 0), n_Var2), n_Var2, 3078, 6);
                } else {
                    n_Var2.R();
                }
                return Y3.y_2.a;
            }
        }
    }
}
