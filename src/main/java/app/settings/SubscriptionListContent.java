/*
 * Mode 0, built by the colors-first constructor, draws a full-size node with a background from
 * colors.background. As section content it passes renderSection a second SubscriptionListContent,
 * made with the list-first constructor, which sets mode 1. Mode 1 lays out a column holding a row,
 * made of a text column with two strings followed by the add button, and then the subscription
 * list. Each node follows one call sequence: a0, then l(factory) when composer.O is true or k0
 * otherwise, then B calls with the policy, locals, hash and modifier, and later a q(true). The a0
 * and q(true) calls pair up, innermost first, and their order sets the nesting.
 */
package app.settings;



import java.util.List;

import app.lists.SubscriptionListItems;

/**
 * Mode 0 draws the backdrop box, mode 1 the header, add button and subscription list.
 */
public final class SubscriptionListContent implements m4.e_2 {
    /**
     * 0 for the outer backdrop and 1 for the inner content; only the two constructors set it.
     */
    public final int mode;
    public final TellarioColors colors;
    public final List servers;
    /**
     * Never called here; it is handed to SubscriptionListItems, and its check decides whether the
     * list's items object is rebuilt.
     */
    public final m4.f_2 onRefresh;
    /**
     * Passed unchanged as the first argument to renderButton.
     */
    public final m4.a_2 onAdd;

