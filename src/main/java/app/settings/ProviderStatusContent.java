/*
 * Draws one of four small status pieces chosen by kind, each colored from the shared
 * TellarioColors and driven by the single state holder. Case 0 reads the state as a nullable
 * Y3.i_2. Cases 1, 2 and the default branch unbox it as a Boolean. The caller must therefore pair
 * each kind with a holder of the matching value type, or a cast or unboxing fails at run time.
 * Each branch builds its content only when the composer.O check on flags passes, and otherwise
 * calls composer.R().
 */
package app.settings;



public final class ProviderStatusContent implements m4.e_2 {
    // 0: import progress row, 1: warning row, 2: rotating add icon, other: status label
    public final int kind;
    public final TellarioColors colors;
    public final androidx.compose.runtime.X_2 state;

    /**
     * The argument order is colors, state, kind, with kind last, unlike the field order.
     */
    public ProviderStatusContent(TellarioColors tellarioColors, androidx.compose.runtime.X_2 state, int kind) {
        this.kind = kind;
        this.colors = tellarioColors;
        this.state = state;
    }

    @Override
    public final Object k(Object composerObj, Object flagsObj) {
        // This is the target angle used by case 2 when the state is false.
        float restingRotation = 0.0F;
        Y3.y_2 unit = Y3.y_2.a;
        TellarioColors tellarioColors = this.colors;
        I0.m_2 modifier = I0.m_2.a;
        androidx.compose.runtime.U0_2 stateValue = this.state;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
                int flags = (Integer) flagsObj;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // The minimum height is 48, followed by padding arguments 12 and 8.
                    I0.p_2 modifierPadding = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.f(modifier,
                            48, 0.0F, 2), 12, 8);
                    I0.g_2 centerVertically = I0.c_2.a0;
                    f0.c_2 start = f0.k_2.a;
                    f0.U_2 rowPolicy = D.l_2.i(7, centerVertically, composer, 54);
                    int compoundKeyHash = composer.P;
                    androidx.compose.runtime.f0_2 currentCompositionLocalMap = composer.m();
                    I0.p_2 materialized = I0.a_2.c(modifierPadding, composer);
                    h1.y_2 constructor = h1.i_2.b;
                    composer.a0();
                    // When composer.O is set, composer.l receives the constructor; otherwise
                    // composer.k0 is called. Cases 1 and 2 repeat this sequence.
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, rowPolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, currentCompositionLocalMap, h1.i_2.d);
                    h1.h_2 compound = h1.i_2.f;
                    // The key hash is written only when composer.O is set or composer.L() returns
                    // a different value.
                    if (composer.O || !n4.k_2.a(composer.L(), compoundKeyHash)) {
                        D.l_2.t(compoundKeyHash, composer, compoundKeyHash, compound);
                    }
                    androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);
                    // A non-null state draws v0.Z_2.a at size 16 in accent; a null state draws the
                    // icon from s0.e_2.f() at 18. Each branch has its own group key.
                    if ((Y3.i_2) stateValue.getValue() != null) {
                        composer.W(-938249920);
                        v0.Z_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 16), tellarioColors.accent, 2, 0L, 0, composer, 390, 24);
                        composer.q(false);
                    } else {
                        composer.W(-938096067);
                        v0.B_2.a(s0.e_2.f(), null, androidx.compose.foundation.layout.c_2.j(modifier, 18), tellarioColors.accent, composer, 432,
                                0);
                        composer.q(false);
                    }
                    Y3.i_2 progress = (Y3.i_2) stateValue.getValue();
                    String text;
                    // Even with no progress, an empty group is opened and closed under a key that
                    // differs from the non-null branch, so both paths emit one group.
                    if (progress == null) {
                        composer.W(-937899249);
                        composer.q(false);
                        text = null;
                    } else {
                        composer.W(-937899248);
                        // progress.Q and progress.R are passed, in that order, as the two format
                        // arguments of Z3.q_2.c0.
                        text = Z3.q_2.c0(2131689725, new Object[]{progress.Q, progress.R}, composer);
                        composer.q(false);
                    }
                    // text is null exactly when progress was null, so the fallback from D.l_2.l
                    // under key 523939796 is used only then. Otherwise an empty group with key
                    // 523934216 keeps the structure matched.
                    if (text == null) {
                        text = D.l_2.l(composer, 523939796, 2131689564, composer, false);
                    } else {
                        composer.W(523934216);
                        composer.q(false);
                    }
                    long fontSize = Dimens.body;
                    w1.k_2 weight = w1.k_2.U;
                    v0.U0_2.b(text, null, tellarioColors.textPrimary, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
                    // This closes the node opened at composer.a0() for case 0.
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
                int flags = (Integer) flagsObj;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // Full width, with a minimum height of 48.
                    I0.p_2 modifierSizeIn = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0F), 48, 0.0F, 2);
                    // This case gets its policy from f0.S_2.a with f0.k_2.d, not from D.l_2.i as
                    // in case 0.
                    f0.U_2 rowPolicy = f0.S_2.a(f0.k_2.d, I0.c_2.a0, composer, 54);
                    int compoundKeyHash = composer.P;
                    androidx.compose.runtime.f0_2 currentCompositionLocalMap = composer.m();
                    I0.p_2 materialized = I0.a_2.c(modifierSizeIn, composer);
                    h1.y_2 constructor = h1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, rowPolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, currentCompositionLocalMap, h1.i_2.d);
                    h1.h_2 compound = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), compoundKeyHash)) {
                        D.l_2.t(compoundKeyHash, composer, compoundKeyHash, compound);
                    }
                    androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);
                    // The icon is size 17 in the muted color, followed by f0.d_2.b with an 8
                    // modifier before the text.
                    v0.B_2.a(s0.b_2.l(), null, androidx.compose.foundation.layout.c_2.j(modifier, 17), tellarioColors.muted, composer, 432, 0);
                    f0.d_2.b(androidx.compose.foundation.layout.c_2.n(modifier, 8), composer);
                    int groupKey;
                    int textRes;
                    // The state must hold a non-null Boolean here; a null would unbox to a
                    // NullPointerException. True picks the first key and number pair, false the
                    // second.
                    if ((Boolean) stateValue.getValue()) {
                        groupKey = -56259544;
                        textRes = 2131689598;
                    } else {
                        groupKey = -56258075;
                        textRes = 2131689597;
                    }
                    String text = D.l_2.l(composer, groupKey, textRes, composer, false);
                    long fontSize = Dimens.body;
                    // The text is muted at body size, with null passed where the other texts pass
                    // a weight.
                    v0.U0_2.b(text, null, tellarioColors.muted, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
                int flags = (Integer) flagsObj;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // The box fills the available size and uses I0.c_2.U for f0.q_2.e.
                    I0.p_2 modifierFillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.U, false);
                    int compoundKeyHash = composer.P;
                    androidx.compose.runtime.f0_2 currentCompositionLocalMap = composer.m();
                    I0.p_2 materialized = I0.a_2.c(modifierFillMaxSize, composer);
                    h1.y_2 constructor = h1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, boxPolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, currentCompositionLocalMap, h1.i_2.d);
                    h1.h_2 compound = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), compoundKeyHash)) {
                        D.l_2.t(compoundKeyHash, composer, compoundKeyHash, compound);
                    }
                    androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);
                    // Rotate the add icon by 45 degrees while the state is on
                    androidx.compose.runtime.U0_2 rotation = a0.h_2.b(((Boolean) stateValue.getValue()).booleanValue() ? 45.0F
                            : restingRotation, a0.e_2.l(0.6F, 420.0F, null, 4), "add-rotate", composer, 3120, 20);
                    V0.f_2 addIcon = s0.b_2.i();
                    String description = Z3.q_2.b0(2131689556, composer);
                    // A new GraphicsLayerAlpha is made only when composer.g reports a changed
                    // rotation holder or the stored slot equals k_2.a. It is then stored with h0,
                    // so later passes reuse the same block object.
                    boolean rotationChanged = composer.g(rotation);
                    Object layerBlock = composer.L();
                    if (rotationChanged || layerBlock == androidx.compose.runtime.k_2.a) {
                        layerBlock = new GraphicsLayerAlpha(rotation, 1);
                        composer.h0(layerBlock);
                    }
                    // The cached block goes to androidx.compose.ui.graphics.a_2.a on the plain
                    // modifier, and the icon is tinted in accent.
                    v0.B_2.a(addIcon, description, androidx.compose.ui.graphics.a_2.a(modifier, (m4.c_2) layerBlock), tellarioColors.accent, composer, 0, 0);
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
                int flags = (Integer) flagsObj;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    int groupKey;
                    int textRes;
                    // Like case 1, this needs a non-null Boolean in the state; each choice uses
                    // its own group key and text number.
                    if ((Boolean) stateValue.getValue()) {
                        groupKey = 1329880124;
                        textRes = 2131689813;
                    } else {
                        groupKey = 1329881529;
                        textRes = 2131689499;
                    }
                    // No node is built here: the label goes straight to v0.U0_2.b with padding 12
                    // and 10, label size and accent color.
                    v0.U0_2.b(D.l_2.l(composer, groupKey, textRes, composer, false), androidx.compose.foundation.layout.a_2.h(modifier, 12, 10),
                            tellarioColors.accent, Dimens.label, w1.k_2.V, 0L, null, 0L, 0, false, 0, 0, null, composer, 196656, 0, 131024);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
