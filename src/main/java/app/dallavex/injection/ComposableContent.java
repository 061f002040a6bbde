/*
 * Supplies the bodies of several Compose screens and widgets through one callback class: each
 * instance holds a branch number plus two captured values, and k runs the matching branch with a
 * composer and a flags integer. Branches cover the main screen, speed-test label and card,
 * home-source row, subscription URL input, a recommended-offers header, offer list and card,
 * settings screens, help and shield items, routing options, themed QR-scanner content and the
 * splash screen. Several branches build vector icons once and store them in static fields shared
 * by every instance. Click callbacks are built only when a watched input changes or no callback is
 * stored yet, and are reused otherwise.
 */
package app.dallavex.injection;

import E.E0_2;

import P0.N_2;

import V0.G_2;

import Y3.y_2;

import app.settings.ComposeUi;
import app.settings.Dimens;
import app.settings.HomeSource;
import app.settings.OffersScreenKt;
import app.settings.TellarioColors;
import app.settings.ServerComponentsKt;
import app.settings.SettingsAction;
import app.settings.ThemeKt;

import app.tellario.presentation.RoutingMode;
import app.tellario.presentation.RoutingPresentation;
import app.tellario.presentation.RunningState;
import app.tellario.presentation.SpeedTestStarting;
import app.tellario.presentation.SpeedTestState;

import app.home.HomeViewModel;
import app.home.SettingsViewModel;

import app.cache.RecommendedVpnOffer;

import app.state.MainState;
import app.actions.ContextAction;
import app.navigation.NavigationAction;
import app.references.MethodReference;
import app.core.DebugFormat;
import app.paths.PathHelpers;
import app.media.util.SharedHelpers;

import f0.V_2;
import f0.v_2;
import f0.w_2;

import f1.H_2;

import v0.B_2;
import v0.U0_2;
import v0.s_2;

import app.dallavex.android.presentation.ui.qr.QrScannerActivity;
import app.dallavex.android.presentation.ui.splash.SplashActivity;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.T_2;
import androidx.compose.runtime.X_2;
import androidx.compose.runtime.f0_2;

import java.util.List;

/**
 * Each instance stands for one body: index picks the branch in k, and first and second are its two
 * captured values, whose expected runtime types differ per branch and are cast without checks, so
 * a mismatched pair throws ClassCastException when k runs.
 */
