/*
 * Supplies six composable bodies for the list and settings screens through one m4.f_2 call: a
 * header row, a refresh button, source tabs, a pair of on-demand schedule time fields, a single
 * state-setting button and an automation-token section. Each body casts the three untyped fields
 * the way its kind expects and emits layout nodes on the composer passed as the second argument.
 * It also builds click callbacks that call into HomeViewModel, SettingsViewModel or a state
 * holder. Those callbacks are cached in composer slots and rebuilt only when the objects they
 * capture change. Kinds 0 to 2 first ask the composer whether the changed flags allow skipping,
 * while kind 3, kind 4 and the last branch always emit.
 */
package app.settings;

import app.home.HomeViewModel;
import app.home.SettingsViewModel;
import app.dallavex.android.R;

import java.util.List;

// Composable lambdas for the list and settings screens; "kind" selects which one runs.
public final class SubscriptionListContent2 implements m4.f_2 {
    /**
     * The role of each field depends on kind, so the field names do not describe their contents.
     * Kind 0 reads colors as TellarioColors and model as a list state. Kind 1 reads the HomeViewModel
     * from model, and kind 2 reads it from colors. Kind 3 reads a SettingsViewModel from colors
     * and the two minute values from state and model. Kind 4 reads a callback from model. The last
     * branch reads the SettingsViewModel from model. The constructors only fix argument order, so
     * callers must pass exactly what the chosen kind casts, or a ClassCastException follows.
     */
    public final int kind;
    /**
     * Kind 2 casts this to a List, passed as the last data argument of
     * ServerComponentsKt.SourceTabs. Every other kind reads a state holder, view model or callback
     * from it.
     */
    public final Object model;
    /**
     * Read by every kind: as a Boolean in kinds 1 and 2, as the start minutes in kind 3 and as the
     * token String in the last branch. In kinds 0 and 4 it is captured into callbacks or content
     * instead.
     */
    public final androidx.compose.runtime.X_2 state;
    /**
     * Cast to TellarioColors in kinds 0, 1, 4 and the last branch, where it tints buttons and
     * text. Kinds 2 and 3 cast it to a view model instead.
     */
    public final Object colors;

    /**
     * Takes model already typed as a state holder, which suits kinds 0 and 3 because both call
     * getValue on it.
     */
    public SubscriptionListContent2(Object colors, androidx.compose.runtime.X_2 state, androidx.compose.runtime.X_2 model, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.state = state;
        this.model = model;
    }

    /**
     * Accepts any object for both colors and model, so kinds whose colors field holds a view
     * model, such as 2 and 3, can be built with it.
     */
    public SubscriptionListContent2(Object colors, Object model, androidx.compose.runtime.X_2 state, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.model = model;
        this.state = state;
    }

    /**
     * Takes colors typed as TellarioColors and model as any object, which fits kinds 1 and 4 and
     * the last branch.
     */
    public SubscriptionListContent2(Object model, androidx.compose.runtime.X_2 state, TellarioColors colors, int kind) {
        this.kind = kind;
        this.model = model;
        this.state = state;
        this.colors = colors;
    }

