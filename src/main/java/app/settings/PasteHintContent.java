/*
 * Draws pieces of the import text field, chosen by kind. Kind 0 draws a full-width row with an
 * accent-tinted icon box, the paste text and a second icon. Kind 1 draws
 * importUiCopy.inputPlaceholder alone. Any other kind draws a row with the enterLink text and the
 * scanQr text in accent. Each row kind emits layout nodes through the composer with a0, l or k0,
 * and B writes, and closes each one with composer.q(true). AnimatedVisibilityLambda passes kind 1
 * to its text field call.
 */
package app.settings;

public final class PasteHintContent implements m4.e_2 {

    /**
     * The two-argument constructor sets 0, and the three-argument one stores kind as given: 1
     * picks the placeholder and any other value picks the default row.
     */
    public final int kind;
    public final TellarioColors colors;
    public final ImportUiCopy copy;

    /**
     * Colors come first here and copy first in the other constructor, but both fill the same two
     * fields.
     */
    public PasteHintContent(TellarioColors colors, ImportUiCopy copy) {
        this.kind = 0;
        this.colors = colors;
        this.copy = copy;
    }

    public PasteHintContent(ImportUiCopy copy, TellarioColors colors, int kind) {
        this.kind = kind;
        this.copy = copy;
        this.colors = colors;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        I0.m_2 modifier = I0.m_2.a;
        Y3.y_2 unit = Y3.y_2.a;
        TellarioColors appColors = this.colors;
        ImportUiCopy importUiCopy = this.copy;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int changed = (Integer) obj2;
                // (changed & 3) != 2 is false for flags 2 and true for 0 or 3. When O returns
                // false, R is called and nothing is drawn.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    I0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    // The same 12 goes to a_2.h after 16 and to D.l_2.i, so the two values cannot
                    // drift apart.
                    float spacing = 12;
                    I0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.h(fillWidth, 16, spacing);
                    I0.g_2 centerVertically = I0.c_2.a0;
                    f0.c_2 start = f0.k_2.a;
                    f0.U_2 rowPolicy = D.l_2.i(spacing, centerVertically, composer, 54);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 localMap = composer.m();
                    I0.p_2 materialized = I0.a_2.c(rowModifier, composer);
                    h1.j.P.getClass();
                    h1.y_2 nodeFactory = h1.i_2.b;
                    // Outer row node. The setters are kept in locals because the nested box below
                    // reuses them together with nodeFactory.
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    h1.h_2 setPolicy = h1.i_2.e;
                    androidx.compose.runtime.b_2.B(composer, rowPolicy, setPolicy);
                    h1.h_2 setLocals = h1.i_2.d;
                    androidx.compose.runtime.b_2.B(composer, localMap, setLocals);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    // The key hash is written only when composer.O is set or n4.k_2.a returns
                    // false for L's value and keyHash.
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    h1.h_2 setModifier = h1.i_2.c;
                    androidx.compose.runtime.b_2.B(composer, materialized, setModifier);
                    // The icon box gets a background from accent passed with 0.14 to P0.p_2.b and
                    // a j0.e_2.b(14) shape, then 10 through a_2.g.
                    I0.p_2 iconBoxModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(modifier,
                            P0.p_2.b(0.14F, appColors.accent), j0.e_2.b(14)), 10);
                    f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.U, false);
                    int boxKeyHash = composer.P;
                    androidx.compose.runtime.f0_2 boxLocalMap = composer.m();
                    I0.p_2 boxMaterialized = I0.a_2.c(iconBoxModifier, composer);
                    // Nested box node inside the row. The q(true) after the icon pairs with this
                    // a0, and the q(true) after the second icon pairs with the row's a0, so the
                    // order of those two closes must not change.
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, boxPolicy, setPolicy);
                    androidx.compose.runtime.b_2.B(composer, boxLocalMap, setLocals);
                    if (composer.O || !n4.k_2.a(composer.L(), boxKeyHash)) {
                        D.l_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, boxMaterialized, setModifier);
                    // Icon is built once and cached in a static field
                    V0.f_2 icon = s0.a_2.c_3;
                    // The first call builds the vector from the path commands below. Every later
                    // call, on any instance, reuses the stored result.
                    if (icon == null) {
                        V0.e_2 builder = new V0.e_2("Rounded.ContentPaste", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = V0.G_2.a;
                        P0.N_2 fill = new P0.N_2(P0.p_2.b);
                        E.E0_2 pathBuilder = new E.E0_2(2, (byte) 0);
                        pathBuilder.p(19.0F, 2.0F);
                        pathBuilder.m(-4.18F);
                        pathBuilder.h(14.4F, 0.84F, 13.3F, 0.0F, 12.0F, 0.0F);
                        pathBuilder.s(9.6F, 0.84F, 9.18F, 2.0F);
                        pathBuilder.n(5.0F, 2.0F);
                        pathBuilder.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.y(16.0F);
                        pathBuilder.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.m(14.0F);
                        pathBuilder.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.n(21.0F, 4.0F);
                        pathBuilder.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        pathBuilder.f();
                        pathBuilder.p(12.0F, 2.0F);
                        pathBuilder.i(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        pathBuilder.t(-0.45F, 1.0F, -1.0F, 1.0F);
                        pathBuilder.t(-1.0F, -0.45F, -1.0F, -1.0F);
                        pathBuilder.t(0.45F, -1.0F, 1.0F, -1.0F);
                        pathBuilder.f();
                        pathBuilder.p(18.0F, 20.0F);
                        pathBuilder.n(6.0F, 20.0F);
                        pathBuilder.i(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        pathBuilder.n(5.0F, 5.0F);
                        pathBuilder.i(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        pathBuilder.m(1.0F);
                        pathBuilder.y(1.0F);
                        pathBuilder.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.m(6.0F);
                        pathBuilder.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.n(17.0F, 4.0F);
                        pathBuilder.m(1.0F);
                        pathBuilder.i(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        pathBuilder.y(14.0F);
                        pathBuilder.i(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        pathBuilder.f();
                        // The finished path in pathBuilder.R is added to builder with the fill
                        // before b() produces the icon.
                        V0.e_2.a(builder, pathBuilder.R, fill);
                        icon = builder.b();
                        s0.a_2.c_3 = icon;
                    }
                    // The paste icon is tinted with accent.
                    v0.B_2.a(icon, null, null, appColors.accent, composer, 48, 4);
                    composer.q(true);
                    // The paste text gets the modifier from f0.V_2.a() and is drawn at Dimens.body
                    // in textPrimary with w1.k_2.V.
                    I0.p_2 weightModifier = f0.V_2.a();
                    long textSize = Dimens.body;
                    w1.k_2 fontWeight = w1.k_2.V;
                    v0.U0_2.b(importUiCopy.paste, weightModifier, appColors.textPrimary, textSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                    // The second icon, from G.k_2.v(), is drawn in textSecondary. The q(true)
                    // after it closes the outer row.
                    v0.B_2.a(G.k_2.v(), null, null, appColors.textSecondary, composer, 48, 4);
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    long mainColor = appColors.textSecondary;
                    // Kind 1 emits no node of its own, so unlike the other kinds it needs no
                    // q(true).
                    v0.U0_2.b(importUiCopy.inputPlaceholder, null, mainColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // 14 and 12 are passed to a_2.h over a full-width modifier, and the row uses
                    // I0.c_2.a0 through f0.S_2.a.
                    I0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0F), 14, 12);
                    I0.g_2 centerVertically = I0.c_2.a0;
                    f0.U_2 rowPolicy = f0.S_2.a(f0.k_2.a, centerVertically, composer, 48);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 localMap = composer.m();
                    I0.p_2 materialized = I0.a_2.c(rowModifier, composer);
                    h1.j.P.getClass();
                    h1.y_2 nodeFactory = h1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, rowPolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, localMap, h1.i_2.d);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);
                    I0.p_2 weightModifier = f0.V_2.a();
                    long mainColor = appColors.textSecondary;
                    long textSize = Dimens.small;
                    w1.k_2 titleWeight = w1.k_2.T;
                    // The enterLink text takes the f0.V_2.a() modifier and textSecondary, and the
                    // scanQr text follows in accent. Both use Dimens.small and differ in weight,
                    // w1.k_2.T against V.
                    v0.U0_2.b(importUiCopy.enterLink, weightModifier, mainColor, textSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                    w1.k_2 linkWeight = w1.k_2.V;
                    v0.U0_2.b(importUiCopy.scanQr, null, appColors.accent, textSize, linkWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    // Closes the row opened by the a0 call in this branch.
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
