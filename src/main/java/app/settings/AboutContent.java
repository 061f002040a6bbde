/*
 * Holds one content body per index value and runs the body picked by the index field each time k
 * is called with a composer object and an int of change bits. Indices 0 through 23 each have a
 * case, six of which hand off to private render methods, and any other index falls to the default
 * branch. Each body first checks the change bits through composer.O and, when that returns false,
 * calls only composer.R. Otherwise it opens up to three layout blocks with one fixed call
 * sequence, passes text or icons with colours from TellarioColors and sizes from Dimens, and
 * closes each block with composer.q(true). Four bodies build a vector icon on first use and keep
 * it in a static field, and every path returns Y3.y_2.a.
 */
package app.settings;



// Composable content lambdas, selected by index
public final class AboutContent implements m4.e_2 {
    /**
     * Chooses the branch of k. Values 0 to 23 have their own case and any other value, negative or
     * 24 and up, runs the default close-icon body. It is final, so one instance always renders the
     * same body.
     */
    public final int index;

    /**
     * Source of every colour passed in this class: cyan, text, muted, accent and danger, each read
     * as a long at call time.
     */
    public final TellarioColors colors;

    /**
     * The arguments come in the order colors then index, the reverse of the field order. Callers
     * must pass them in that order.
     */
    public AboutContent(TellarioColors colors, int index) {
        this.index = index;
        this.colors = colors;
    }

