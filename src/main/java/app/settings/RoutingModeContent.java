/*
 * Draws one of two settings sections as a two-argument composable body, picked by variant. Variant
 * 0 shows four click rows, and the first row's subtitle names the current ChangeEvent. Any other
 * variant shows four click rows, and the third row's subtitle names the stored routing-mode
 * string. Both paths take the composer from the first argument and an Integer flag word from the
 * second, and skip all drawing when the flag check fails. Each row's click callback wraps the
 * shared onNavigate function in a SettingsNavigator with its own number, so one navigate function
 * serves every row.
 */
package app.settings;

import app.tellario.presentation.ChangeEvent;

public final class RoutingModeContent implements m4.e_2 {
    /**
     * Selects the branch in k: 0 draws the ChangeEvent section, and every other value draws the
     * routing-mode section.
     */
    public final int variant;
    public final m4.c_2 onNavigate;
    /**
     * Must hold a ChangeEvent for variant 0 and a non-null String for any other variant, because k
     * casts its value without checking.
     */
    public final androidx.compose.runtime.X_2 state;

    /**
     * Stores the arguments as given. Nothing here ties variant to the type held in state, so a
     * mismatch only surfaces as a ClassCastException inside k.
     */
    public RoutingModeContent(m4.c_2 onNavigate, androidx.compose.runtime.X_2 state, int variant) {
        this.variant = variant;
        this.onNavigate = onNavigate;
        this.state = state;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int flags = ((Integer) obj2).intValue();
                Y3.y_2 unit = Y3.y_2.a;
                androidx.compose.runtime.U0_2 selection = this.state;
                androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
                m4.c_2 navigate = this.onNavigate;
                I0.m_2 modifier = I0.m_2.a;
                // Drawing goes ahead only when composer.O returns true for the pair (flags & 1,
                // (flags & 3) != 2). For flags 2 the pair is (0, false), and for flags 3 it is (1,
                // true). Otherwise only composer.R() runs.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // The column policy is built from f0.k_2.c and I0.c_2.c0. All four rows and
                    // three dividers are emitted between this node's setup and the closing
                    // composer.q(true).
                    f0.w_2 columnPolicy = f0.v_2.a(f0.k_2.c, I0.c_2.c0, composer, 0);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 localMap = composer.m();
                    I0.p_2 materialized = I0.a_2.c(modifier, composer);
                    h1.j.P.getClass();
                    h1.y_2 constructor = h1.i_2.b;
                    composer.a0();
                    // When composer.O is true, the node is made with constructor from h1.i_2.b.
                    // Otherwise composer.k0() is called instead, so constructor is used on one
                    // path only.
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    // The policy and local map are written before the key hash and the modifier.
                    // Keep this order of b_2.B calls with the h1.i_2 setters e, d, f and c.
                    androidx.compose.runtime.b_2.B(composer, columnPolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, localMap, h1.i_2.d);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    // The key hash is written when composer.O is true, or when n4.k_2.a returns
                    // false for the value from composer.L() and keyHash. Otherwise the write is
                    // skipped.
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);
                    String modeTitle = Z3.q_2.b0(2131689773, composer);
                    // Each ordinal from 0 to 4 maps to its own group key and string resource. For
                    // example, ordinal 2 gives group key -639890980 and resource 2131689956.
                    int ordinal = ((ChangeEvent) selection.getValue()).ordinal();
                    int groupKey;
                    int labelRes;
                    if (ordinal == 0) {
                        groupKey = -639895621;
                        labelRes = 2131689951;
                    } else if (ordinal == 1) {
                        groupKey = -639893317;
                        labelRes = 2131689961;
                    } else if (ordinal == 2) {
                        groupKey = -639890980;
                        labelRes = 2131689956;
                    } else if (ordinal == 3) {
                        groupKey = -639888579;
                        labelRes = 2131689950;
                    } else if (ordinal != 4) {
                        composer.W(-639896588);
                        composer.q(false);
                        throw new F.e_2(0);
                    } else {
                        groupKey = -639886081;
                        labelRes = 2131689957;
                    }
                    // D.l_2.l receives both the group key and the resource chosen above, so each
                    // ordinal's label is read under a different key.
                    String modeLabel = D.l_2.l(composer, groupKey, labelRes, composer, false);
                    V0.f_2 modeIcon = s0.h_2.j();
                    // A new SettingsNavigator is made only when composer.g(navigate) returns true
                    // or the value from composer.L() is the empty marker; the new one goes to
                    // composer.h0. Otherwise the earlier value is cast to m4.a_2 and reused. Every
                    // row repeats this with its own number, 8 to 11 here.
                    boolean changed = composer.g(navigate);
                    Object onClick = composer.L();
                    if (changed || onClick == empty) {
                        onClick = new SettingsNavigator(navigate, 8);
                        composer.h0(onClick);
                    }
                    // Click rows fill title, subtitle, icon and callback and leave the other slots
                    // null. The trailing 0 and 216 are the same for every click row in this file.
                    ComposeUi.SettingsItem(modeTitle, modeLabel, modeIcon, null, null, (m4.a_2) onClick, null, null, composer, 0, 216);
                    // A divider goes only between rows, so four rows get three dividers and none
                    // follows the last row.
                    ComposeUi.SettingsDivider(0, composer);
                    String secondTitle = Z3.q_2.b0(2131689986, composer);
                    String secondSubtitle = Z3.q_2.b0(2131689936, composer);
                    V0.f_2 secondIcon = s0.c_2.i();
                    boolean changed2 = composer.g(navigate);
                    Object onClick2 = composer.L();
                    if (changed2 || onClick2 == empty) {
                        onClick2 = new SettingsNavigator(navigate, 9);
                        composer.h0(onClick2);
                    }
                    ComposeUi.SettingsItem(secondTitle, secondSubtitle, secondIcon, null, null, (m4.a_2) onClick2, null, null, composer, 0, 216);
                    ComposeUi.SettingsDivider(0, composer);
                    String thirdTitle = Z3.q_2.b0(2131689907, composer);
                    String thirdSubtitle = Z3.q_2.b0(2131689933, composer);
                    V0.f_2 thirdIcon = s0.f_2.i();
                    boolean changed3 = composer.g(navigate);
                    Object onClick3 = composer.L();
                    if (changed3 || onClick3 == empty) {
                        onClick3 = new SettingsNavigator(navigate, 10);
                        composer.h0(onClick3);
                    }
                    ComposeUi.SettingsItem(thirdTitle, thirdSubtitle, thirdIcon, null, null, (m4.a_2) onClick3, null, null, composer, 0, 216);
                    ComposeUi.SettingsDivider(0, composer);
                    String fourthTitle = Z3.q_2.b0(2131689774, composer);
                    String fourthSubtitle = Z3.q_2.b0(2131689824, composer);
                    V0.f_2 fourthIcon = s0.e_2.g();
                    boolean changed4 = composer.g(navigate);
                    Object onClick4 = composer.L();
                    if (changed4 || onClick4 == empty) {
                        onClick4 = new SettingsNavigator(navigate, 11);
                        composer.h0(onClick4);
                    }
                    ComposeUi.SettingsItem(fourthTitle, fourthSubtitle, fourthIcon, null, null, (m4.a_2) onClick4, null, null, composer, 0, 216);
                    // Pairs with the composer.a0() call above and runs only on the drawing path.
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                // Reached for every variant other than 0. This branch reads state as a String and
                // numbers its rows' navigators 4 to 7.
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int flags = ((Integer) obj2).intValue();
                Y3.y_2 unit = Y3.y_2.a;
                androidx.compose.runtime.U0_2 selection = this.state;
                androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
                m4.c_2 navigate = this.onNavigate;
                I0.m_2 modifier = I0.m_2.a;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    f0.w_2 columnPolicy = f0.v_2.a(f0.k_2.c, I0.c_2.c0, composer, 0);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 localMap = composer.m();
                    I0.p_2 materialized = I0.a_2.c(modifier, composer);
                    h1.j.P.getClass();
                    h1.y_2 constructor = h1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, columnPolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, localMap, h1.i_2.d);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);
                    String firstTitle = Z3.q_2.b0(2131689804, composer);
                    String firstSubtitle = Z3.q_2.b0(2131689931, composer);
                    V0.f_2 firstIcon = s0.c_2.j();
                    boolean changed = composer.g(navigate);
                    Object onClick = composer.L();
                    if (changed || onClick == empty) {
                        onClick = new SettingsNavigator(navigate, 4);
                        composer.h0(onClick);
                    }
                    ComposeUi.SettingsItem(firstTitle, firstSubtitle, firstIcon, null, null, (m4.a_2) onClick, null, null, composer, 0, 216);
                    ComposeUi.SettingsDivider(0, composer);
                    String secondTitle = Z3.q_2.b0(2131689934, composer);
                    String secondSubtitle = Z3.q_2.b0(2131689935, composer);
                    V0.f_2 secondIcon = s0.e_2.f();
                    boolean changed2 = composer.g(navigate);
                    Object onClick2 = composer.L();
                    if (changed2 || onClick2 == empty) {
                        onClick2 = new SettingsNavigator(navigate, 5);
                        composer.h0(onClick2);
                    }
                    ComposeUi.SettingsItem(secondTitle, secondSubtitle, secondIcon, null, null, (m4.a_2) onClick2, null, null, composer, 0, 216);
                    ComposeUi.SettingsDivider(0, composer);
                    String routingTitle = Z3.q_2.b0(2131689921, composer);
                    // The cast requires a String, and a null value would fail at hashCode on the
                    // next line.
                    String mode = (String) selection.getValue();
                    // The hash only narrows the choice, and equals must confirm it. A string whose
                    // hash matches a branch but whose text differs still gets group key -558179374
                    // and resource 2131689825. For example, "CUSTOM" must pass the equals check
                    // inside the 1999208305 branch to get resource 2131689875.
                    int hash = mode.hashCode();
                    int groupKey;
                    int labelRes;
                    // Picks the label for the stored routing mode; unknown values fall back to the default label.
                    if (hash == -1425312910) {
                        if (mode.equals("BYPASS_RUSSIA")) {
                            groupKey = -558183693;
                            labelRes = 2131689922;
                        } else {
                            groupKey = -558179374;
                            labelRes = 2131689825;
                        }
                    } else if (hash != 1999208305) {
                        if (hash == 2105276323 && mode.equals("GLOBAL")) {
                            groupKey = -558186321;
                            labelRes = 2131689919;
                        } else {
                            groupKey = -558179374;
                            labelRes = 2131689825;
                        }
                    } else {
                        if (mode.equals("CUSTOM")) {
                            groupKey = -558181169;
                            labelRes = 2131689875;
                        } else {
                            groupKey = -558179374;
                            labelRes = 2131689825;
                        }
                    }
                    // This is the same lookup as in variant 0, with the key and resource picked
                    // above.
                    String routingLabel = D.l_2.l(composer, groupKey, labelRes, composer, false);
                    // The icon is built once and cached in a static field.
                    V0.f_2 routeIcon = Z3.q_2.a_3;
                    // The field is read once. When it is null, the full path block runs and its
                    // result is written back, so later calls go straight to the click callback.
                    if (routeIcon == null) {
                        // The builder is named "AutoMirrored.Rounded.AltRoute" with true as its
                        // flag. Every path call below adds to the one path, which is then added
                        // with the single fill through V0.e_2.a.
                        V0.e_2 iconBuilder = new V0.e_2("AutoMirrored.Rounded.AltRoute", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = V0.G_2.a;
                        P0.N_2 fill = new P0.N_2(P0.p_2.b);
                        E.E0_2 path = new E.E0_2(2, (byte) 0);
                        path.p(9.78f, 11.16f);
                        path.o(-1.42f, 1.42f);
                        path.i(-0.68f, -0.69f, -1.34f, -1.58f, -1.79f, -2.94f);
                        path.o(1.94f, -0.49f);
                        path.h(8.83f, 10.04f, 9.28f, 10.65f, 9.78f, 11.16f);
                        path.f();
                        path.p(10.15f, 5.15f);
                        path.n(7.35f, 2.35f);
                        path.i(-0.2f, -0.2f, -0.51f, -0.2f, -0.71f, 0.0f);
                        path.n(3.85f, 5.15f);
                        path.h(3.54f, 5.46f, 3.76f, 6.0f, 4.21f, 6.0f);
                        path.m(1.81f);
                        path.h(6.04f, 6.81f, 6.1f, 7.54f, 6.21f, 8.17f);
                        path.o(1.94f, -0.49f);
                        path.h(8.08f, 7.2f, 8.03f, 6.63f, 8.02f, 6.0f);
                        path.m(1.78f);
                        path.h(10.24f, 6.0f, 10.46f, 5.46f, 10.15f, 5.15f);
                        path.f();
                        path.p(20.15f, 5.15f);
                        path.o(-2.79f, -2.79f);
                        path.i(-0.2f, -0.2f, -0.51f, -0.2f, -0.71f, 0.0f);
                        path.o(-2.79f, 2.79f);
                        path.h(13.54f, 5.46f, 13.76f, 6.0f, 14.21f, 6.0f);
                        path.m(1.78f);
                        path.i(-0.1f, 3.68f, -1.28f, 4.75f, -2.54f, 5.88f);
                        path.i(-0.5f, 0.44f, -1.01f, 0.92f, -1.45f, 1.55f);
                        path.i(-0.34f, -0.49f, -0.73f, -0.88f, -1.13f, -1.24f);
                        path.n(9.46f, 13.6f);
                        path.h(10.39f, 14.45f, 11.0f, 15.14f, 11.0f, 17.0f);
                        path.i(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                        path.m(0.0f);
                        path.y(4.0f);
                        path.i(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.m(0.0f);
                        path.i(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.y(-4.0f);
                        path.i(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                        path.i(0.0f, -2.02f, 0.71f, -2.66f, 1.79f, -3.63f);
                        path.i(1.38f, -1.24f, 3.08f, -2.78f, 3.2f, -7.37f);
                        path.m(1.8f);
                        path.h(20.24f, 6.0f, 20.46f, 5.46f, 20.15f, 5.15f);
                        path.f();
                        V0.e_2.a(iconBuilder, path.R, fill);
                        // The icon returned by iconBuilder.b() is used for this row and also
                        // stored in Z3.q_2.a_3.
                        routeIcon = iconBuilder.b();
                        Z3.q_2.a_3 = routeIcon;
                    }
                    boolean changed3 = composer.g(navigate);
                    Object onClick3 = composer.L();
                    if (changed3 || onClick3 == empty) {
                        // Number 6 marks the routing row, the only row here whose subtitle depends
                        // on state.
                        onClick3 = new SettingsNavigator(navigate, 6);
                        composer.h0(onClick3);
                    }
                    ComposeUi.SettingsItem(routingTitle, routingLabel, routeIcon, null, null, (m4.a_2) onClick3, null, null, composer, 0, 216);
                    ComposeUi.SettingsDivider(0, composer);
                    String fourthTitle = Z3.q_2.b0(2131689869, composer);
                    String fourthSubtitle = Z3.q_2.b0(2131689932, composer);
                    V0.f_2 fourthIcon = s0.d_2.c();
                    boolean changed4 = composer.g(navigate);
                    Object onClick4 = composer.L();
                    if (changed4 || onClick4 == empty) {
                        onClick4 = new SettingsNavigator(navigate, 7);
                        composer.h0(onClick4);
                    }
                    ComposeUi.SettingsItem(fourthTitle, fourthSubtitle, fourthIcon, null, null, (m4.a_2) onClick4, null, null, composer, 0, 216);
                    // Pairs with the composer.a0() call that opened the column, as in variant 0.
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