    public SubscriptionListContent(TellarioColors colors, List servers, m4.f_2 onRefresh, m4.a_2 onAdd) {
        this.mode = 0;
        this.colors = colors;
        this.servers = servers;
        this.onRefresh = onRefresh;
        this.onAdd = onAdd;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int intValue = (Integer) obj2;
                // When this test on obj2 fails, only composer.R runs and the branch returns
                // Y3.y_2.a.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    I0.m_2 base = I0.m_2.a;
                    I0.p_2 fill = androidx.compose.foundation.layout.c_2.c;
                    TellarioColors appColors = colors;
                    // The background combines appColors.background with 0.94F and P0.H_2.a, and
                    // a_2.i then applies 14 to the box.
                    I0.p_2 boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(fill,
                            P0.p_2.b(0.94F, appColors.background), P0.H_2.a), 14, 0.0F, 2);
                    f1.H_2 measurePolicy = f0.q_2.e(I0.c_2.U, false);
                    // The composer's P value is read before a0 so it can be written to the node
                    // through setHash below.
                    int hash = composer.P;
                    androidx.compose.runtime.f0_2 localMap = composer.m();
                    I0.p_2 materialized = I0.a_2.c(boxModifier, composer);
                    h1.j.P.getClass();
                    h1.y_2 factory = h1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, measurePolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, localMap, h1.i_2.d);
                    h1.h_2 setHash = h1.i_2.f;
                    // The hash is written when composer.O is true or when L() no longer matches
                    // it, so a node whose hash is unchanged keeps its stored value.
                    if (composer.O || !n4.k_2.a(composer.L(), hash)) {
                        D.l_2.t(hash, composer, hash, setHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);
                    I0.p_2 contentModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                    m4.f_2 refresh = onRefresh;
                    m4.a_2 add = onAdd;
                    // The nested lambda comes from the list-first constructor, so it runs the mode
                    // 1 branch; E0.h_2.e gives it a fixed integer key.
                    ComposeUi.renderSection(contentModifier, false,
                            E0.h_2.e(991595010, new SubscriptionListContent(servers, refresh, add, appColors), composer),
                            composer, 3078, 6);
                    // Pairs with the single a0 in this branch.
                    composer.q(true);
                } else {
                    composer.R();
                }
                return Y3.y_2.a;
            }
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    I0.m_2 base = I0.m_2.a;
                    // One shared value serves as the column's top padding, the row's horizontal
                    // padding and all four sides of the list's content padding.
                    float padding = 16;
                    I0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.k(base, 0.0F, padding, 0.0F, 0.0F, 13);
                    f0.e_2 arrangement = f0.k_2.c;
                    I0.f_2 alignment = I0.c_2.c0;
                    f0.w_2 columnPolicy = f0.v_2.a(arrangement, alignment, composer, 0);
                    int hash = composer.P;
                    androidx.compose.runtime.f0_2 localMap = composer.m();
                    I0.p_2 materialized = I0.a_2.c(columnModifier, composer);
                    h1.j.P.getClass();
                    h1.y_2 factory = h1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    // The four setter handles are kept in locals because the row and the text
                    // column below reuse them with the same factory.
                    h1.h_2 setPolicy = h1.i_2.e;
                    androidx.compose.runtime.b_2.B(composer, columnPolicy, setPolicy);
                    h1.h_2 setLocals = h1.i_2.d;
                    androidx.compose.runtime.b_2.B(composer, localMap, setLocals);
                    h1.h_2 setHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), hash)) {
                        D.l_2.t(hash, composer, hash, setHash);
                    }
                    h1.h_2 setModifier = h1.i_2.c;
                    androidx.compose.runtime.b_2.B(composer, materialized, setModifier);
                    I0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(base,
                            1.0F), padding, 0.0F, 2);
                    I0.g_2 rowAlignment = I0.c_2.a0;
                    // Dimens.spacing sets both the row's gap and the list's item spacing.
                    float spacing = Dimens.spacing;
                    f0.U_2 rowPolicy = D.l_2.i(spacing, rowAlignment, composer, 54);
                    int rowHash = composer.P;
                    androidx.compose.runtime.f0_2 rowLocals = composer.m();
                    I0.p_2 rowMaterialized = I0.a_2.c(rowModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, rowPolicy, setPolicy);
                    androidx.compose.runtime.b_2.B(composer, rowLocals, setLocals);
                    if (composer.O || !n4.k_2.a(composer.L(), rowHash)) {
                        D.l_2.t(rowHash, composer, rowHash, setHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, rowMaterialized, setModifier);
                    // This column opens inside the row, so the row holds this column first and the
                    // add button after it.
                    I0.p_2 textColumnModifier = f0.V_2.a();
                    f0.w_2 textColumnPolicy = f0.v_2.a(arrangement, alignment, composer, 0);
                    int textHash = composer.P;
                    androidx.compose.runtime.f0_2 textLocals = composer.m();
                    I0.p_2 textMaterialized = I0.a_2.c(textColumnModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, textColumnPolicy, setPolicy);
                    androidx.compose.runtime.b_2.B(composer, textLocals, setLocals);
                    if (composer.O || !n4.k_2.a(composer.L(), textHash)) {
                        D.l_2.t(textHash, composer, textHash, setHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, textMaterialized, setModifier);
                    // Both strings come from Z3.q_2.b0 with fixed integer ids and are looked up on
                    // every pass through this branch.
                    String status = Z3.q_2.b0(2131689756, composer);
                    TellarioColors appColors = colors;
                    // The title uses textPrimary, Dimens.titleSize and w1.k_2.V; the second text
                    // uses textSecondary with the body size and line height.
                    v0.U0_2.b(status, null, appColors.textPrimary, Dimens.titleSize, w1.k_2.V, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 199680, 0, 131026);
                    String status2 = Z3.q_2.b0(2131689754, composer);
                    long bodySize = Dimens.bodySize;
                    long lineHeight = Dimens.bodyLineHeight;
                    v0.U0_2.b(status2, null, appColors.textSecondary, bodySize, null, 0L, null, lineHeight, 0, false, 0,
                            0, null, composer, 3072, 6, 130034);
                    // Pairs with the text column's a0, so the button below becomes the row's
                    // second child rather than part of the text column.
                    composer.q(true);
                    I0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.j(base, 38);
                    j0.d_2 shape = j0.e_2.a;
                    // The button label is an AddButtonLabel built from the colors and 8, wrapped
                    // by E0.h_2.e under its own fixed key.
                    E0.g_2 label = E0.h_2.e(862082756, new AddButtonLabel(appColors, 8), composer);
                    ComposeUi.renderButton(onAdd, buttonModifier, false, shape, appColors.accent, null, 0.0F, label,
                            composer, 12582960, 100);
                    // Pairs with the row's a0, so the list below sits in the outer column after
                    // the row.
                    composer.q(true);
                    I0.p_2 listModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(base,
                            1.0F), 0.0F, 520, 1);
                    f0.N_2 contentPadding = new f0.N_2(padding, padding, padding, padding);
                    f0.h_2 itemSpacing = new f0.h_2(spacing);
                    List list = servers;
                    // The object from L() is reused unless the list or refresh check reports true
                    // or it equals the k_2.a marker; then a new SubscriptionListItems(list,
                    // refresh, 2) is built and passed to h0.
                    boolean listChanged = composer.i(list);
                    m4.f_2 refresh = onRefresh;
                    boolean changed = listChanged | composer.g(refresh);
                    Object remembered = composer.L();
                    if (changed || remembered == androidx.compose.runtime.k_2.a) {
                        remembered = new SubscriptionListItems(list, refresh, 2);
                        composer.h0(remembered);
                    }
                    // The list takes the items object above as its content, with contentPadding
                    // and itemSpacing from earlier.
                    t2.D_2.d(listModifier, null, contentPadding, itemSpacing, null, null, false, (m4.c_2) remembered,
                            composer, 24966, 234);
                    // Pairs with the outer column's a0, the last node still open in this branch.
                    composer.q(true);
                } else {
                    composer.R();
                }
                return Y3.y_2.a;
            }
        }
    }

    /**
     * Sets mode 1; mode 0's body uses this constructor to build the nested content.
     */
    public SubscriptionListContent(List servers, m4.f_2 onRefresh, m4.a_2 onAdd, TellarioColors colors) {
        this.mode = 1;
        this.servers = servers;
        this.onRefresh = onRefresh;
        this.onAdd = onAdd;
        this.colors = colors;
    }
}
