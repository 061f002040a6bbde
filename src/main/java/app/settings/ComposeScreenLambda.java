/*
 * Renders one of several Compose screen pieces through one two-argument callback, picked by the
 * kind code fixed at construction. The three stored objects mean different things for each kind: a
 * section with its title and body, an icon detail, a tappable home banner, the speed-test card,
 * the provider announcement card, or themed splash content built from an activity and its intent.
 * Every layout branch builds its nodes with the same steps on the composer. It opens a node,
 * writes the policy, locals, key hash and modifier, emits the children, then closes with q(true).
 * Any kind outside 0 to 4 runs the splash branch, including the 5 set by the splash constructor.
 */
package app.settings;

import android.content.Intent;
import android.content.res.Resources;

import actions.PackagedAssetFallback;
import app.dallavex.android.presentation.ui.splash.SplashActivity;
import banner.BannerTexts;
import app.dallavex.injection.ComposableContent;
import handlers.ClickActions;
import home.BannerText;
import home.HomeBanner;
import app.home.HomeUiState;
import app.home.HomeViewModel;
import home.PluralText;
import home.ResourceText;
import app.cache.ProviderAnnounce;
import speedtest.CompletedState;
import speedtest.ErrorState;
import app.tellario.presentation.RunningState;
import app.tellario.presentation.SpeedTestState;
import app.core.DebugFormat;

import java.util.Arrays;

/**
 * Instances hold no mutable state, so k can be called any number of times with the same three
 * objects. The casts in k decide what each field must hold, so a wrong type for a kind fails with
 * ClassCastException only when k runs.
 */
public final class ComposeScreenLambda implements m4.e_2 {
    /**
     * Selects the branch in k. Values 0 to 4 have their own cases, and every other value runs the
     * splash branch.
     */
    public final int kind;
    /**
     * Primary input for each kind: SectionData for 0, V0.f_2 for 1, a HomeBanner for 2, a
     * SpeedTestState for 3, TellarioColors for 4, and a SplashActivity otherwise.
     */
    public final Object content;
    /**
     * Second input for each kind: a String title for 0 and 1, a HomeViewModel for 2,
     * TellarioColors for 3, a ProviderAnnounce for 4, and the theme name for the splash branch.
     */
    public final Object extra;
    /**
     * Third input for each kind: an m4.c_2 body for 0, a String for 1, TellarioColors for 2, the
     * button's m4.a_2 click callback for 3, a platform.Y_2 value for 4, and the Intent for the
     * splash branch.
     */
    public final Object state;

