/*
 * Builds a row from an icon followed by a label, in one of two arrangements chosen by kind, which
 * the constructor overload fixes. Both arrangements open a group with a0(), write measure policy,
 * local map, composite key and modifier in that order, and place the icon then the label. Each
 * then closes with q(true). The active flag changes only colors: it fades them in kind 0 and swaps
 * them in kind 1.
 */
package app.settings;

public final class StatusRowContent implements m4.e_2 {
    /**
     * 0 when the icon comes first in the constructor and 1 when active comes first; the stored
     * fields are the same either way.
     */
    public final int kind;
    public final V0.f_2 icon;
    public final TellarioColors colors;
    public final boolean active;
    public final String label;

    public StatusRowContent(V0.f_2 icon, TellarioColors appColors, boolean active, String label) {
        this.kind = 0;
        this.icon = icon;
        this.colors = appColors;
        this.active = active;
        this.label = label;
    }

    /**
     * Overload for kind 1, told apart from the other only by argument order: a boolean comes first
     * instead of the icon.
     */
    public StatusRowContent(boolean active, TellarioColors appColors, V0.f_2 icon, String label) {
        this.kind = 1;
        this.active = active;
        this.colors = appColors;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        I0.m_2 modifierCompanion = I0.m_2.a;
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                    int intValue = (Integer) obj2;
                    // The row is built only when O accepts the flag bits, using the same bit test
                    // as the settings blocks; otherwise R() is the only call.
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        float fullAlpha = 1.0F;
                        // Starts from a full-width modifier, then pads it with 14 and 12; spacing
                        // 12 is also the gap handed to D.l_2.i with alignment I0.c_2.a0.
                        I0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                        float spacing = 12;
                        I0.p_2 padded = androidx.compose.foundation.layout.a_2.h(fillWidth, 14, spacing);
                        I0.g_2 alignment = I0.c_2.a0;
                        f0.c_2 arrangement = f0.k_2.a;
                        f0.U_2 measurePolicy = D.l_2.i(spacing, alignment, composer, 54);
                        int compositeKey = composer.P;
                        androidx.compose.runtime.f0_2 localMap = composer.m();
                        I0.p_2 modifier = I0.a_2.c(padded, composer);
                        h1.y_2 nodeFactory = h1.i_2.b;
                        // a0() opens the group that the icon and label join; q(true) at the end
                        // closes it, so both calls must stay between the two.
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        androidx.compose.runtime.b_2.B(composer, measurePolicy, h1.i_2.e);
                        androidx.compose.runtime.b_2.B(composer, localMap, h1.i_2.d);
                        h1.h_2 setCompositeKey = h1.i_2.f;
                        // The composite key is written only when O is true or the stored L() value
                        // differs from it.
                        if (composer.O || !n4.k_2.a(composer.L(), compositeKey)) {
                            D.l_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        androidx.compose.runtime.b_2.B(composer, modifier, h1.i_2.c);
                        // Inactive rows are drawn at reduced alpha
                        long iconTint = P0.p_2.b(this.active ? 1.0F : 0.48F, this.colors.accent);
                        v0.B_2.a(this.icon, null, null, iconTint, composer, 48, 4);
                        // Applies the same alpha rule as the icon, written inverted: inactive
                        // gives 0.48 and active gives fullAlpha (1.0). Example: with active false,
                        // both accent for the icon and textPrimary for the label are combined with
                        // 0.48.
                        long textColor = P0.p_2.b(!this.active ? 0.48F : fullAlpha, this.colors.textPrimary);
                        long fontSize = Dimens.rowText;
                        w1.k_2 fontWeight = w1.k_2.T;
                        v0.U0_2.b(this.label, null, textColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        composer.q(true);
                    } else {
                        composer.R();
                    }
                    return Y3.y_2.a;
                }
            default:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // Kind 1 starts from c_2.c instead of a full-width modifier and applies
                        // padding through a_2.i with 10, 0 and 2.
                        I0.p_2 padded = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c,
                                10, 0.0F, 2);
                        I0.g_2 alignment = I0.c_2.a0;
                        // The measure policy comes from f0.S_2.a with f0.k_2.d and the same
                        // alignment, instead of the spacing-based call used in kind 0.
                        f0.U_2 measurePolicy = f0.S_2.a(f0.k_2.d, alignment, composer, 54);
                        int compositeKey = composer.P;
                        androidx.compose.runtime.f0_2 localMap = composer.m();
                        I0.p_2 modifier = I0.a_2.c(padded, composer);
                        h1.y_2 nodeFactory = h1.i_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        androidx.compose.runtime.b_2.B(composer, measurePolicy, h1.i_2.e);
                        androidx.compose.runtime.b_2.B(composer, localMap, h1.i_2.d);
                        h1.h_2 setCompositeKey = h1.i_2.f;
                        if (composer.O || !n4.k_2.a(composer.L(), compositeKey)) {
                            D.l_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        androidx.compose.runtime.b_2.B(composer, modifier, h1.i_2.c);
                        // Here active switches whole colors with no alpha change: accent when
                        // active, otherwise iconMuted for the icon and textPrimary for the label.
                        long iconTint = this.active ? this.colors.accent : this.colors.iconMuted;
                        // The icon is sized 16 and is followed by f0.d_2.b over c_2.n(…, 7) before
                        // the label.
                        I0.p_2 iconSize = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 16);
                        v0.B_2.a(this.icon, null, iconSize, iconTint, composer, 432, 0);
                        f0.d_2.b(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 7), composer);
                        long textColor = this.active ? this.colors.accent : this.colors.textPrimary;
                        long fontSize = Dimens.chipText;
                        w1.k_2 fontWeight = w1.k_2.V;
                        // The label uses Dimens.chipText and weight w1.k_2.V, and passes 2, false
                        // and 1 where kind 0 passes 0, false and 0.
                        v0.U0_2.b(this.label, null, textColor, fontSize, fontWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786);
                        composer.q(true);
                    } else {
                        composer.R();
                    }
                    return Y3.y_2.a;
                }
        }
    }
}
