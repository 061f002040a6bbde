/*
 * Supplies the item bodies for a lazy list on an about screen through one m4.f_2 implementation
 * whose i method switches on the mode fixed at construction. Modes 0, 2, 3, 4 and 5 each wrap a
 * full-width ComposeUi.card around an AboutContent built from the shared colours and a distinct
 * index. Modes 1 and 6 build a text column node by hand, and any other mode emits a single caption
 * line. Every branch casts its three arguments the same way and hands the scope to n4.k_2.e with
 * its parameter name. It then either draws or, when composer.O declines, calls composer.R.
 */
package app.settings;

public final class AboutItemLambda implements m4.f_2 {
    /**
     * Picks the branch in i. It is set once by the constructor, so one instance renders the same
     * item every time it is called.
     */
    public final int mode;
    /**
     * Palette shared by every branch: it is read for text colours and handed to each AboutContent
     * the cards build.
     */
    public final TellarioColors colors;

    public AboutItemLambda(TellarioColors colors, int mode) {
        this.mode = mode;
        this.colors = colors;
    }

    /**
     * Casts the item scope, the composer and the changed-bits integer from plain Objects inside
     * each branch. The result is always the unit value Y3.y_2.a, so the item matters only for what
     * it emits.
     */
    @Override
    public final Object i(Object scope, Object composerObject, Object changedObject) {
        I0.m_2 modifier = I0.m_2.a;
        Y3.y_2 unit = Y3.y_2.a;
        TellarioColors color = this.colors;
        // Stays false throughout, so each `? true : fallback` below reduces to the mask comparison
        // itself.
        boolean fallback = false;
        switch (this.mode) {
            case 0: {
                g0.c_2 item = (g0.c_2) scope;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                int intValue = (Integer) changedObject;
                n4.k_2.e(item, "$this$item");
                // Bit 0 of the changed value is the first argument. The second is true unless bits
                // 0x11 equal exactly 16: changed = 0x10 gives false, while 0x11 gives 17 and so
                // true. If O returns false, nothing is emitted and R is called instead.
                if (composer.O(1 & intValue, (intValue & 0x11) != 16 ? true : fallback)) {
                    // Full width comes from fraction 1.0F. The content lambda is made by E0.h_2.e
                    // with a fixed key and an AboutContent of index 6, and false plus 3078 and 6
                    // go to card as given. Modes 2 and 5 pass true with 3126 and 4 instead.
                    ComposeUi.card(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), false,
                            E0.h_2.e(-237007654, new AboutContent(color, 6), composer), composer, 3078, 6);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                g0.c_2 item = (g0.c_2) scope;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                int intValue = (Integer) changedObject;
                n4.k_2.e(item, "$this$item");
                if (composer.O(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                    f0.c_2 arrangement = f0.k_2.a;
                    // Column with a title and a subtitle
                    f0.w_2 columnPolicy = f0.v_2.a(new f0.h_2(5), I0.c_2.c0, composer, 6);
                    // The key hash, the current locals and the modifier resolved by I0.a_2.c
                    // against this composer are all read before a0 opens the node, so they belong
                    // to this column.
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 locals = composer.m();
                    I0.p_2 columnModifier = I0.a_2.c(modifier, composer);
                    h1.j.P.getClass();
                    h1.y_2 constructor = h1.i_2.b;
                    // a0 opens the node. With the composer's O flag set, the constructor goes to
                    // l; otherwise k0 is called. In both cases the B calls that follow write
                    // policy, locals and modifier into it.
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, columnPolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, locals, h1.i_2.d);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    // The key hash is written only when O is set or the value L returns differs
                    // from keyHash, so an unchanged hash is left alone.
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, columnModifier, h1.i_2.c);
                    // Both strings are looked up by resource id through Z3.q_2.b0. The title uses
                    // the primary colour, title size and weight V; the subtitle uses the secondary
                    // colour and body size with no weight.
                    String title = Z3.q_2.b0(2131689556, composer);
                    long titleSize = Dimens.titleSize;
                    w1.k_2 titleWeight = w1.k_2.V;
                    v0.U0_2.b(title, null, color.textPrimary, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
                    String subtitle = Z3.q_2.b0(2131689557, composer);
                    long bodySize = Dimens.bodySize;
                    v0.U0_2.b(subtitle, null, color.textSecondary, bodySize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
                    // Ends the column opened by a0 above; the two calls must stay paired or later
                    // items would be nested inside this node.
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                g0.c_2 item = (g0.c_2) scope;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                int intValue = (Integer) changedObject;
                n4.k_2.e(item, "$this$item");
                if (composer.O(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                    ComposeUi.card(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), true,
                            E0.h_2.e(991628965, new AboutContent(color, 17), composer), composer, 3126, 4);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                g0.c_2 item = (g0.c_2) scope;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                int intValue = (Integer) changedObject;
                n4.k_2.e(item, "$this$item");
                if (composer.O(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                    ComposeUi.card(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), false,
                            E0.h_2.e(-1020243264, new AboutContent(color, 19), composer), composer, 3078, 6);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 4: {
                g0.c_2 item = (g0.c_2) scope;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                int intValue = (Integer) changedObject;
                n4.k_2.e(item, "$this$item");
                if (composer.O(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                    ComposeUi.card(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), false,
                            E0.h_2.e(1247009833, new AboutContent(color, 18), composer), composer, 3078, 6);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                g0.c_2 item = (g0.c_2) scope;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                int intValue = (Integer) changedObject;
                n4.k_2.e(item, "$this$item");
                if (composer.O(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                    ComposeUi.card(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), true,
                            E0.h_2.e(-2007954949, new AboutContent(color, 20), composer), composer, 3126, 4);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 6: {
                g0.c_2 item = (g0.c_2) scope;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                int intValue = (Integer) changedObject;
                n4.k_2.e(item, "$this$item");
                if (composer.O(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                    f0.c_2 arrangement = f0.k_2.a;
                    // Same node sequence as mode 1, but with a gap of 4 instead of 5 and a single
                    // title line using weight U.
                    f0.w_2 columnPolicy = f0.v_2.a(new f0.h_2(4), I0.c_2.c0, composer, 6);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 locals = composer.m();
                    I0.p_2 columnModifier = I0.a_2.c(modifier, composer);
                    h1.j.P.getClass();
                    h1.y_2 constructor = h1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, columnPolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, locals, h1.i_2.d);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, columnModifier, h1.i_2.c);
                    v0.U0_2.b(Z3.q_2.b0(2131689968, composer), null, color.textPrimary, Dimens.titleSize, w1.k_2.U, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 196608, 0, 131026);
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                g0.c_2 item = (g0.c_2) scope;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                int intValue = (Integer) changedObject;
                n4.k_2.e(item, "$this$item");
                if (composer.O(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                    // A fixed caption in the secondary colour and caption size. Unlike the other
                    // branches it gets no card or column around it.
                    v0.U0_2.b("Kestrel 0.6.11", null, color.textSecondary, Dimens.captionSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                            0, 131058);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