    /**
     * Body for index 17: a row holding a tinted icon box, a fixed gap, and a column with a title
     * over a subtitle.
     */
    private final Object renderIntro(Object p0, Object p1) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
        int changed = (Integer) p1;
        Y3.y_2 unit = Y3.y_2.a;
        // Every body starts with this guard. The first argument is bit 0 of changed and the second
        // is whether bits 0 and 1 differ from 2: changed = 2 gives O(0, false), changed = 3 gives
        // O(1, true), and changed = 0 gives O(0, true). When the call returns false, only
        // composer.R runs and the method returns unit, so code placed below runs only when the
        // call returns true.
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return unit;
        }
        I0.m_2 modifier = I0.m_2.a;
        // The row modifier is built from I0.m_2.a with c_2.c(…, 1.0F) and then a_2.g(…, 17). Those
        // same two wrappers, with 17, also open renderVersion, so the two rows are built the same
        // way.
        I0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 17);
        I0.g_2 verticalAlignment = I0.c_2.a0;
        // The row policy takes f0.k_2.a, the vertical alignment I0.c_2.a0 and the flag 48. The
        // flag 48 is the same in renderVersion, which uses the same inputs.
        f0.U_2 rowPolicy = f0.S_2.a(f0.k_2.a, verticalAlignment, composer, 48);
        // The key is read from composer.P before composer.m and I0.a_2.c are called. It is checked
        // again against composer.L() further down, so this read has to stay ahead of those calls.
        int rowKeyHash = composer.P;
        androidx.compose.runtime.f0_2 rowLocals = composer.m();
        I0.p_2 rowMaterialized = I0.a_2.c(rowModifier, composer);
        h1.y_2 nodeFactory = h1.i_2.b;
        composer.a0();
        // Here composer.O is the boolean field, not the method used in the guard. It chooses
        // between composer.l with the node factory and composer.k0. Every step after this is
        // shared by both paths.
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.k0();
        }
        h1.h_2 setMeasurePolicy = h1.i_2.e;
        // Each block applies its values in this order: measure policy, locals, the key step (only
        // when needed), then the materialized modifier. renderIntro keeps the setters in locals so
        // the box and column blocks reuse them, while the other bodies read h1.i_2 directly.
        androidx.compose.runtime.b_2.B(composer, rowPolicy, setMeasurePolicy);
        h1.h_2 setLocals = h1.i_2.d;
        androidx.compose.runtime.b_2.B(composer, rowLocals, setLocals);
        h1.h_2 setKeyHash = h1.i_2.f;
        // The key step runs when composer.O is true or when n4.k_2.a reports that composer.L()
        // does not match the key read earlier. It is skipped only when the field is false and the
        // values match.
        if (composer.O || !n4.k_2.a(composer.L(), rowKeyHash)) {
            D.l_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        h1.h_2 setModifier = h1.i_2.c;
        androidx.compose.runtime.b_2.B(composer, rowMaterialized, setModifier);

        I0.p_2 iconSize = androidx.compose.foundation.layout.c_2.j(modifier, 54);
        // The box background uses P0.p_2.b(0.12F, colors.cyan) and the shape value j0.e_2.b(19),
        // applied on top of the fixed size of 54 set just above.
        I0.p_2 iconBoxModifier = androidx.compose.foundation.a_2.b(iconSize, P0.p_2.b(0.12F, colors.cyan), j0.e_2.b(19));
        // The box policy comes from f0.q_2.e(I0.c_2.U, false). The footer and several switch cases
        // use the same call.
        f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.U, false);
        int boxKeyHash = composer.P;
        androidx.compose.runtime.f0_2 boxLocals = composer.m();
        I0.p_2 boxMaterialized = I0.a_2.c(iconBoxModifier, composer);
        composer.a0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.k0();
        }

        androidx.compose.runtime.b_2.B(composer, boxPolicy, setMeasurePolicy);
        androidx.compose.runtime.b_2.B(composer, boxLocals, setLocals);

        if (composer.O || !n4.k_2.a(composer.L(), boxKeyHash)) {
            D.l_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        androidx.compose.runtime.b_2.B(composer, boxMaterialized, setModifier);

        // The icon from s0.d_2.d() is tinted colors.cyan with no description and no modifier, and
        // it is the only content of the box block.
        v0.B_2.a(s0.d_2.d(), null, null, colors.cyan, composer, 48, 4);
        // Closes the box block. The f0.d_2.b call and the column that follow are therefore emitted
        // inside the row after the box, not inside the box.
        composer.q(true);
        // Size 12 is passed through c_2.j to f0.d_2.b between the icon box and the column.
        // renderVersion uses the same call between the logo and its column.
        f0.d_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 12), composer);

        I0.p_2 columnModifier = f0.V_2.a();
        // The column policy takes f0.k_2.c and I0.c_2.c0 with flag 0. renderVersion builds its
        // column with the same arguments.
        f0.w_2 columnPolicy = f0.v_2.a(f0.k_2.c, I0.c_2.c0, composer, 0);
        int columnKeyHash = composer.P;
        androidx.compose.runtime.f0_2 columnLocals = composer.m();
        I0.p_2 columnMaterialized = I0.a_2.c(columnModifier, composer);
        composer.a0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.k0();
        }

        androidx.compose.runtime.b_2.B(composer, columnPolicy, setMeasurePolicy);
        androidx.compose.runtime.b_2.B(composer, columnLocals, setLocals);
        if (composer.O || !n4.k_2.a(composer.L(), columnKeyHash)) {
            D.l_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        androidx.compose.runtime.b_2.B(composer, columnMaterialized, setModifier);

        // The title string comes from Z3.q_2.b0 for its id. It is passed with colors.text,
        // Dimens.title and weight w1.k_2.U, and the subtitle below uses colors.muted and
        // Dimens.small with no weight.
        String title = Z3.q_2.b0(2131689984, composer);
        long titleSize = Dimens.title;
        w1.k_2 titleWeight = w1.k_2.U;
        v0.U0_2.b(title, null, colors.text, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);

        String subtitle = Z3.q_2.b0(2131689881, composer);
        long subtitleSize = Dimens.small;

        v0.U0_2.b(subtitle, null, colors.muted, subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
        // The first q(true) closes the column and the second the row. renderIntro opens three
        // blocks and calls q(true) three times, and each block needs exactly one matching close.
        composer.q(true);
        composer.q(true);
        return unit;
    }

    /**
     * Body for index 19: a single text call with no layout block, so it has no q(true).
     */
    private final Object renderTitle(Object p0, Object p1) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
        int changed = (Integer) p1;
        Y3.y_2 unit = Y3.y_2.a;
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return unit;
        }
        // The string is passed with a modifier from a_2.g(I0.m_2.a, 16), colors.muted and
        // Dimens.body. Case 18 makes the same call with a different string id.
        String text = Z3.q_2.b0(2131689776, composer);
        long color = colors.muted;
        long fontSize = Dimens.body;
        v0.U0_2.b(text, androidx.compose.foundation.layout.a_2.g(I0.m_2.a, 16), color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131056);
        return unit;
    }

    /**
     * Body for index 20: a row holding the app logo, the same fixed gap as renderIntro, and a
     * column with one line of text.
     */
    private final Object renderVersion(Object p0, Object p1) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
        int changed = (Integer) p1;
        Y3.y_2 unit = Y3.y_2.a;
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return unit;
        }
        I0.m_2 modifier = I0.m_2.a;
        I0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 17);
        I0.g_2 verticalAlignment = I0.c_2.a0;
        f0.U_2 rowPolicy = f0.S_2.a(f0.k_2.a, verticalAlignment, composer, 48);
        int rowKeyHash = composer.P;
        androidx.compose.runtime.f0_2 rowLocals = composer.m();
        I0.p_2 rowMaterialized = I0.a_2.c(rowModifier, composer);
        h1.y_2 nodeFactory = h1.i_2.b;
        composer.a0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.k0();
        }
        h1.h_2 setMeasurePolicy = h1.i_2.e;
        androidx.compose.runtime.b_2.B(composer, rowPolicy, setMeasurePolicy);
        h1.h_2 setLocals = h1.i_2.d;
        androidx.compose.runtime.b_2.B(composer, rowLocals, setLocals);
        h1.h_2 setKeyHash = h1.i_2.f;
        if (composer.O || !n4.k_2.a(composer.L(), rowKeyHash)) {
            D.l_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        h1.h_2 setModifier = h1.i_2.c;
        androidx.compose.runtime.b_2.B(composer, rowMaterialized, setModifier);

        // AppLogo.draw gets a modifier of size 62, false and the flag 54. Unlike renderIntro's
        // icon, the logo is not wrapped in its own box block, which is why this body closes only
        // two blocks.
        AppLogo.draw(androidx.compose.foundation.layout.c_2.j(modifier, 62), false, composer, 54);
        f0.d_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 12), composer);
        I0.p_2 columnModifier = f0.V_2.a();
        f0.w_2 columnPolicy = f0.v_2.a(f0.k_2.c, I0.c_2.c0, composer, 0);
        int columnKeyHash = composer.P;
        androidx.compose.runtime.f0_2 columnLocals = composer.m();

        I0.p_2 columnMaterialized = I0.a_2.c(columnModifier, composer);

        composer.a0();

        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.k0();
        }

        androidx.compose.runtime.b_2.B(composer, columnPolicy, setMeasurePolicy);
        androidx.compose.runtime.b_2.B(composer, columnLocals, setLocals);
        if (composer.O || !n4.k_2.a(composer.L(), columnKeyHash)) {
            D.l_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        androidx.compose.runtime.b_2.B(composer, columnMaterialized, setModifier);

        // The text is a literal string, not a value from Z3.q_2.b0. It is drawn in colors.text at
        // Dimens.title with weight w1.k_2.U, and it changes only by editing this line.
        v0.U0_2.b("Tellario 0.6.11", null, colors.text, Dimens.title, w1.k_2.U, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
        // These two closes end the column and then the row, matching the two blocks opened in this
        // method.
        composer.q(true);
        composer.q(true);
        return unit;
    }

    /**
     * Body for index 21: one box block holding one text call, closed by a single q(true).
     */
    private final Object renderFooter(Object p0, Object p1) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
        int changed = (Integer) p1;
        Y3.y_2 unit = Y3.y_2.a;
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return unit;
        }
        // The box modifier is a_2.i(I0.m_2.a, 12, 0.0F, 2), with no c_2.c width call, unlike the
        // boxes in cases 10 and 11.
        I0.p_2 boxModifier = androidx.compose.foundation.layout.a_2.i(I0.m_2.a, 12, 0.0F, 2);
        f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.U, false);
        int keyHash = composer.P;
        androidx.compose.runtime.f0_2 locals = composer.m();
        I0.p_2 materialized = I0.a_2.c(boxModifier, composer);
        h1.y_2 nodeFactory = h1.i_2.b;
        composer.a0();

        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.k0();
        }
        androidx.compose.runtime.b_2.B(composer, boxPolicy, h1.i_2.e);
        androidx.compose.runtime.b_2.B(composer, locals, h1.i_2.d);
        h1.h_2 setKeyHash = h1.i_2.f;
        if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
            D.l_2.t(keyHash, composer, keyHash, setKeyHash);
        }
        androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);

        // The text gets colors.accent, Dimens.small and weight w1.k_2.V. Case 5 uses the same trio
        // with a padding modifier and no box.
        v0.U0_2.b(Z3.q_2.b0(2131689795, composer), null, colors.accent, Dimens.small, w1.k_2.V, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
        composer.q(true);
        return unit;
    }

    /**
     * Body for index 22: one text call with no block and no modifier.
     */
    private final Object renderLabel(Object p0, Object p1) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
        int changed = (Integer) p1;
        Y3.y_2 unit = Y3.y_2.a;
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return unit;
        }
        // This is the only text call that passes both 0L for the size and null for the weight. Its
        // trailing integer 131066 differs from calls that pass a size. Across this class the last
        // integer follows which arguments are supplied: each call with text, modifier, colour,
        // size and weight ends in 131024, and each with text, colour and size only ends in 131058.
        v0.U0_2.b(Z3.q_2.b0(2131689819, composer), null, colors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        return unit;
    }

    /**
     * Body for index 23: it builds or reuses a vector icon and passes it tinted colors.muted, with
     * no layout block.
     */
    private final Object renderAppsIcon(Object p0, Object p1) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
        int changed = (Integer) p1;
        Y3.y_2 unit = Y3.y_2.a;
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return unit;
        }
        // The icon lives in the static field s0.d_2.Q, so it is shared across all instances of
        // this class. Only a null value triggers the build below.
        V0.f_2 icon = s0.d_2.Q;

        // Build the icon once and cache it
        if (icon == null) {
            // The builder gets the name string and 24.0F for each of its four size arguments, plus
            // the same trailing defaults as the other three icon builders in this class.
            V0.e_2 builder = new V0.e_2("Rounded.Apps", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = V0.G_2.a;
            P0.N_2 fill = new P0.N_2(P0.p_2.b);
            E.E0_2 path = new E.E0_2(2, (byte) 0);
            path.p(4.0F, 8.0F);
            path.m(4.0F);
            path.n(8.0F, 4.0F);
            path.n(4.0F, 4.0F);
            path.y(4.0F);
            path.f();
            path.p(10.0F, 20.0F);
            path.m(4.0F);
            path.y(-4.0F);
            path.m(-4.0F);
            path.y(4.0F);
            path.f();
            path.p(4.0F, 20.0F);
            path.m(4.0F);
            path.y(-4.0F);
            path.n(4.0F, 16.0F);
            path.y(4.0F);
            path.f();
            path.p(4.0F, 14.0F);
            path.m(4.0F);
            path.y(-4.0F);
            path.n(4.0F, 10.0F);
            path.y(4.0F);
            path.f();
            path.p(10.0F, 14.0F);
            path.m(4.0F);
            path.y(-4.0F);
            path.m(-4.0F);
            path.y(4.0F);
            path.f();
            path.p(16.0F, 4.0F);
            path.y(4.0F);
            path.m(4.0F);
            path.n(20.0F, 4.0F);
            path.m(-4.0F);
            path.f();
            path.p(10.0F, 8.0F);
            path.m(4.0F);
            path.n(14.0F, 4.0F);
            path.m(-4.0F);
            path.y(4.0F);
            path.f();
            path.p(16.0F, 14.0F);
            path.m(4.0F);
            path.y(-4.0F);
            path.m(-4.0F);
            path.y(4.0F);
            path.f();
            path.p(16.0F, 20.0F);
            path.m(4.0F);
            path.y(-4.0F);
            path.m(-4.0F);
            path.y(4.0F);
            path.f();

            // The finished path data from path.R is added to the builder with a fill built from
            // P0.p_2.b. The icon is produced only after all nine closed subpaths have been added.
            V0.e_2.a(builder, path.R, fill);
            icon = builder.b();
            // Storing the built icon back means later calls, from any instance, skip the path
            // construction. Only the first call with the field null pays that cost.
            s0.d_2.Q = icon;
        }
        // The icon is passed with no description and no modifier, using flags 48 and 4. Case 15
        // and case 8 instead pass a description and a size 18 modifier with flags 384 and 0.
        v0.B_2.a(icon, null, null, colors.muted, composer, 48, 4);
        return unit;
    }

    /**
     * k casts its first argument to androidx.compose.runtime.n_2 and its second to Integer, so
     * other types throw ClassCastException and a null second argument throws NullPointerException
     * on unboxing. It returns Y3.y_2.a on every path, including the delegated cases.
     */
    @Override
    public final Object k(Object p0, Object p1) {
        // Both values are shared by all cases. modifier is the base for the case modifiers, and
        // unit is the return value once a case breaks.
        I0.m_2 modifier = I0.m_2.a;
        Y3.y_2 unit = Y3.y_2.a;
        // The switch reads the final index field, so the branch is fixed per instance. For
        // example, index 17 returns renderIntro's result and index 30 runs the default branch.
        switch (index) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                // Unboxing happens here on each call, before the guard runs.
                int changed = (Integer) p1;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    String text = Z3.q_2.b0(2131689505, composer);
                    I0.p_2 padding = androidx.compose.foundation.layout.a_2.h(modifier, 12, 10);
                    // The text uses colors.muted, Dimens.body and weight w1.k_2.U, with a padding
                    // modifier built from 12 and 10. Of all the text calls it alone uses 199728 as
                    // the first flag.
                    v0.U0_2.b(text, padding, colors.muted, Dimens.body, w1.k_2.U, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                }
                break;
            }
            // Case 1 is a row of an icon from Z3.E_2.s() followed by text, both in colors.muted.
            // The row policy uses f0.k_2.d with flag 54, unlike the f0.k_2.a rows in renderIntro
            // and renderVersion.
            case 1: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                int changed = (Integer) p1;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    // The row modifier is c_2.c(modifier, 1.0F) wrapped by a_2.i(…, 0.0F, 12, 1).
                    // Cases 3, 10 and 11 build their blocks with the same expression.
                    I0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 12, 1);
                    f0.U_2 rowPolicy = f0.S_2.a(f0.k_2.d, I0.c_2.a0, composer, 54);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 locals = composer.m();
                    I0.p_2 materialized = I0.a_2.c(rowModifier, composer);
                    h1.y_2 nodeFactory = h1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, rowPolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, locals, h1.i_2.d);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);

                    // The icon takes no description and no modifier. The text after it passes flag
                    // 3072 with Dimens.body, and only cases 1 and 3 use that flag.
                    v0.B_2.a(Z3.E_2.s(), null, null, colors.muted, composer, 48, 4);
                    String text = Z3.q_2.b0(2131689500, composer);
                    long fontSize = Dimens.body;
                    v0.U0_2.b(text, null, colors.muted, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // The one q(true) here closes the row, since the icon and text add no blocks
                    // of their own.
                    composer.q(true);
                }
                break;
            }
            case 2: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                int changed = (Integer) p1;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    I0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    float padding = 16;
                    I0.p_2 boxModifier = androidx.compose.foundation.layout.a_2.h(fillWidth, padding, padding);
                    f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.U, false);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 locals = composer.m();
                    I0.p_2 materialized = I0.a_2.c(boxModifier, composer);
                    h1.y_2 nodeFactory = h1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, boxPolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, locals, h1.i_2.d);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);

                    String text = Z3.q_2.b0(2131690085, composer);
                    long fontSize = Dimens.subheading;
                    w1.k_2 fontWeight = w1.k_2.U;
                    v0.U0_2.b(text, null, colors.muted, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    composer.q(true);
                }
                break;
            }
            // Case 3 makes the same calls with the same arguments as case 1, down to the string
            // id. A change made to one does not carry over to the other.
            case 3: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                int changed = (Integer) p1;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    I0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 12, 1);
                    f0.U_2 rowPolicy = f0.S_2.a(f0.k_2.d, I0.c_2.a0, composer, 54);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 locals = composer.m();
                    I0.p_2 materialized = I0.a_2.c(rowModifier, composer);
                    h1.y_2 nodeFactory = h1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }

                    androidx.compose.runtime.b_2.B(composer, rowPolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, locals, h1.i_2.d);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);

                    v0.B_2.a(Z3.E_2.s(), null, null, colors.muted, composer, 48, 4);
                    String text = Z3.q_2.b0(2131689500, composer);
                    long fontSize = Dimens.body;
                    v0.U0_2.b(text, null, colors.muted, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.q(true);
                }
                break;
            }
            // Case 4 is a column holding an icon tinted colors.accent and a line of text in
            // colors.text at Dimens.small with weight w1.k_2.U.
            case 4: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                int changed = (Integer) p1;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    // The base here is the field c_2.c, not a c_2.c(modifier, 1.0F) call, padded
                    // with 12. Cases 7, 8, 12 and 16 also pass c_2.c unchanged as their block
                    // modifier.
                    I0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, 12);
                    I0.f_2 horizontalAlignment = I0.c_2.d0;
                    // This column uses f0.k_2.d with horizontal alignment I0.c_2.d0 and flag 54.
                    // Case 6 uses the same alignment with a different arrangement value.
                    f0.w_2 columnPolicy = f0.v_2.a(f0.k_2.d, horizontalAlignment, composer, 54);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 locals = composer.m();
                    I0.p_2 materialized = I0.a_2.c(columnModifier, composer);
                    h1.y_2 nodeFactory = h1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }

                    androidx.compose.runtime.b_2.B(composer, columnPolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, locals, h1.i_2.d);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);

                    v0.B_2.a(s0.b_2.i(), null, null, colors.accent, composer, 48, 4);
                    String text = Z3.q_2.b0(2131689499, composer);
                    long fontSize = Dimens.small;
                    w1.k_2 fontWeight = w1.k_2.U;

                    v0.U0_2.b(text, null, colors.text, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
                    composer.q(true);
                }
                break;
            }
            // Case 5 is a single text in colors.accent at Dimens.small with weight w1.k_2.V and a
            // padding modifier of 12 and 8. It opens no block and closes none.
            case 5: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                int changed = (Integer) p1;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    String text = Z3.q_2.b0(2131689734, composer);
                    I0.p_2 padding = androidx.compose.foundation.layout.a_2.h(modifier, 12, 8);
                    v0.U0_2.b(text, padding, colors.accent, Dimens.small, w1.k_2.V, 0L, null, 0L, 0, false, 0, 0, null, composer, 196656, 0, 131024);
                }
                break;
            }
            // Case 6 is a column of a title over a description, with a modifier from
            // c_2.c(modifier, 1.0F) padded by 24.
            case 6: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                int changed = (Integer) p1;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    I0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 24);
                    I0.f_2 horizontalAlignment = I0.c_2.d0;
                    f0.c_2 startArrangement = f0.k_2.a;
                    // The arrangement passed here is new f0.h_2(4), built fresh on each call,
                    // where other columns pass an f0.k_2 constant.
                    f0.w_2 columnPolicy = f0.v_2.a(new f0.h_2(4), horizontalAlignment, composer, 54);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 locals = composer.m();
                    I0.p_2 materialized = I0.a_2.c(columnModifier, composer);
                    h1.y_2 nodeFactory = h1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }

                    androidx.compose.runtime.b_2.B(composer, columnPolicy, h1.i_2.e);

                    androidx.compose.runtime.b_2.B(composer, locals, h1.i_2.d);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);

                    String title = Z3.q_2.b0(2131689583, composer);
                    w1.k_2 fontWeight = w1.k_2.U;
                    // The title passes 0L as its size, and the description uses Dimens.body.
                    v0.U0_2.b(title, null, colors.text, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    String description = Z3.q_2.b0(2131689586, composer);
                    long fontSize = Dimens.body;
                    v0.U0_2.b(description, null, colors.muted, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
                    // This single q(true) closes the column after both text calls.
                    composer.q(true);
                }
                break;
            }
            // Case 7 is a box from the c_2.c field holding one icon from F.f_2.s(). Case 16 makes
            // the same calls with the same arguments.
            case 7: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                int changed = (Integer) p1;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    I0.p_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.U, false);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 locals = composer.m();
                    I0.p_2 materialized = I0.a_2.c(fillMaxSize, composer);
                    h1.y_2 nodeFactory = h1.i_2.b;
                    composer.a0();

                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, boxPolicy, h1.i_2.e);

                    androidx.compose.runtime.b_2.B(composer, locals, h1.i_2.d);

                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);

                    // The icon gets the string for 2131689500 as its description, with no modifier
                    // and flags 0 and 4. Cases 1 and 3 pass that same id to their text calls.
                    v0.B_2.a(F.f_2.s(), Z3.q_2.b0(2131689500, composer), null, colors.text, composer, 0, 4);
                    composer.q(true);
                }
                break;
            }
            // Case 8 is a box holding a rounded close icon that is built on first use and cached
            // in s0.f_2.b. The default branch uses a separately built icon cached in a.a_2.h.
            case 8: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                int changed = (Integer) p1;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    I0.p_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.U, false);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 locals = composer.m();

                    I0.p_2 materialized = I0.a_2.c(fillMaxSize, composer);
                    h1.y_2 nodeFactory = h1.i_2.b;
                    composer.a0();

                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }

                    androidx.compose.runtime.b_2.B(composer, boxPolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, locals, h1.i_2.d);

                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }

                    androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);

                    // The cache field is shared with any code that reads s0.f_2.b. A null value
                    // triggers the build, and any stored value is used as it is.
                    V0.f_2 icon = s0.f_2.b;

                    // Build the icon once and cache it
                    if (icon == null) {
                        V0.e_2 builder = new V0.e_2("Rounded.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = V0.G_2.a;
                        P0.N_2 fill = new P0.N_2(P0.p_2.b);
                        // Unlike the other three builders, this path starts from c.b_2.b(18.3F,
                        // 5.71F) instead of new E.E0_2(2, (byte) 0).
                        E.E0_2 path = c.b_2.b(18.3F, 5.71F);
                        path.i(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                        path.n(12.0F, 10.59F);
                        path.n(7.11F, 5.7F);
                        path.i(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                        path.i(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                        path.n(10.59F, 12.0F);
                        path.n(5.7F, 16.89F);
                        path.i(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                        path.i(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                        path.n(12.0F, 13.41F);
                        path.o(4.89F, 4.89F);
                        path.i(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                        path.i(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        path.n(13.41F, 12.0F);
                        path.o(4.89F, -4.89F);
                        path.i(0.38F, -0.38F, 0.38F, -1.02F, 0.0F, -1.4F);
                        path.f();

                        // The path data goes into the builder before builder.b() is called, and
                        // the icon is cached only once it is complete.
                        V0.e_2.a(builder, path.R, fill);

                        icon = builder.b();
                        s0.f_2.b = icon;
                    }

                    String description = Z3.q_2.b0(2131689502, composer);
                    long tint = colors.muted;
                    // The icon gets the description for 2131689502, a size 18 modifier,
                    // colors.muted and flags 384 and 0. The default branch passes the same
                    // description id with no modifier and colors.text.
                    v0.B_2.a(icon, description, androidx.compose.foundation.layout.c_2.j(modifier, 18), tint, composer, 384, 0);
                    composer.q(true);
                }
                break;
            }
            // Case 9 is one text call in colors.danger, the only use of that colour in this class,
            // at Dimens.body with weight w1.k_2.U.
            case 9: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                int changed = (Integer) p1;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    String text = Z3.q_2.b0(2131689794, composer);
                    I0.p_2 textModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 13, 1);
                    long fontSize = Dimens.body;
                    w1.k_2 fontWeight = w1.k_2.U;
                    // Besides case 13, this is the only text call that passes a D1.k_2 value,
                    // built here with 3, and both such calls end in 130512 instead of 131024.
                    v0.U0_2.b(text, textModifier, colors.danger, fontSize, fontWeight, 0L, new D1.k_2(3), 0L, 0, false, 0, 0, null, composer, 196656, 0, 130512);
                }
                break;
            }
            // Case 10 is a box with the case-1 row modifier holding one text in colors.text at
            // Dimens.body. Case 11 matches it except for the string id.
            case 10: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                int changed = (Integer) p1;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    I0.p_2 boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 12, 1);
                    f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.U, false);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 locals = composer.m();
                    I0.p_2 materialized = I0.a_2.c(boxModifier, composer);
                    h1.y_2 nodeFactory = h1.i_2.b;
                    composer.a0();

                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }

                    androidx.compose.runtime.b_2.B(composer, boxPolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, locals, h1.i_2.d);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);
                    String text = Z3.q_2.b0(2131689972, composer);
                    long fontSize = Dimens.body;
                    v0.U0_2.b(text, null, colors.text, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
                    composer.q(true);
                }
                break;
            }
            // Case 11 makes the same calls as case 10 and differs only in the string id passed to
            // Z3.q_2.b0.
            case 11: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                int changed = (Integer) p1;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    I0.p_2 boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 12, 1);

                    f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.U, false);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 locals = composer.m();
                    I0.p_2 materialized = I0.a_2.c(boxModifier, composer);
                    h1.y_2 nodeFactory = h1.i_2.b;
                    composer.a0();

                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, boxPolicy, h1.i_2.e);

                    androidx.compose.runtime.b_2.B(composer, locals, h1.i_2.d);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);

                    String text = Z3.q_2.b0(2131689974, composer);
                    long fontSize = Dimens.body;
                    v0.U0_2.b(text, null, colors.text, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
                    composer.q(true);
                }
                break;
            }
            // Case 12 is a box from the c_2.c field holding one bold text. The single q(true)
            // closes that box.
            case 12: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                int changed = (Integer) p1;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    I0.p_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;

                    f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.U, false);

                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 locals = composer.m();

                    I0.p_2 materialized = I0.a_2.c(fillMaxSize, composer);

                    h1.y_2 nodeFactory = h1.i_2.b;
                    composer.a0();

                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }

                    androidx.compose.runtime.b_2.B(composer, boxPolicy, h1.i_2.e);

                    androidx.compose.runtime.b_2.B(composer, locals, h1.i_2.d);

                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);

                    // The only text in the class sized Dimens.heading.
                    String text = Z3.q_2.b0(2131689942, composer);
                    long fontSize = Dimens.heading;
                    w1.k_2 fontWeight = w1.k_2.U;
                    v0.U0_2.b(text, null, colors.text, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
                    composer.q(true);
                }
                break;
            }
            // Case 13 matches case 9 in modifier, size and D1.k_2 value, but uses colors.accent
            // and weight w1.k_2.V instead of colors.danger and w1.k_2.U.
            case 13: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                int changed = (Integer) p1;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    String text = Z3.q_2.b0(2131689787, composer);
                    I0.p_2 textModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 13, 1);
                    long fontSize = Dimens.body;
                    w1.k_2 fontWeight = w1.k_2.V;
                    v0.U0_2.b(text, textModifier, colors.accent, fontSize, fontWeight, 0L, new D1.k_2(3), 0L, 0, false, 0, 0, null, composer, 196656, 0, 130512);
                }
                break;
            }
            // Case 14 is one text call with padding built from 14 on both axes, in colors.accent
            // at Dimens.body with weight w1.k_2.V. It has no block.
            case 14: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                int changed = (Integer) p1;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    String text = Z3.q_2.b0(2131689925, composer);
                    float padding = 14;
                    I0.p_2 textModifier = androidx.compose.foundation.layout.a_2.h(modifier, padding, padding);
                    long fontSize = Dimens.body;
                    w1.k_2 fontWeight = w1.k_2.V;
                    v0.U0_2.b(text, textModifier, colors.accent, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196656, 0, 131024);
                }
                break;
            }
            // Case 15 builds or reuses a rounded copy icon and passes it with a modifier directly,
            // with no enclosing block and no q(true).
            case 15: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                int changed = (Integer) p1;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {

                    // The cache is the static field r3.p_2.b. Only the first call that finds it
                    // null builds the three subpaths below.
                    V0.f_2 icon = r3.p_2.b;

                    // Build the icon once and cache it
                    if (icon == null) {
                        V0.e_2 builder = new V0.e_2("Rounded.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = V0.G_2.a;

                        P0.N_2 fill = new P0.N_2(P0.p_2.b);
                        E.E0_2 path = new E.E0_2(2, (byte) 0);
                        path.p(15.0F, 20.0F);
                        path.l(5.0F);
                        path.x(7.0F);
                        path.i(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.m(0.0F);
                        path.h(3.45F, 6.0F, 3.0F, 6.45F, 3.0F, 7.0F);
                        path.y(13.0F);
                        path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.m(10.0F);
                        path.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.y(0.0F);
                        path.h(16.0F, 20.45F, 15.55F, 20.0F, 15.0F, 20.0F);
                        path.f();
                        path.p(20.0F, 16.0F);
                        path.x(4.0F);
                        path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.l(9.0F);
                        path.h(7.9F, 2.0F, 7.0F, 2.9F, 7.0F, 4.0F);
                        path.y(12.0F);
                        path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.m(9.0F);
                        path.h(19.1F, 18.0F, 20.0F, 17.1F, 20.0F, 16.0F);
                        path.f();
                        path.p(18.0F, 16.0F);
                        path.l(9.0F);
                        path.x(4.0F);
                        path.m(9.0F);
                        path.x(16.0F);
                        path.f();

                        // The path data from path.R is added with the fill from P0.p_2.b, the same
                        // fill used by all four icon builders here.
                        V0.e_2.a(builder, path.R, fill);

                        icon = builder.b();
                        r3.p_2.b = icon;
                    }
                    String description = Z3.q_2.b0(2131689832, composer);
                    long tint = colors.accent;
                    // The modifier is a_2.g(modifier, 10) wrapped by a size of 18, so the padding
                    // is applied before the size. The icon is tinted colors.accent and described
                    // by the string for 2131689832.
                    v0.B_2.a(icon, description, androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.g(modifier, 10), 18), tint, composer, 384, 0);
                }
                break;
            }
            // Case 16 repeats case 7 call for call, including the description id 2131689500 and
            // the tint colors.text.
            case 16: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                int changed = (Integer) p1;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    I0.p_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.U, false);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 locals = composer.m();

                    I0.p_2 materialized = I0.a_2.c(fillMaxSize, composer);

                    h1.y_2 nodeFactory = h1.i_2.b;

                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }

                    androidx.compose.runtime.b_2.B(composer, boxPolicy, h1.i_2.e);

                    androidx.compose.runtime.b_2.B(composer, locals, h1.i_2.d);

                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);

                    V0.f_2 icon = F.f_2.s();
                    String description = Z3.q_2.b0(2131689500, composer);
                    long tint = colors.text;
                    v0.B_2.a(icon, description, null, tint, composer, 0, 4);
                    composer.q(true);
                }
                break;
            }
            // Case 17 returns renderIntro's result directly instead of breaking. The result is
            // still Y3.y_2.a because renderIntro returns unit on both of its paths.
            case 17:
                return renderIntro(p0, p1);
            // Case 18 matches renderTitle call for call, except that the string id here is
            // 2131689870.
            case 18: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                int changed = (Integer) p1;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    String text = Z3.q_2.b0(2131689870, composer);

                    I0.p_2 padding = androidx.compose.foundation.layout.a_2.g(modifier, 16);
                    long color = colors.muted;
                    long fontSize = Dimens.body;
                    v0.U0_2.b(text, padding, color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131056);
                }
                break;
            }
            // Cases 19 to 23 delegate to one private method each and return what that method
            // returns, which is always unit.
            case 19:
                return renderTitle(p0, p1);
            case 20:
                return renderVersion(p0, p1);
            case 21:
                return renderFooter(p0, p1);
            case 22:
                return renderLabel(p0, p1);
            case 23:
                return renderAppsIcon(p0, p1);
            // Reached for any index outside 0 to 23. It builds or reuses a filled close icon and
            // passes it with no layout block.
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                int changed = (Integer) p1;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    // The cache is the static field a.a_2.h, kept separate from case 8's s0.f_2.b,
                    // so the two close icons are built and stored independently.
                    V0.f_2 icon = a.a_2.h;

                    // Build the icon once and cache it
                    if (icon == null) {
                        V0.e_2 builder = new V0.e_2("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = V0.G_2.a;
                        P0.N_2 fill = new P0.N_2(P0.p_2.b);
                        // This path is built only from absolute points before the single close.
                        // The rounded close in case 8 mixes in relative and curve segments.
                        E.E0_2 path = new E.E0_2(2, (byte) 0);
                        path.p(19.0F, 6.41F);
                        path.n(17.59F, 5.0F);
                        path.n(12.0F, 10.59F);
                        path.n(6.41F, 5.0F);
                        path.n(5.0F, 6.41F);
                        path.n(10.59F, 12.0F);
                        path.n(5.0F, 17.59F);
                        path.n(6.41F, 19.0F);
                        path.n(12.0F, 13.41F);
                        path.n(17.59F, 19.0F);
                        path.n(19.0F, 17.59F);
                        path.n(13.41F, 12.0F);
                        path.f();
                        V0.e_2.a(builder, path.R, fill);
                        icon = builder.b();
                        a.a_2.h = icon;
                    }
                    // The description reuses id 2131689502 from case 8. The icon gets colors.text,
                    // no modifier and flags 0 and 4.
                    String description = Z3.q_2.b0(2131689502, composer);

                    long tint = colors.text;
                    v0.B_2.a(icon, description, null, tint, composer, 0, 4);
                }
                break;
            }
        }
        // Every case that breaks ends here, so k returns Y3.y_2.a whether a body was emitted or
        // skipped by the guard.
        return unit;
    }
}