public final class ComposableContent implements m4.e_2 {
    /**
     * Read only by the switch in k: 0 to 14 select explicit cases, and any other value, negative
     * ones included, falls into the splash-screen default branch.
     */
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * Keeps the branch number and both captured values as given; nothing is validated here, so a
     * wrong type only surfaces when k casts it.
     */
    public ComposableContent(Object first, int index, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object k(Object arg0, Object arg1) {
        I0.m_2 modifier = I0.m_2.a;
        T_2 empty = androidx.compose.runtime.k_2.a;
        // Starts false on every call; only branch 12 can set it, and branches 13 and 14 read it
        // while it is still false.
        boolean selected = false;
        y_2 unit = y_2.a;
        Object secondArg = this.second;
        Object firstArg = this.first;
        // Each index selects one composable body that this lambda object stands for.
        switch (this.index) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                int changed = (Integer) arg1;
                // The first argument is the low bit of changed; the second is false only when the
                // low two bits equal 2. For example, changed = 2 gives O(0, false), while changed
                // = 3 gives O(1, true).
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ComposeUi.MainScreen((String) ((X_2) firstArg).getValue(), (MainState) ((X_2) secondArg).getValue(), null, composer, 0);
                } else {
                    // When the check fails, this branch emits nothing of its own and only calls R.
                    composer.R();
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                int changed = (Integer) arg1;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    SpeedTestState state = (SpeedTestState) firstArg;
                    int groupKey;
                    int titleRes;
                    // Only RunningState and SpeedTestStarting take the second group key and title
                    // pair; any other SpeedTestState, null included since instanceof is then
                    // false, takes the first pair.
                    if (!(state instanceof RunningState) && !(state instanceof SpeedTestStarting)) {
                        groupKey = 2073295825;
                        titleRes = 2131690019;
                    } else {
                        groupKey = 2073294483;
                        titleRes = 2131690012;
                    }
                    // The padding values 12 and 10 are applied around the title, which uses the
                    // text-on-accent color from the TellarioColors in second (the button is the accent).
                    U0_2.b(DebugFormat.groupString(composer, groupKey, titleRes, composer, false), androidx.compose.foundation.layout.a_2.h(modifier, 12, 10),
                            ((TellarioColors) secondArg).onAccent, Dimens.labelSize, w1.k_2.V, 0L, null, 0L, 0, false, 0, 0, null, composer, 196656, 0,
                            131024);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                int changed = (Integer) arg1;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The row is padded by 12 around layout.c_2.c, and its children are spaced 10
                    // apart and centered vertically through DebugFormat.rowPolicy.
                    I0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, 12);
                    I0.g_2 centerVertically = I0.c_2.a0;
                    f0.c_2 start = f0.k_2.a;
                    f0.U_2 rowPolicy = DebugFormat.rowPolicy(10, centerVertically, composer, 54);
                    int rowHash = composer.P;
                    f0_2 rowLocals = composer.m();
                    I0.p_2 rowMaterialized = I0.a_2.c(rowModifier, composer);
                    h1.y_2 constructor = h1.i_2.b;
                    // Every layout node here is opened in the same order: a0, then l(constructor)
                    // when composer.O is set or k0 otherwise, then its measure policy, locals, key
                    // hash and modifier through b_2.B. The steps must keep this order for each
                    // node.
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    h1.h_2 setMeasurePolicy = h1.i_2.e;
                    androidx.compose.runtime.b_2.B(composer, rowPolicy, setMeasurePolicy);
                    h1.h_2 setLocals = h1.i_2.d;
                    androidx.compose.runtime.b_2.B(composer, rowLocals, setLocals);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    // The composite key hash is applied when composer.O is set or when the value
                    // from L() differs from the captured hash; otherwise the stored one is kept.
                    if (composer.O || !n4.k_2.a(composer.L(), rowHash)) {
                        DebugFormat.applyCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
                    }
                    h1.h_2 setModifier = h1.i_2.c;
                    androidx.compose.runtime.b_2.B(composer, rowMaterialized, setModifier);
                    // The icon is sized 38; the title and subtitle then go into a nested column
                    // that uses the text and muted colors from the captured TellarioColors.
                    HomeSource source = (HomeSource) firstArg;
                    ServerComponentsKt.SourceIcon(source, 38, composer, 48);
                    I0.p_2 columnModifier = V_2.a();
                    w_2 columnPolicy = v_2.a(f0.k_2.c, I0.c_2.c0, composer, 0);
                    int columnHash = composer.P;
                    f0_2 columnLocals = composer.m();
                    I0.p_2 columnMaterialized = I0.a_2.c(columnModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, columnPolicy, setMeasurePolicy);
                    androidx.compose.runtime.b_2.B(composer, columnLocals, setLocals);
                    if (composer.O || !n4.k_2.a(composer.L(), columnHash)) {
                        DebugFormat.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, columnMaterialized, setModifier);
                    TellarioColors colors = (TellarioColors) secondArg;
                    long textColor = colors.text;
                    long titleSize = Dimens.titleSize;
                    w1.k_2 fontWeight = w1.k_2.V;
                    U0_2.b(source.title, null, textColor, titleSize, fontWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 196608, 3120, 120786);
                    long bodySize = Dimens.bodySize;
                    U0_2.b(source.subtitle, null, colors.muted, bodySize, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 3120, 120818);
                    // Two q(true) calls match the two nodes opened above, closing the column first
                    // and then the row; dropping one would leave a node open.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                // arg1 is not read here; the flags come from b_2.D(1), and firstArg and secondArg
                // are passed on after casting to the card's parameter types.
                int flags = androidx.compose.runtime.b_2.D(1);
                ServerComponentsKt.SpeedTestCard((SpeedTestState) firstArg, (m4.a_2) secondArg, composer, flags);
                return unit;
            }
            case 4: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                int changed = (Integer) arg1;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    HomeViewModel viewModel = (HomeViewModel) secondArg;
                    // The MethodReference to addSubscriptionUrl is rebuilt and stored with h0 only
                    // when composer.i reports the view model as changed or L() returns the k_2.a
                    // marker; otherwise the stored reference from L() is reused, so the callback
                    // keeps the same identity across calls.
                    boolean viewModelChanged = composer.i(viewModel);
                    Object addUrl = composer.L();
                    if (viewModelChanged || addUrl == empty) {
                        addUrl = new MethodReference(1, viewModel, HomeViewModel.class, "addSubscriptionUrl",
                                "addSubscriptionUrl(Ljava/lang/String;)V", 0, 7);
                        composer.h0(addUrl);
                    }
                    // firstArg must be an X_2 holding a Boolean, whose current value is read on
                    // each call; the input is padded by 16 and also receives the view model's
                    // subscriptionStatus.
                    ComposeUi.SubscriptionUrlInput((m4.c_2) addUrl, androidx.compose.foundation.layout.a_2.g(modifier, 16), false,
                            (Boolean) ((X_2) firstArg).getValue(), viewModel.subscriptionStatus, composer, 48, 4);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                int changed = (Integer) arg1;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The header spans full width over a two-stop horizontal gradient: accent2
                    // passed through P0.p_2.b with 0.14, then P0.p_2.f. It is padded 14
                    // horizontally and 12 vertically.
                    I0.p_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    P0.p_2[] gradientColors = new P0.p_2[2];
                    TellarioColors colors = (TellarioColors) firstArg;
                    long accent2 = colors.accent2;
                    long fadedAccent = P0.p_2.b(0.14F, accent2);
                    gradientColors[0] = new P0.p_2(fadedAccent);
                    long transparent = P0.p_2.f;
                    gradientColors[1] = new P0.p_2(transparent);
                    I0.p_2 withBackground = androidx.compose.foundation.a_2.a(fullWidth, A.a_2.f(Z3.q_2.N(gradientColors)), null, 6);
                    float twelve = 12;
                    I0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.h(withBackground, 14, twelve);
                    I0.g_2 centerVertically = I0.c_2.a0;
                    f0.c_2 start = f0.k_2.a;
                    f0.U_2 rowPolicy = DebugFormat.rowPolicy(Dimens.itemSpacing, centerVertically, composer, 54);
                    int rowHash = composer.P;
                    f0_2 rowLocals = composer.m();
                    I0.p_2 rowMaterialized = I0.a_2.c(rowModifier, composer);
                    h1.y_2 constructor = h1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    h1.h_2 setMeasurePolicy = h1.i_2.e;
                    androidx.compose.runtime.b_2.B(composer, rowPolicy, setMeasurePolicy);
                    h1.h_2 setLocals = h1.i_2.d;
                    androidx.compose.runtime.b_2.B(composer, rowLocals, setLocals);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), rowHash)) {
                        DebugFormat.applyCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
                    }
                    h1.h_2 setModifier = h1.i_2.c;
                    androidx.compose.runtime.b_2.B(composer, rowMaterialized, setModifier);
                    // The badge is a square of 36 filled with a gradient from accent2 to accent,
                    // clipped by j0.e_2.b(12); the same twelve is also the header's vertical
                    // padding.
                    I0.p_2 badgeModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 36),
                            A.a_2.g(Z3.q_2.N(new P0.p_2[]{new P0.p_2(accent2), new P0.p_2(colors.accent)})), j0.e_2.b(twelve), 4);
                    H_2 boxPolicy = f0.q_2.e(I0.c_2.U, false);
                    int boxHash = composer.P;
                    f0_2 boxLocals = composer.m();
                    I0.p_2 boxMaterialized = I0.a_2.c(badgeModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, boxPolicy, setMeasurePolicy);
                    androidx.compose.runtime.b_2.B(composer, boxLocals, setLocals);
                    if (composer.O || !n4.k_2.a(composer.L(), boxHash)) {
                        DebugFormat.applyCompositeKeyHash(boxHash, composer, boxHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, boxMaterialized, setModifier);
                    // Build the trophy icon once and cache it.
                    V0.f_2 trophyIcon = s0.e_2.c_3;
                    // s0.e_2.c_3 is static, so the path below runs only while it is null; once
                    // stored, every later call and every instance reuses the same icon object.
                    if (trophyIcon == null) {
                        V0.e_2 builder = new V0.e_2("Rounded.EmojiEvents", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = G_2.a;
                        N_2 fill = new N_2(P0.p_2.b);
                        E0_2 path = new E0_2(2, (byte) 0);
                        path.p(19.0F, 5.0F);
                        path.m(-2.0F);
                        path.x(4.0F);
                        path.i(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.l(8.0F);
                        path.h(7.45F, 3.0F, 7.0F, 3.45F, 7.0F, 4.0F);
                        path.y(1.0F);
                        path.l(5.0F);
                        path.h(3.9F, 5.0F, 3.0F, 5.9F, 3.0F, 7.0F);
                        path.y(1.0F);
                        path.i(0.0F, 2.55F, 1.92F, 4.63F, 4.39F, 4.94F);
                        path.i(0.63F, 1.5F, 1.98F, 2.63F, 3.61F, 2.96F);
                        path.x(19.0F);
                        path.l(8.0F);
                        path.i(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.y(0.0F);
                        path.i(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.m(8.0F);
                        path.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.y(0.0F);
                        path.i(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.m(-3.0F);
                        path.y(-3.1F);
                        path.i(1.63F, -0.33F, 2.98F, -1.46F, 3.61F, -2.96F);
                        path.h(19.08F, 12.63F, 21.0F, 10.55F, 21.0F, 8.0F);
                        path.x(7.0F);
                        path.h(21.0F, 5.9F, 20.1F, 5.0F, 19.0F, 5.0F);
                        path.f();
                        path.p(5.0F, 8.0F);
                        path.x(7.0F);
                        path.m(2.0F);
                        path.y(3.82F);
                        path.h(5.84F, 10.4F, 5.0F, 9.3F, 5.0F, 8.0F);
                        path.f();
                        path.p(19.0F, 8.0F);
                        path.i(0.0F, 1.3F, -0.84F, 2.4F, -2.0F, 2.82F);
                        path.x(7.0F);
                        path.m(2.0F);
                        path.x(8.0F);
                        path.f();
                        V0.e_2.a(builder, path.R, fill);
                        trophyIcon = builder.b();
                        s0.e_2.c_3 = trophyIcon;
                    }
                    long iconTint = P0.p_2.c_3;
                    // The icon is drawn at size 19 with the fixed tint P0.p_2.c_3, independent of
                    // the captured colors.
                    B_2.a(trophyIcon, null, androidx.compose.foundation.layout.c_2.j(modifier, 19), iconTint, composer, 3504, 0);
                    // Closes the badge box, so the column opened next becomes a sibling of the
                    // badge inside the row.
                    composer.q(true);
                    I0.p_2 columnModifier = V_2.a();
                    w_2 columnPolicy = v_2.a(f0.k_2.c, I0.c_2.c0, composer, 0);
                    int columnHash = composer.P;
                    f0_2 columnLocals = composer.m();
                    I0.p_2 columnMaterialized = I0.a_2.c(columnModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, columnPolicy, setMeasurePolicy);
                    androidx.compose.runtime.b_2.B(composer, columnLocals, setLocals);
                    if (composer.O || !n4.k_2.a(composer.L(), columnHash)) {
                        DebugFormat.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, columnMaterialized, setModifier);
                    String title = Z3.q_2.b0(2131689756, composer);
                    long headlineSize = Dimens.headlineSize;
                    w1.k_2 fontWeight = w1.k_2.V;
                    U0_2.b(title, null, colors.text, headlineSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    // secondArg must be a List; its size is the only format argument of the count
                    // string, so a list of 3 offers formats 3 and an empty list formats 0.
                    String countText = Z3.q_2.c0(2131689750, new Object[]{((List<?>) secondArg).size()}, composer);
                    long labelSize = Dimens.labelSize;
                    U0_2.b(countText, null, colors.muted, labelSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
                    composer.q(true);
                    // The trailing icon comes after the column is closed, so it sits last in the
                    // row; the final q(true) below then closes the row.
                    B_2.a(G.k_2.v(), null, null, colors.accent2, composer, 48, 4);
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 6: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                int flags = androidx.compose.runtime.b_2.D(1);
                OffersScreenKt.OfferList((List) firstArg, (I0.p_2) secondArg, composer, flags);
                return unit;
            }
            case 7: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                int flags = androidx.compose.runtime.b_2.D(1);
                OffersScreenKt.OfferCard((RecommendedVpnOffer) firstArg, (m4.f_2) secondArg, composer, flags);
                return unit;
            }
            case 8: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                int flags = androidx.compose.runtime.b_2.D(1);
                ComposeUi.EditableText((String) firstArg, (m4.c_2) secondArg, composer, flags);
                return unit;
            }
            case 9: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                int flags = androidx.compose.runtime.b_2.D(1);
                ComposeUi.SettingsContent((SettingsViewModel) firstArg, (m4.c_2) secondArg, composer, flags);
                return unit;
            }
            case 10: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                int flags = androidx.compose.runtime.b_2.D(1);
                ComposeUi.SettingsScreen((SettingsViewModel) firstArg, (m4.a_2) secondArg, composer, flags);
                return unit;
            }
            case 11: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                int changed = (Integer) arg1;
                // Renders two settings items separated by a divider: help first, then shield.
                if (composer.O(1 & changed, (changed & 3) != 2)) {
                    String helpTitle = Z3.q_2.b0(2131689847, composer);
                    String helpSubtitle = Z3.q_2.b0(2131689917, composer);
                    V0.f_2 helpIcon = s0.g_2.c_3;
                    if (helpIcon == null) {
                        V0.e_2 builder = new V0.e_2("Rounded.HelpOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = G_2.a;
                        N_2 fill = new N_2(P0.p_2.b);
                        E0_2 path = PathHelpers.startAt(12.0F, 2.0F);
                        path.h(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.t(4.48F, 10.0F, 10.0F, 10.0F);
                        path.t(10.0F, -4.48F, 10.0F, -10.0F);
                        path.s(17.52F, 2.0F, 12.0F, 2.0F);
                        path.f();
                        path.p(12.0F, 20.0F);
                        path.i(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        path.t(3.59F, -8.0F, 8.0F, -8.0F);
                        path.t(8.0F, 3.59F, 8.0F, 8.0F);
                        path.t(-3.59F, 8.0F, -8.0F, 8.0F);
                        path.f();
                        path.p(11.0F, 16.0F);
                        path.m(2.0F);
                        path.y(2.0F);
                        path.m(-2.0F);
                        path.f();
                        path.p(12.61F, 6.04F);
                        path.i(-2.06F, -0.3F, -3.88F, 0.97F, -4.43F, 2.79F);
                        path.i(-0.18F, 0.58F, 0.26F, 1.17F, 0.87F, 1.17F);
                        path.m(0.2F);
                        path.i(0.41F, 0.0F, 0.74F, -0.29F, 0.88F, -0.67F);
                        path.i(0.32F, -0.89F, 1.27F, -1.5F, 2.3F, -1.28F);
                        path.i(0.95F, 0.2F, 1.65F, 1.13F, 1.57F, 2.1F);
                        path.i(-0.1F, 1.34F, -1.62F, 1.63F, -2.45F, 2.88F);
                        path.i(0.0F, 0.01F, -0.01F, 0.01F, -0.01F, 0.02F);
                        path.i(-0.01F, 0.02F, -0.02F, 0.03F, -0.03F, 0.05F);
                        path.i(-0.09F, 0.15F, -0.18F, 0.32F, -0.25F, 0.5F);
                        path.i(-0.01F, 0.03F, -0.03F, 0.05F, -0.04F, 0.08F);
                        path.i(-0.01F, 0.02F, -0.01F, 0.04F, -0.02F, 0.07F);
                        path.i(-0.12F, 0.34F, -0.2F, 0.75F, -0.2F, 1.25F);
                        path.m(2.0F);
                        path.i(0.0F, -0.42F, 0.11F, -0.77F, 0.28F, -1.07F);
                        path.i(0.02F, -0.03F, 0.03F, -0.06F, 0.05F, -0.09F);
                        path.i(0.08F, -0.14F, 0.18F, -0.27F, 0.28F, -0.39F);
                        path.i(0.01F, -0.01F, 0.02F, -0.03F, 0.03F, -0.04F);
                        path.i(0.1F, -0.12F, 0.21F, -0.23F, 0.33F, -0.34F);
                        path.i(0.96F, -0.91F, 2.26F, -1.65F, 1.99F, -3.56F);
                        path.i(-0.24F, -1.74F, -1.61F, -3.21F, -3.35F, -3.47F);
                        path.f();
                        V0.e_2.a(builder, path.R, fill);
                        helpIcon = builder.b();
                        s0.g_2.c_3 = helpIcon;
                    }
                    // firstArg is used directly as the help item's click callback, with no
                    // caching, because it is already a finished callback.
                    ComposeUi.SettingsItem(helpTitle, helpSubtitle, helpIcon, null, null, (m4.a_2) firstArg, null, null, composer, 0, 216);
                    ComposeUi.SettingsDivider(0, composer);
                    String shieldTitle = Z3.q_2.b0(2131689877, composer);
                    String shieldSubtitle = Z3.q_2.b0(2131689878, composer);
                    // Same lazy pattern as the help icon: the shield path is built on first use
                    // and kept in the static s0.f_2.e.
                    V0.f_2 shieldIcon = s0.f_2.e;
                    if (shieldIcon == null) {
                        V0.e_2 builder = new V0.e_2("Rounded.Shield", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = G_2.a;
                        N_2 fill = new N_2(P0.p_2.b);
                        E0_2 path = new E0_2(2, (byte) 0);
                        path.p(11.3F, 2.26F);
                        path.o(-6.0F, 2.25F);
                        path.h(4.52F, 4.81F, 4.0F, 5.55F, 4.0F, 6.39F);
                        path.y(4.7F);
                        path.i(0.0F, 4.83F, 3.13F, 9.37F, 7.43F, 10.75F);
                        path.i(0.37F, 0.12F, 0.77F, 0.12F, 1.14F, 0.0F);
                        path.i(4.3F, -1.38F, 7.43F, -5.91F, 7.43F, -10.75F);
                        path.y(-4.7F);
                        path.i(0.0F, -0.83F, -0.52F, -1.58F, -1.3F, -1.87F);
                        path.o(-6.0F, -2.25F);
                        path.h(12.25F, 2.09F, 11.75F, 2.09F, 11.3F, 2.26F);
                        path.f();
                        V0.e_2.a(builder, path.R, fill);
                        shieldIcon = builder.b();
                        s0.f_2.e = shieldIcon;
                    }
                    // The shield callback wraps the captured Context with ContextAction code 3 and
                    // is rebuilt only when composer.i reports a new context or nothing is stored
                    // yet.
                    Context context = (Context) secondArg;
                    boolean contextChanged = composer.i(context);
                    Object onShieldClick = composer.L();
                    if (contextChanged || onShieldClick == empty) {
                        onShieldClick = new ContextAction(context, 3);
                        composer.h0(onShieldClick);
                    }
                    ComposeUi.SettingsItem(shieldTitle, shieldSubtitle, shieldIcon, null, null, (m4.a_2) onShieldClick, null, null, composer, 0, 216);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 12: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                int changed = (Integer) arg1;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    String directTitle = Z3.q_2.b0(2131689809, composer);
                    String directSubtitle = Z3.q_2.b0(2131689810, composer);
                    RoutingPresentation routing = (RoutingPresentation) firstArg;
                    // Both options show unselected when the mode is neither DIRECT nor VIA_TELLARIO.
                    boolean directSelected = routing.selection == RoutingMode.DIRECT;
                    SettingsViewModel viewModel = (SettingsViewModel) secondArg;
                    // Each option gets its own SettingsAction, code 0 for direct and 1 for the
                    // second mode, cached with the same check-then-store pattern; the two checks
                    // use separate stored slots, so their order matters.
                    boolean viewModelChanged = composer.i(viewModel);
                    Object onDirectClick = composer.L();
                    if (viewModelChanged || onDirectClick == empty) {
                        onDirectClick = new SettingsAction(viewModel, 0);
                        composer.h0(onDirectClick);
                    }
                    ComposeUi.SettingsOption(directTitle, directSubtitle, directSelected, (m4.a_2) onDirectClick, composer, 0);
                    ComposeUi.SettingsDivider(0, composer);
                    String viaTellarioTitle = Z3.q_2.b0(2131689981, composer);
                    String viaTellarioSubtitle = Z3.q_2.b0(2131689982, composer);
                    RoutingMode viaTellario = RoutingMode.VIA_TELLARIO;
                    // selected starts false on every call to k, so it is true only for VIA_TELLARIO.
                    if (routing.selection == viaTellario) {
                        selected = true;
                    }
                    // The view model is checked again for this second slot, so both callbacks are
                    // refreshed together when it changes.
                    boolean viewModelChangedAgain = composer.i(viewModel);
                    Object onViaTellarioClick = composer.L();
                    if (viewModelChangedAgain || onViaTellarioClick == empty) {
                        onViaTellarioClick = new SettingsAction(viewModel, 1);
                        composer.h0(onViaTellarioClick);
                    }
                    ComposeUi.SettingsOption(viaTellarioTitle, viaTellarioSubtitle, selected, (m4.a_2) onViaTellarioClick, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 13: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                int changed = (Integer) arg1;
                // Here selected is still false, so the second argument equals (changed & 3) != 2,
                // the same test the other branches use.
                if (composer.O(1 & changed, (changed & 3) != 2 ? true : selected)) {
                    v0.w_2.c((s_2) firstArg, null, null, (E0.g_2) secondArg, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 14: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                int changed = (Integer) arg1;
                if (composer.O(1 & changed, (changed & 3) != 2 ? true : selected)) {
                    // The content passed to AppTheme wraps a new ContentLambda with code 6 bound
                    // to the captured QrScannerActivity under a fixed key; firstArg, a String,
                    // goes to AppTheme unchanged.
                    E0.g_2 content = E0.h_2.e(-1197800876, new ContentLambda(6, (QrScannerActivity) secondArg), composer);
                    ThemeKt.AppTheme((String) firstArg, content, composer, 48);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Handles index 15 and every unmatched value; firstArg must be the SplashActivity and
            // secondArg the Intent passed to the navigation callback.
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                int changed = (Integer) arg1;
                if (composer.O(1 & changed, (changed & 3) != 2)) {
                    SplashActivity activity = (SplashActivity) firstArg;
                    boolean activityChanged = composer.i(activity);
                    Intent intent = (Intent) secondArg;
                    // The non-short-circuit | makes both composer.i calls run on every call, even
                    // when the activity already changed, so the intent check is always made.
                    boolean anyChanged = activityChanged | composer.i(intent);
                    Object onFinished = composer.L();
                    if (anyChanged || onFinished == empty) {
                        onFinished = new NavigationAction(activity, 9, intent);
                        composer.h0(onFinished);
                    }
                    // The splash screen gets the cached NavigationAction with code 9, which
                    // carries the activity and intent.
                    SharedHelpers.splashScreen((m4.a_2) onFinished, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }

    /**
     * Only index, first and second are kept; tag is not stored and has no effect on k, so this
     * gives the same object as the three-argument constructor.
     */
    public ComposableContent(int tag, int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes index 4 and places the arguments where branch 4 reads them: the view model in second
     * and the URL-state holder in first.
     */
    public ComposableContent(HomeViewModel viewModel, X_2 urlState) {
        this.index = 4;
        this.second = viewModel;
        this.first = urlState;
    }
}