    /**
     * Arguments arrive as content, extra, state, then kind. Nothing is checked here, so a type
     * mismatch shows up only when k runs that kind.
     */
    public ComposeScreenLambda(Object content, Object extra, Object state, int kind) {
        this.kind = kind;
        this.content = content;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Called with the composer and a boxed changed-flags Integer. Every branch returns the shared
     * unit value.
     */
    @Override
    public final Object k(Object composerArg, Object changedArg) {
        // Sentinel compared with composer.L() to decide whether kinds 2 and 4 must rebuild their
        // click handler.
        androidx.compose.runtime.T_2 emptySlot = androidx.compose.runtime.k_2.a;
        // Base modifier that every size, padding and background chain in this method starts from.
        I0.m_2 modifier = I0.m_2.a;
        Y3.y_2 unit = Y3.y_2.a;
        // Fields are read into locals once, and each branch casts them to the types its kind
        // expects.
        Object stateValue = this.state;
        Object extraValue = this.extra;
        Object contentValue = this.content;
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The caller's flags are only unboxed, which throws NullPointerException on
                    // null. Section receives flags computed from the constant 1 instead of the
                    // caller's value.
                    int changed = androidx.compose.runtime.b_2.D(1);
                    String title = (String) extraValue;
                    m4.c_2 sectionContent = (m4.c_2) stateValue;
                    ComposeUi.Section((SectionData) contentValue, title, sectionContent, composer, changed);
                    return unit;
                }
            case 1:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Same flag handling as kind 0: the passed Integer is checked but not
                    // forwarded.
                    int changed = androidx.compose.runtime.b_2.D(1);
                    ComposeUi.IconDetail((V0.f_2) contentValue, (String) extraValue, (String) stateValue, composer, changed);
                    return unit;
                }
            case 2:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs only when composer.O returns true, and composer.R() runs
                    // otherwise. Its second argument is false exactly when the low two bits of
                    // changed equal 2: changed 2 or 6 gives false, while 0, 1 or 3 gives true.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        HomeUiState homeUiState = ((HomeBanner) contentValue).message;
                        n4.k_2.e(homeUiState, "message");
                        // BannerTexts.from turns the UI state into either a resource string with
                        // arguments or a plural form. Each variant opens its own W key.
                        BannerText banner = BannerTexts.from(homeUiState);
                        String text;
                        if (banner instanceof ResourceText) {
                            composer.W(1942678272);
                            ResourceText resourceText = (ResourceText) banner;
                            Object[] noArgs = new Object[0];
                            // toArray with a zero-length array returns a new array sized to the
                            // list, so two args give a length-2 array. Copying it again keeps the
                            // same values.
                            Object[] args = resourceText.args.toArray(noArgs);
                            Object[] argsCopy = Arrays.copyOf(args, args.length);
                            text = Z3.q_2.c0(resourceText.resId, argsCopy, composer);
                            // Each handled banner variant closes its W call with q(false), so the
                            // pair stays matched on this path.
                            composer.q(false);
                        } else {
                            // Any BannerText other than the two handled variants throws F.e_2(0).
                            // Its W call is still closed with q(false) first.
                            if (!(banner instanceof PluralText)) {
                                composer.W(1942676031);
                                composer.q(false);
                                throw new F.e_2(0);
                            }
                            composer.W(1942687371);
                            PluralText pluralText = (PluralText) banner;
                            Object[] noArgs = new Object[0];
                            Object[] args = pluralText.args.toArray(noArgs);
                            Object[] argsCopy = Arrays.copyOf(args, args.length);
                            Resources resources = t2.D_2.U(composer);
                            Object[] formatArgs = Arrays.copyOf(argsCopy, argsCopy.length);
                            // Android picks the plural form from quantity and formats it with the
                            // arguments. For example, quantity 1 and quantity 3 can resolve to
                            // different forms of the same resource.
                            text = resources.getQuantityString(pluralText.resId, pluralText.quantity, formatArgs);
                            composer.q(false);
                        }
                        // The value 12 serves as the card shape radius and also as the second
                        // padding argument below.
                        float corner = 12;
                        I0.p_2 bannerShape = ComposeUi.surfaceCard(modifier, j0.e_2.b(corner), true);
                        HomeViewModel homeViewModel = (HomeViewModel) extraValue;
                        boolean viewModelChanged = composer.i(homeViewModel);
                        // The handler kept in the composer is reused. A new PackagedAssetFallback
                        // bound to the view model is built and stored with h0 only when composer.i
                        // reports a change or the slot holds the empty sentinel.
                        Object onClick = composer.L();
                        if (viewModelChanged || onClick == emptySlot) {
                            onClick = new PackagedAssetFallback(6, homeViewModel);
                            composer.h0(onClick);
                        }
                        // The cached handler goes to a_2.f on the card modifier, and a_2.h then
                        // applies 16 and the corner value 12 to the result.
                        I0.p_2 bannerModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.f(bannerShape,
                                false, null, null, (m4.a_2) onClick, 7), 16, corner);
                        TellarioColors theme = (TellarioColors) stateValue;
                        long textSize = Dimens.bannerTextSize;
                        // Banner text uses the theme's bannerText colour and
                        // Dimens.bannerTextSize.
                        v0.U0_2.b(text, bannerModifier, theme.bannerText, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131056);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 3:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Same gate as kind 2. When it fails, nothing below is emitted and
                    // composer.R() runs instead.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // The outer column fills the width, has padding 16, spaces its children 14
                        // apart and aligns them to start.
                        I0.p_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        float padding = 16;
                        I0.p_2 padded = androidx.compose.foundation.layout.a_2.g(fullWidth, padding);
                        f0.c_2 top = f0.k_2.a;
                        float spacing = 14;
                        f0.h_2 spaced = new f0.h_2(spacing);
                        I0.f_2 start = I0.c_2.c0;
                        f0.w_2 columnPolicy = f0.v_2.a(spaced, start, composer, 6);
                        // This node-building sequence repeats for every layout node. It captures
                        // the composer's P value and locals and resolves the modifier. It then
                        // creates a node with the factory when the composer's O flag is set, or
                        // calls k0 otherwise.
                        int columnHash = composer.P;
                        androidx.compose.runtime.f0_2 columnLocals = composer.m();
                        I0.p_2 columnModifier = I0.a_2.c(padded, composer);
                        h1.j.P.getClass();
                        h1.y_2 nodeFactory = h1.i_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        h1.h_2 setPolicy = h1.i_2.e;
                        androidx.compose.runtime.b_2.B(composer, columnPolicy, setPolicy);
                        h1.h_2 setLocals = h1.i_2.d;
                        androidx.compose.runtime.b_2.B(composer, columnLocals, setLocals);
                        h1.h_2 setHash = h1.i_2.f;
                        // The key hash is written only when the O flag is set or the stored value
                        // differs from the captured hash. A node whose hash is unchanged skips
                        // that write.
                        if (composer.O || !n4.k_2.a(composer.L(), columnHash)) {
                            DebugFormat.applyKeyHash(columnHash, composer, columnHash, setHash);
                        }
                        h1.h_2 setModifier = h1.i_2.c;
                        androidx.compose.runtime.b_2.B(composer, columnModifier, setModifier);
                        // The header row spans the full width and holds the icon box, a spacer of
                        // 11 and the text column.
                        I0.p_2 rowWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        I0.g_2 rowAlignment = I0.c_2.a0;
                        f0.U_2 rowPolicy = f0.S_2.a(f0.k_2.a, rowAlignment, composer, 48);
                        int rowHash = composer.P;
                        androidx.compose.runtime.f0_2 rowLocals = composer.m();
                        I0.p_2 rowModifier = I0.a_2.c(rowWidth, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        androidx.compose.runtime.b_2.B(composer, rowPolicy, setPolicy);
                        androidx.compose.runtime.b_2.B(composer, rowLocals, setLocals);
                        if (composer.O || !n4.k_2.a(composer.L(), rowHash)) {
                            DebugFormat.applyKeyHash(rowHash, composer, rowHash, setHash);
                        }
                        androidx.compose.runtime.b_2.B(composer, rowModifier, setModifier);
                        // The icon box is 40 wide, filled with a colour derived from the accent at
                        // 0.13, and rounded with radius 14, the same value as the column spacing.
                        I0.p_2 iconSize = androidx.compose.foundation.layout.c_2.j(modifier, 40);
                        TellarioColors tellarioColors = (TellarioColors) extraValue;
                        I0.p_2 iconBackground = androidx.compose.foundation.a_2.b(iconSize, P0.p_2.b(0.13F, tellarioColors.accent), j0.e_2.b(spacing));
                        f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.U, false);
                        int boxHash = composer.P;
                        androidx.compose.runtime.f0_2 boxLocals = composer.m();
                        I0.p_2 boxModifier = I0.a_2.c(iconBackground, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        androidx.compose.runtime.b_2.B(composer, boxPolicy, setPolicy);
                        androidx.compose.runtime.b_2.B(composer, boxLocals, setLocals);
                        if (composer.O || !n4.k_2.a(composer.L(), boxHash)) {
                            DebugFormat.applyKeyHash(boxHash, composer, boxHash, setHash);
                        }
                        androidx.compose.runtime.b_2.B(composer, boxModifier, setModifier);
                        v0.B_2.a(s0.h_2.k(), null, null, tellarioColors.accent, composer, 48, 4);
                        // Closes the icon box. The spacer and the weighted text column follow
                        // inside the same row.
                        composer.q(true);
                        f0.d_2.b(androidx.compose.foundation.layout.c_2.n(modifier, 11), composer);
                        // The text column takes its width from f0.V_2.a() and stacks the title
                        // above the status line.
                        I0.p_2 weighted = f0.V_2.a();
                        f0.w_2 textPolicy = f0.v_2.a(f0.k_2.c, start, composer, 0);
                        int textHash = composer.P;
                        androidx.compose.runtime.f0_2 textLocals = composer.m();
                        I0.p_2 textModifier = I0.a_2.c(weighted, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        androidx.compose.runtime.b_2.B(composer, textPolicy, setPolicy);
                        androidx.compose.runtime.b_2.B(composer, textLocals, setLocals);
                        if (composer.O || !n4.k_2.a(composer.L(), textHash)) {
                            DebugFormat.applyKeyHash(textHash, composer, textHash, setHash);
                        }
                        androidx.compose.runtime.b_2.B(composer, textModifier, setModifier);
                        String s = Z3.q_2.b0(2131690021, composer);
                        long titleSize = Dimens.titleTextSize;
                        w1.k_2 titleWeight = w1.k_2.U;
                        v0.U0_2.b(s, null, tellarioColors.textPrimary, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
                        SpeedTestState speedTestState = (SpeedTestState) contentValue;
                        // The running check picks the status text here and, further down, disables
                        // the action button and chooses the progress bar.
                        boolean z = speedTestState instanceof RunningState;
                        String status;
                        if (z) {
                            composer.W(-1962014497);
                            int group;
                            int resId;
                            // Each of the three running stages maps to its own group key and
                            // string resource. An ordinal above 2 throws F.e_2(0) after closing
                            // its W call.
                            switch (((RunningState) speedTestState).stage.ordinal()) {
                                case 0:
                                    group = 1322185125;
                                    resId = 2131690017;
                                    break;
                                case 1:
                                    group = 1322188682;
                                    resId = 2131690014;
                                    break;
                                case 2:
                                    group = 1322192328;
                                    resId = 2131690023;
                                    break;
                                default:
                                    composer.W(1322182531);
                                    composer.q(false);
                                    throw new F.e_2(0);
                            }
                            // groupString receives the stage's group key and resource id. The W
                            // call of the running branch is closed right after by q(false).
                            status = DebugFormat.groupString(composer, group, resId, composer, false);
                            composer.q(false);
                        } else {
                            int group;
                            int resId;
                            if (speedTestState instanceof CompletedState) {
                                group = 1322196706;
                                resId = 2131690018;
                                status = DebugFormat.groupString(composer, group, resId, composer, false);
                            } else if (speedTestState instanceof ErrorState) {
                                composer.W(1322200040);
                                composer.q(false);
                                // An error shows the state's own message instead of a resource
                                // string, with an empty W/q pair in its place.
                                status = ((ErrorState) speedTestState).message;
                            } else {
                                // Any state that is not running, completed or error falls to this
                                // default resource string.
                                group = 1322201600;
                                resId = 2131690015;
                                status = DebugFormat.groupString(composer, group, resId, composer, false);
                            }
                        }
                        long statusSize = Dimens.statusTextSize;
                        v0.U0_2.b(status, null, tellarioColors.textSecondary, statusSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120818);
                        // Closes the text column.
                        composer.q(true);
                        j0.d_2 buttonShape = j0.e_2.b(15);
                        // The button content receives the same speed-test state and colours, built
                        // with code 1.
                        E0.g_2 buttonContent = E0.h_2.e(1432323439, new ComposableContent(speedTestState, 1, tellarioColors), composer);
                        // The click callback comes from the state field. Enabled is !z, so the
                        // button is off while a test runs and on for completed, error or any other
                        // state.
                        ComposeUi.ActionButton((m4.a_2) stateValue, null, !z, buttonShape, tellarioColors.button, null, 0.0F, buttonContent, composer, 12582912, 98);
                        // Closes the header row. The result area below is placed straight into the
                        // outer column.
                        composer.q(true);
                        boolean z2 = speedTestState instanceof CompletedState;
                        I0.g_2 statsAlignment = I0.c_2.Z;
                        // The result area takes one of three forms: measured values when
                        // completed, a bar 5 tall while running, and dash placeholders otherwise.
                        if (z2) {
                            composer.W(1013095602);
                            // The stats column spaces its children 8 apart.
                            f0.w_2 statsPolicy = f0.v_2.a(new f0.h_2(8), start, composer, 6);
                            int statsHash = composer.P;
                            androidx.compose.runtime.f0_2 statsLocals = composer.m();
                            I0.p_2 statsModifier = I0.a_2.c(modifier, composer);
                            composer.a0();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.k0();
                            }
                            androidx.compose.runtime.b_2.B(composer, statsPolicy, setPolicy);
                            androidx.compose.runtime.b_2.B(composer, statsLocals, setLocals);
                            if (composer.O || !n4.k_2.a(composer.L(), statsHash)) {
                                DebugFormat.applyKeyHash(statsHash, composer, statsHash, setHash);
                            }
                            androidx.compose.runtime.b_2.B(composer, statsModifier, setModifier);
                            I0.p_2 statsRowWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                            // spacedRow gets the outer padding value 16 and the Z alignment, and
                            // lays the two result values side by side.
                            f0.U_2 statsRowPolicy = DebugFormat.spacedRow(padding, statsAlignment, composer, 6);
                            int statsRowHash = composer.P;
                            androidx.compose.runtime.f0_2 statsRowLocals = composer.m();
                            I0.p_2 statsRowModifier = I0.a_2.c(statsRowWidth, composer);
                            composer.a0();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.k0();
                            }
                            androidx.compose.runtime.b_2.B(composer, statsRowPolicy, setPolicy);
                            androidx.compose.runtime.b_2.B(composer, statsRowLocals, setLocals);
                            if (composer.O || !n4.k_2.a(composer.L(), statsRowHash)) {
                                DebugFormat.applyKeyHash(statsRowHash, composer, statsRowHash, setHash);
                            }
                            androidx.compose.runtime.b_2.B(composer, statsRowModifier, setModifier);
                            // This cast relies on the z2 check above.
                            CompletedState t = (CompletedState) speedTestState;
                            // Z3.q_2.B formats each result as text. Both values share the unit
                            // resource 2131690016 but use the primaryStat and secondaryStat
                            // colours.
                            String dl = Z3.q_2.B(t.primaryResult);
                            String dlLabel = Z3.q_2.b0(2131690013, composer);
                            String dlUnit = Z3.q_2.b0(2131690016, composer);
                            ComposeUi.StatValue(dl, dlLabel, tellarioColors.primaryStat, dlUnit, composer, 6, 0);
                            String ul = Z3.q_2.B(t.secondaryResult);
                            String ulLabel = Z3.q_2.b0(2131690022, composer);
                            String ulUnit = Z3.q_2.b0(2131690016, composer);
                            ComposeUi.StatValue(ul, ulLabel, tellarioColors.secondaryStat, ulUnit, composer, 6, 0);
                            // Closes the stats row, then the stats column, then the W opened for
                            // the completed branch.
                            composer.q(true);
                            composer.q(true);
                            composer.q(false);
                        } else if (z) {
                            composer.W(1342046394);
                            // Draws a full-width bar 5 tall with the accent colour over the track
                            // colour.
                            v0.Z_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier,
                                    1.0F), 5), tellarioColors.accent, tellarioColors.track, composer, 6);
                            composer.q(false);
                        } else {
                            composer.W(1013132771);
                            f0.w_2 statsPolicy = f0.v_2.a(new f0.h_2(8), start, composer, 6);
                            int statsHash = composer.P;
                            androidx.compose.runtime.f0_2 statsLocals = composer.m();
                            I0.p_2 statsModifier = I0.a_2.c(modifier, composer);
                            composer.a0();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.k0();
                            }
                            androidx.compose.runtime.b_2.B(composer, statsPolicy, setPolicy);
                            androidx.compose.runtime.b_2.B(composer, statsLocals, setLocals);
                            if (composer.O || !n4.k_2.a(composer.L(), statsHash)) {
                                DebugFormat.applyKeyHash(statsHash, composer, statsHash, setHash);
                            }
                            androidx.compose.runtime.b_2.B(composer, statsModifier, setModifier);
                            I0.p_2 statsRowWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                            f0.U_2 statsRowPolicy = DebugFormat.spacedRow(padding, statsAlignment, composer, 6);
                            int statsRowHash = composer.P;
                            androidx.compose.runtime.f0_2 statsRowLocals = composer.m();
                            I0.p_2 statsRowModifier = I0.a_2.c(statsRowWidth, composer);
                            composer.a0();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.k0();
                            }
                            androidx.compose.runtime.b_2.B(composer, statsRowPolicy, setPolicy);
                            androidx.compose.runtime.b_2.B(composer, statsRowLocals, setLocals);
                            if (composer.O || !n4.k_2.a(composer.L(), statsRowHash)) {
                                DebugFormat.applyKeyHash(statsRowHash, composer, statsRowHash, setHash);
                            }
                            androidx.compose.runtime.b_2.B(composer, statsRowModifier, setModifier);
                            // The placeholders keep the labels of the completed layout but pass
                            // colour 0 and no unit, with flag arguments 54 and 12.
                            ComposeUi.StatValue("—", Z3.q_2.b0(2131690013, composer), 0L, null, composer, 54, 12);
                            ComposeUi.StatValue("—", Z3.q_2.b0(2131690022, composer), 0L, null, composer, 54, 12);
                            composer.q(true);
                            composer.q(true);
                            composer.q(false);
                        }
                        // Closes the outer column opened at the start of this branch.
                        composer.q(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 4:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Same gate as the other layout kinds.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // The row fills the width, has padding 14, and spaces its children 12
                        // apart with the Z alignment.
                        I0.p_2 padded = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c(modifier,
                                1.0F), 14);
                        f0.c_2 top = f0.k_2.a;
                        f0.U_2 rowPolicy = f0.S_2.a(new f0.h_2(12), I0.c_2.Z, composer, 6);
                        int rowHash = composer.P;
                        androidx.compose.runtime.f0_2 rowLocals = composer.m();
                        I0.p_2 rowModifier = I0.a_2.c(padded, composer);
                        h1.j.P.getClass();
                        h1.y_2 nodeFactory = h1.i_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        h1.h_2 setPolicy = h1.i_2.e;
                        androidx.compose.runtime.b_2.B(composer, rowPolicy, setPolicy);
                        h1.h_2 setLocals = h1.i_2.d;
                        androidx.compose.runtime.b_2.B(composer, rowLocals, setLocals);
                        h1.h_2 setHash = h1.i_2.f;
                        if (composer.O || !n4.k_2.a(composer.L(), rowHash)) {
                            DebugFormat.applyKeyHash(rowHash, composer, rowHash, setHash);
                        }
                        h1.h_2 setModifier = h1.i_2.c;
                        androidx.compose.runtime.b_2.B(composer, rowModifier, setModifier);
                        // The icon box is 38 wide, filled with an accent-derived colour at 0.14
                        // and rounded with Dimens.cornerRadius. The icon inside is sized 19.
                        I0.p_2 iconSize = androidx.compose.foundation.layout.c_2.j(modifier, 38);
                        TellarioColors tellarioColors = (TellarioColors) contentValue;
                        I0.p_2 iconBackground = androidx.compose.foundation.a_2.b(iconSize, P0.p_2.b(0.14F, tellarioColors.accent), j0.e_2.b(Dimens.cornerRadius));
                        f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.U, false);
                        int boxHash = composer.P;
                        androidx.compose.runtime.f0_2 boxLocals = composer.m();
                        I0.p_2 boxModifier = I0.a_2.c(iconBackground, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        androidx.compose.runtime.b_2.B(composer, boxPolicy, setPolicy);
                        androidx.compose.runtime.b_2.B(composer, boxLocals, setLocals);
                        if (composer.O || !n4.k_2.a(composer.L(), boxHash)) {
                            DebugFormat.applyKeyHash(boxHash, composer, boxHash, setHash);
                        }
                        androidx.compose.runtime.b_2.B(composer, boxModifier, setModifier);
                        v0.B_2.a(s0.b_2.j(), null, androidx.compose.foundation.layout.c_2.j(modifier, 19), tellarioColors.accent, composer, 432, 0);
                        // Closes the icon box before the weighted text column opens.
                        composer.q(true);
                        I0.p_2 weighted = f0.V_2.a();
                        f0.w_2 columnPolicy = f0.v_2.a(new f0.h_2(4), I0.c_2.c0, composer, 6);
                        int columnHash = composer.P;
                        androidx.compose.runtime.f0_2 columnLocals = composer.m();
                        I0.p_2 columnModifier = I0.a_2.c(weighted, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        androidx.compose.runtime.b_2.B(composer, columnPolicy, setPolicy);
                        androidx.compose.runtime.b_2.B(composer, columnLocals, setLocals);
                        if (composer.O || !n4.k_2.a(composer.L(), columnHash)) {
                            DebugFormat.applyKeyHash(columnHash, composer, columnHash, setHash);
                        }
                        androidx.compose.runtime.b_2.B(composer, columnModifier, setModifier);
                        String s2 = Z3.q_2.b0(2131689733, composer);
                        long labelSize = Dimens.labelTextSize;
                        w1.k_2 labelWeight = w1.k_2.V;
                        // The label's letter spacing 0.5 goes through W4.k_2.x. The body's line
                        // height 17 goes through W4.k_2.y.
                        long letterSpacing = W4.k_2.x(0.5);
                        v0.U0_2.b(s2, null, tellarioColors.textSecondary, labelSize, labelWeight, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 12779520, 0, 130898);
                        ProviderAnnounce provider = (ProviderAnnounce) extraValue;
                        // The body shows the provider's text in textPrimary under the label.
                        String str = provider.text;
                        long bodySize = Dimens.bodyTextSize;
                        long lineHeight = W4.k_2.y(17);
                        v0.U0_2.b(str, null, tellarioColors.textPrimary, bodySize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 0, 6, 130034);
                        // A button appears only when supportUrl is non-null. Otherwise a lone W
                        // call is closed by the same trailing q(false).
                        if (provider.supportUrl != null) {
                            composer.W(-720637855);
                            platform.Y_2 project = (platform.Y_2) stateValue;
                            // The non-short-circuit | makes both composer.i and composer.g run on
                            // every pass, even when the first returns true.
                            boolean inputsChanged = composer.i(project) | composer.g(provider);
                            Object onClick = composer.L();
                            if (inputsChanged || onClick == emptySlot) {
                                // The handler binds the project value and the provider with code
                                // 2. It is rebuilt only when either check reports a change or the
                                // slot is empty.
                                onClick = new ClickActions(project, 2, provider);
                                composer.h0(onClick);
                            }
                            // The button corner is smallRadius plus 2, and its fill uses the same
                            // 0.14 accent tint as the icon box.
                            ComposeUi.ActionButton((m4.a_2) onClick, null, false, j0.e_2.b(Dimens.smallRadius + 2), P0.p_2.b(0.14F, tellarioColors.accent), null, 0.0F,
                                    E0.h_2.e(-1977143278, new AboutContent(tellarioColors, 5), composer), composer, 12582912, 102);
                        } else {
                            composer.W(-790368015);
                        }
                        // Closes the W opened by either branch, then the text column, then the
                        // row.
                        composer.q(false);
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
                    int changed = (Integer) changedArg;
                    int splashFlag = SplashActivity.DEFAULT_FLAG;
                    // Same gate. When it passes, the activity and intent are wrapped as content
                    // with code 15 and shown inside NamedTheme under the theme name from extra.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        E0.g_2 splashContent = E0.h_2.e(-1365033462, new ComposableContent((SplashActivity) contentValue, 15, (Intent) stateValue), composer);
                        ThemeKt.NamedTheme((String) extraValue, splashContent, composer, 48);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant that takes a String extra. Its fourth argument is ignored, and kind comes last.
     */
    public ComposeScreenLambda(Object content, String extra, Object state, int unused, int kind) {
        this.kind = kind;
        this.content = content;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Fixes kind to 5, which k handles in its default splash branch. The activity is stored as
     * content and the intent as state.
     */
    public ComposeScreenLambda(String extra, SplashActivity activity, Intent intent) {
        this.kind = 5;
        this.extra = extra;
        this.content = activity;
        this.state = intent;
    }
}