    /**
     * Each case casts the composer, emits its UI and breaks, with no fall-through, and every path
     * returns Y3.y_2.a.
     */
    @Override // m4.f_2
    public final Object i(Object scope, Object composerObj, Object changedObj) {
        // Only the last branch reads this flag. It stays true, selecting the dash placeholder,
        // unless v4.n_2.Q rejects the token.
        boolean blank = true;
        I0.m_2 modifier = I0.m_2.a;
        Y3.y_2 unit = Y3.y_2.a;
        androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
        Object model = this.model;
        androidx.compose.runtime.X_2 state = this.state;
        Object colors = this.colors;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // Kinds 0 to 2 test bits 0 and 4 of the changed flags (mask 17) and let
                // composer.R() skip the body when composer.O reports nothing to redraw.
                if (!composer.O(changed & 1, (changed & 17) != 16)) {
                    composer.R();
                    break;
                } else {
                    I0.p_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                    I0.g_2 verticalAlignment = I0.c_2.a0;
                    f0.c_2 arrangement = f0.k_2.a;
                    // The row policy is built from Dimens.rowSpacing and the vertical alignment
                    // I0.c_2.a0. Its children are a 36-unit logo, the title text and, optionally,
                    // the card.
                    f0.U_2 rowPolicy = D.l_2.i(Dimens.rowSpacing, verticalAlignment, composer, 48);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 locals = composer.m();
                    I0.p_2 materialized = I0.a_2.c(rowModifier, composer);
                    h1.y_2 constructor = h1.i_2.b;
                    composer.a0();
                    // The same node order as every other layout body: create on insert or reuse
                    // otherwise, then set policy, locals, key hash (when new or changed) and
                    // modifier.
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    h1.h_2 setPolicy = h1.i_2.e;
                    androidx.compose.runtime.b_2.B(composer, rowPolicy, setPolicy);
                    h1.h_2 setLocals = h1.i_2.d;
                    androidx.compose.runtime.b_2.B(composer, locals, setLocals);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), Integer.valueOf(keyHash))) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    h1.h_2 setModifier = h1.i_2.c;
                    androidx.compose.runtime.b_2.B(composer, materialized, setModifier);
                    ComposeUi.AppLogo(androidx.compose.foundation.layout.c_2.j(modifier, 36), false, composer, 54);
                    I0.p_2 titleModifier = f0.V_2.a();
                    TellarioColors tellarioColors = (TellarioColors) colors;
                    v0.U0_2.b("Tellario", titleModifier, tellarioColors.textPrimary, Dimens.titleTextSize, w1.k_2.V, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131024);
                    // The card appears only when the list held in model is non-empty. Each branch
                    // opens a group with its own key; the composer.q(false) after the if/else ends
                    // that group, and composer.q(true) then closes the row.
                    if (!((List) ((androidx.compose.runtime.X_2) model).getValue()).isEmpty()) {
                        composer.W(-64470880);
                        // Only state is checked, because it is the only variable StateAction
                        // captures; its kind 3 is fixed.
                        boolean stateChanged = composer.g(state);
                        Object action = composer.L();
                        if (stateChanged || action == empty) {
                            action = new StateAction(state, 3);
                            composer.h0(action);
                        }
                        // The card's content reads state through HttpGetContinuation kind 2. The
                        // card is tinted with the accent at 0.12 alpha, bordered at 0.28 alpha and
                        // given a corner size two units larger than Dimens.cornerRadius.
                        ComposeUi.ClickableCard((m4.a_2) action, androidx.compose.foundation.layout.c_2.j(modifier, 46), false, j0.e_2.b(Dimens.cornerRadius + 2), P0.p_2.b(0.12f, tellarioColors.accent), G.k_2.a(1, P0.p_2.b(0.28f, tellarioColors.accent)), 0.0f, E0.h_2.e(1488439837, new HttpGetContinuation(tellarioColors, state, 2), composer), composer, 12582960, 68);
                    } else {
                        composer.W(-81645500);
                    }
                    composer.q(false);
                    composer.q(true);
                    break;
                }
            }
            case 1: {
                androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (!composer2.O(changed & 1, (changed & 17) != 16)) {
                    composer2.R();
                    break;
                } else {
                    // The refresh callback is a bound reference to HomeViewModel.refreshAll,
                    // rebuilt only when a different view model instance arrives.
                    HomeViewModel homeViewModel = (HomeViewModel) model;
                    boolean instanceChanged = composer2.i(homeViewModel);
                    Object refreshAction = composer2.L();
                    if (instanceChanged || refreshAction == empty) {
                        refreshAction = new N0.g_2(0, homeViewModel, HomeViewModel.class, "refreshAll", "refreshAll()V", 0, 6);
                        composer2.h0(refreshAction);
                    }
                    // The button's boolean argument is the negation of the Boolean in state, so a
                    // true state passes false. The same state also feeds the HttpGetContinuation
                    // kind 1 content.
                    ComposeUi.ActionButton((m4.a_2) ((n4.i_2) refreshAction), androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), !((Boolean) state.getValue()).booleanValue(), j0.e_2.b(18), P0.p_2.f, null, 0.0f, E0.h_2.e(2051666044, new HttpGetContinuation((TellarioColors) colors, state, 1), composer2), composer2, 12607536, 96);
                    break;
                }
            }
            case 2: {
                androidx.compose.runtime.n_2 composer3 = (androidx.compose.runtime.n_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (!composer3.O(changed & 1, (changed & 17) != 16)) {
                    composer3.R();
                    break;
                } else {
                    // The addSubscriptionUrl reference becomes the one-argument callback. It is
                    // passed alongside the Boolean in state, the view model's sourceTab and the
                    // List in model.
                    HomeViewModel homeViewModel2 = (HomeViewModel) colors;
                    boolean instanceChanged = composer3.i(homeViewModel2);
                    Object addAction = composer3.L();
                    if (instanceChanged || addAction == empty) {
                        addAction = new N0.y_2(1, homeViewModel2, HomeViewModel.class, "addSubscriptionUrl", "addSubscriptionUrl(Ljava/lang/String;)V", 0, 8);
                        composer3.h0(addAction);
                    }
                    ServerComponentsKt.SourceTabs((m4.c_2) ((n4.i_2) addAction), ((Boolean) state.getValue()).booleanValue(), homeViewModel2.sourceTab, (List) model, composer3, 0);
                    break;
                }
            }
            case 3: {
                androidx.compose.runtime.n_2 composer4 = (androidx.compose.runtime.n_2) composerObj;
                // Lays out a padded column with 10 units between two time fields. It does not
                // consult the changed flags, so it emits on every call.
                I0.p_2 columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                float spacing = 10;
                I0.p_2 padded = androidx.compose.foundation.layout.a_2.h(columnModifier, 14, spacing);
                f0.c_2 arrangement = f0.k_2.a;
                f0.w_2 columnPolicy = f0.v_2.a(new f0.h_2(spacing), I0.c_2.c0, composer4, 6);
                int keyHash = composer4.P;
                androidx.compose.runtime.f0_2 locals = composer4.m();
                I0.p_2 materialized = I0.a_2.c(padded, composer4);
                h1.y_2 constructor = h1.i_2.b;
                composer4.a0();
                if (composer4.O) {
                    composer4.l(constructor);
                } else {
                    composer4.k0();
                }
                h1.h_2 setPolicy = h1.i_2.e;
                androidx.compose.runtime.b_2.B(composer4, columnPolicy, setPolicy);
                h1.h_2 setLocals = h1.i_2.d;
                androidx.compose.runtime.b_2.B(composer4, locals, setLocals);
                h1.h_2 setKeyHash = h1.i_2.f;
                if (composer4.O || !n4.k_2.a(composer4.L(), Integer.valueOf(keyHash))) {
                    D.l_2.t(keyHash, composer4, keyHash, setKeyHash);
                }
                h1.h_2 setModifier = h1.i_2.c;
                androidx.compose.runtime.b_2.B(composer4, materialized, setModifier);
                String startLabel = Z3.q_2.b0(R.string.on_demand_schedule_start, composer4);
                int startMinutes = ((Number) state.getValue()).intValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) colors;
                // Each of the two callbacks has its own slot and its own composer.i check, so both
                // are rebuilt when the SettingsViewModel instance changes.
                boolean startChanged = composer4.i(settingsViewModel);
                Object startAction = composer4.L();
                if (startChanged || startAction == empty) {
                    // Bound reference to setOnDemandScheduleStartMinutes. The start field shows
                    // the number in state and receives this as its m4.c_2 callback.
                    startAction = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setOnDemandScheduleStartMinutes", "setOnDemandScheduleStartMinutes(I)Lkotlinx/coroutines/Job;", 8, 8);
                    composer4.h0(startAction);
                }
                ComposeUi.TimeField(startLabel, startMinutes, (m4.c_2) startAction, composer4, 0);
                String endLabel = Z3.q_2.b0(R.string.on_demand_schedule_end, composer4);
                // The end value comes from model rather than state, so the start and end minutes
                // live in two separate state holders.
                int endMinutes = ((Number) ((androidx.compose.runtime.X_2) model).getValue()).intValue();
                boolean endChanged = composer4.i(settingsViewModel);
                Object endAction = composer4.L();
                if (endChanged || endAction == empty) {
                    endAction = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setOnDemandScheduleEndMinutes", "setOnDemandScheduleEndMinutes(I)Lkotlinx/coroutines/Job;", 8, 9);
                    composer4.h0(endAction);
                }
                ComposeUi.TimeField(endLabel, endMinutes, (m4.c_2) endAction, composer4, 0);
                // Closes the column node.
                composer4.q(true);
                break;
            }
            case 4: {
                androidx.compose.runtime.n_2 composer5 = (androidx.compose.runtime.n_2) composerObj;
                m4.c_2 onChange = (m4.c_2) model;
                // StateValueSetter captures both the callback and the state, so both are compared,
                // joined with | so that each check runs.
                boolean invalid = composer5.g(onChange) | composer5.g(state);
                Object setAction = composer5.L();
                if (invalid || setAction == empty) {
                    // StateValueSetter kind 1 gets the callback and the state holder. The button
                    // is tinted with the accent at 0.16 alpha and draws AboutContent kind 14
                    // inside.
                    setAction = new StateValueSetter(onChange, state, 1);
                    composer5.h0(setAction);
                }
                ComposeUi.ActionButton((m4.a_2) setAction, null, false, j0.e_2.b(14), P0.p_2.b(0.16f, ((TellarioColors) colors).accent), null, 0.0f, E0.h_2.e(-1542635745, new AboutContent((TellarioColors) colors, 14), composer5), composer5, 12582912, 102);
                break;
            }
            default: {
                androidx.compose.runtime.n_2 composer6 = (androidx.compose.runtime.n_2) composerObj;
                // Draws a column with 8 units between the section title, the token box and the
                // rotate button, padded by 14 and 10.
                I0.p_2 columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                float horizontalPadding = 14;
                I0.p_2 padded = androidx.compose.foundation.layout.a_2.h(columnModifier, horizontalPadding, 10);
                f0.c_2 arrangement = f0.k_2.a;
                f0.w_2 columnPolicy = f0.v_2.a(new f0.h_2(8), I0.c_2.c0, composer6, 6);
                int keyHash = composer6.P;
                androidx.compose.runtime.f0_2 locals = composer6.m();
                I0.p_2 materialized = I0.a_2.c(padded, composer6);
                h1.y_2 constructor = h1.i_2.b;
                composer6.a0();
                if (composer6.O) {
                    composer6.l(constructor);
                } else {
                    composer6.k0();
                }
                h1.h_2 setPolicy = h1.i_2.e;
                androidx.compose.runtime.b_2.B(composer6, columnPolicy, setPolicy);
                h1.h_2 setLocals = h1.i_2.d;
                androidx.compose.runtime.b_2.B(composer6, locals, setLocals);
                h1.h_2 setKeyHash = h1.i_2.f;
                if (composer6.O || !n4.k_2.a(composer6.L(), Integer.valueOf(keyHash))) {
                    D.l_2.t(keyHash, composer6, keyHash, setKeyHash);
                }
                h1.h_2 setModifier = h1.i_2.c;
                androidx.compose.runtime.b_2.B(composer6, materialized, setModifier);
                String title = Z3.q_2.b0(R.string.automation_section_title, composer6);
                TellarioColors tellarioColors2 = (TellarioColors) colors;
                v0.U0_2.b(title, null, tellarioColors2.textSecondary, Dimens.captionTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131058);
                // The token text comes from state. A token that v4.n_2.Q reports is replaced by
                // the dash; any other token is shown as is.
                String token = (String) state.getValue();
                if (!v4.n_2.Q(token)) {
                    blank = false;
                }
                I0.p_2 tokenModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                float tokenPadding = 12;
                j0.d_2 tokenShape = j0.e_2.b(tokenPadding);
                // The token box fills the width with the surface color and a 12-unit shape, and
                // pads its text by 12 on both axes.
                v0.U0_2.b(blank ? "—" : token, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(tokenModifier, tellarioColors2.surface, tokenShape), tokenPadding, tokenPadding), tellarioColors2.textPrimary, Dimens.bodyTextSize, w1.k_2.T, 0L, null, 0L, 2, false, 1, 0, null, composer6, 196608, 3120, 120784);
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) model;
                boolean instanceChanged = composer6.i(settingsViewModel2);
                Object rotateAction = composer6.L();
                if (instanceChanged || rotateAction == empty) {
                    // Bound reference to rotateAutomationToken, rebuilt only when a different
                    // SettingsViewModel instance arrives.
                    rotateAction = new N0.g_2(0, settingsViewModel2, SettingsViewModel.class, "rotateAutomationToken", "rotateAutomationToken()V", 0, 9);
                    composer6.h0(rotateAction);
                }
                // The rotate button reuses 14 as its corner size and shows AboutContent kind 13
                // over the accent at 0.14 alpha.
                ComposeUi.ActionButton((m4.a_2) ((n4.i_2) rotateAction), androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), false, j0.e_2.b(horizontalPadding), P0.p_2.b(0.14f, tellarioColors2.accent), null, 0.0f, E0.h_2.e(-1326040406, new AboutContent(tellarioColors2, 13), composer6), composer6, 12582960, 100);
                // Closes the column node opened for this section.
                composer6.q(true);
                break;
            }
        }
        return unit;
    }
}
