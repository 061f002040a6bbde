/*
 * Draws Compose content for one of two screens, picked by mode according to which constructor was
 * used. Mode 0 draws a ConnectionCard from a ConnectionState holder, a Server (the first one, or
 * the second when the first is null), a ProviderStyle and a string from a second holder, with a
 * ConnectClickHandler as its click action. Mode 1 lays out provider settings: a title and
 * subtitle, a two-option choice bound to a HomeVisibility holder, and three switch rows bound to
 * Boolean holders whose toggles call setters on SettingsViewModel. The same Object fields carry
 * different types in each mode, so each branch casts them back.
 */
package app.settings;

import app.tellario.presentation.HomeVisibility;
import app.tellario.presentation.ProviderStyle;
import app.dallavex.android.data.model.ConnectionState;
import app.dallavex.android.data.model.Server;
import app.home.HomeViewModel;
import app.home.SettingsViewModel;

import java.util.List;

public final class ProviderSettingsLambda implements m4.e_2 {
    /**
     * In mode 0, the Server shown when it is not null. In mode 1, the SettingsViewModel that every
     * option and toggle handler is built on.
     */
    public final Object server;
    /**
     * In mode 0, the Server shown when server is null, and the only Server passed to
     * ConnectClickHandler, whichever one the card shows.
     */
    public final Object fallbackServer;
    /**
     * In mode 0, the ProviderStyle for the card. In mode 1, the title string.
     */
    public final Object providerConfig;
    /**
     * In mode 0, the ConnectionState holder, which is also handed to the click handler. In mode 1,
     * the holder of the selected HomeVisibility.
     */
    public final androidx.compose.runtime.X_2 state;
    /**
     * In mode 0, the m4.c_2 passed to the click handler. In mode 1, the Boolean holder for the
     * background switch.
     */
    public final Object onServerSelected;
    /**
     * In mode 0, the HomeViewModel for the click handler. In mode 1, the Boolean holder for the
     * actions switch.
     */
    public final Object viewModel;
    /**
     * In mode 0, the holder of the string shown on the card. In mode 1, the Boolean holder for the
     * logo switch.
     */
    public final androidx.compose.runtime.X_2 filterState;
    /**
     * Either 0 or 1, fixed by the constructor; k treats any value other than 0 the way it treats
     * 1.
     */
    public final int mode;

    public ProviderSettingsLambda(Server server, Server server2, ProviderStyle providerStyle, androidx.compose.runtime.X_2 mutableState, m4.c_2 transform, HomeViewModel homeViewModel, androidx.compose.runtime.X_2 mutableState2) {
        this.mode = 0;
        this.server = server;
        this.fallbackServer = server2;
        this.providerConfig = providerStyle;
        this.state = mutableState;
        this.onServerSelected = transform;
        this.viewModel = homeViewModel;
        this.filterState = mutableState2;
    }

    /**
     * The parameters do not follow the field order: mutableState2 goes to filterState (logo),
     * mutableState3 to onServerSelected (background) and mutableState4 to viewModel (actions).
     */
    public ProviderSettingsLambda(SettingsViewModel settingsViewModel, TellarioColors errorCode, String str, androidx.compose.runtime.X_2 mutableState, androidx.compose.runtime.X_2 mutableState2, androidx.compose.runtime.X_2 mutableState3, androidx.compose.runtime.X_2 mutableState4) {
        this.mode = 1;
        this.server = settingsViewModel;
        this.fallbackServer = errorCode;
        this.providerConfig = str;
        this.state = mutableState;
        this.filterState = mutableState2;
        this.onServerSelected = mutableState3;
        this.viewModel = mutableState4;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Y3.y_2 unit = Y3.y_2.a;
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int changed = (Integer) obj2;
                // The low two bits of changed feed composer.O. When O returns false the whole body
                // is skipped and composer.R is called instead. For example, changed = 2 gives O(0,
                // false).
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.runtime.X_2 mutableState = this.state;
                    ConnectionState connState = (ConnectionState) mutableState.getValue();
                    Object server = this.server;
                    // Example: with server null and fallbackServer S the card shows S, and with
                    // server A it shows A. In both cases the click handler below gets S.
                    if (server == null) {
                        server = this.fallbackServer;
                    }
                    Server server2 = (Server) server;
                    String str = (String) this.filterState.getValue();
                    Object onServerSelected = this.fallbackServer;
                    // The click handler is rebuilt when any of the four captured values reports a
                    // change through composer.g or composer.i, or when composer.L returns the
                    // k_2.a marker. Otherwise the instance from composer.L is reused, so the card
                    // keeps the same handler object across passes.
                    boolean changedState = composer.g(mutableState) | composer.g(onServerSelected);
                    Object onSelect = this.onServerSelected;
                    boolean changedSelect = changedState | composer.g(onSelect);
                    Object homeViewModel = this.viewModel;
                    boolean invalid = changedSelect | composer.i(homeViewModel);
                    Object onClick = composer.L();
                    if (invalid || onClick == androidx.compose.runtime.k_2.a) {
                        onClick = new ConnectClickHandler((Server) onServerSelected, (m4.c_2) onSelect, (HomeViewModel) homeViewModel, mutableState, 0);
                        composer.h0(onClick);
                    }
                    ServerComponentsKt.ConnectionCard(connState, server2, (ProviderStyle) this.providerConfig, str, (m4.a_2) onClick, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.O(changed2 & 1, (changed2 & 3) != 2)) {
                    // Column layout node holding the provider settings
                    I0.p_2 padding = androidx.compose.foundation.layout.a_2.h(I0.m_2.a, 14, 12);
                    f0.c_2 arrangement = f0.k_2.a;
                    // f0.h_2(9) and I0.c_2.c0 go to f0.v_2.a with the flag 6, and the object it
                    // returns is set on the node below through h1.i_2.e.
                    f0.w_2 columnPolicy = f0.v_2.a(new f0.h_2(9), I0.c_2.c0, composer2, 6);
                    int compositeKeyHash = composer2.P;
                    androidx.compose.runtime.f0_2 localMap = composer2.m();
                    I0.p_2 modifier = I0.a_2.c(padding, composer2);
                    h1.j.P.getClass();
                    h1.y_2 nodeFactory = h1.i_2.b;
                    // Node setup runs in this order: a0 first; then l with nodeFactory when
                    // composer2.O is true, or k0 otherwise; then the policy, the local map, the
                    // composite key hash and the modifier. All of these come before the first
                    // child.
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer2, columnPolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer2, localMap, h1.i_2.d);
                    h1.h_2 setCompositeKeyHash = h1.i_2.f;
                    // The key hash is applied when composer2.O is true or when the value from
                    // composer2.L differs from compositeKeyHash. An unchanged hash skips the call.
                    if (composer2.O || !n4.k_2.a(composer2.L(), compositeKeyHash)) {
                        D.l_2.t(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer2, modifier, h1.i_2.c);
                    // In mode 1 fallbackServer holds the TellarioColors whose colors style both text
                    // lines.
                    TellarioColors colors = (TellarioColors) this.fallbackServer;
                    long titleColor = colors.textColor;
                    long titleSize = Dimens.titleSize;
                    w1.k_2 fontWeight = w1.k_2.U;
                    String title = (String) this.providerConfig;
                    // Filled after the two text lines: index 0 holds the home_only pair and index
                    // 1 the entire_app pair, each pairing a key with its resource label.
                    Y3.i_2[] options = new Y3.i_2[2];
                    // The title is drawn with Dimens.titleSize and weight w1.k_2.U. The subtitle
                    // below uses secondaryTextColor and Dimens.bodySize and has no weight.
                    v0.U0_2.b(title, null, titleColor, titleSize, fontWeight, 0L, null, 0L, 2, false, 1, 0, null, composer2, 196608, 3120, 120786);
                    String subtitle = Z3.q_2.b0(2131689983, composer2);
                    long bodySize = Dimens.bodySize;
                    v0.U0_2.b(subtitle, null, colors.secondaryTextColor, bodySize, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131058);
                    kotlin.enums.EnumEntries visibilityEntries = HomeVisibility.ENTRIES;
                    String homeOnly = Z3.q_2.b0(2131689826, composer2);
                    options[0] = new Y3.i_2("home_only", homeOnly);
                    String entireApp = Z3.q_2.b0(2131689985, composer2);
                    options[1] = new Y3.i_2("entire_app", entireApp);
                    List optionList = Z3.q_2.N(options);
                    // The selected key is the key field of the held HomeVisibility, so it matches
                    // an option only when it equals "home_only" or "entire_app".
                    String selectedKey = ((HomeVisibility) this.state.getValue()).key;
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.server;
                    // The option handler is a TextInputHandler over settingsViewModel with variant
                    // 1. It is rebuilt only when composer2.i reports a changed settingsViewModel
                    // or composer2.L returns the k_2.a marker.
                    boolean changedViewModel = composer2.i(settingsViewModel);
                    Object onOptionSelected = composer2.L();
                    if (changedViewModel || onOptionSelected == androidx.compose.runtime.k_2.a) {
                        onOptionSelected = new TextInputHandler(settingsViewModel, 1);
                        composer2.h0(onOptionSelected);
                    }
                    ComposeUi.ChoiceSelector(optionList, selectedKey, null, (m4.c_2) onOptionSelected, composer2, 0, 4);
                    composer2.q(true);
                    ComposeUi.SettingsDivider(0, composer2);
                    String logoTitle = Z3.q_2.b0(2131689911, composer2);
                    V0.f_2 logoIcon = s0.h_2.j();
                    Boolean logoEnabled = (Boolean) this.filterState.getValue();
                    // getClass on the held Boolean throws NullPointerException if the holder holds
                    // null, so the row is never drawn with a null value.
                    logoEnabled.getClass();
                    boolean changedLogo = composer2.i(settingsViewModel);
                    Object onLogoToggled = composer2.L();
                    if (changedLogo || onLogoToggled == androidx.compose.runtime.k_2.a) {
                        // The toggle is a ViewModelFunctionRef naming setProviderLogoEnabled,
                        // which per its signature string takes a boolean and returns a Job. The
                        // background and actions rows repeat this pattern, with 9 and 10 as the
                        // last argument.
                        onLogoToggled = new ViewModelFunctionRef(1, settingsViewModel, SettingsViewModel.class, "setProviderLogoEnabled", "setProviderLogoEnabled(Z)Lkotlinx/coroutines/Job;", 8, 8);
                        composer2.h0(onLogoToggled);
                    }
                    // Only settingsViewModel is checked for change, so the cached toggle handler
                    // is kept when just the Boolean value changes.
                    ComposeUi.SwitchRow(logoTitle, null, logoIcon, logoEnabled, null, null, (m4.c_2) onLogoToggled, null, composer2, 48, 176);
                    ComposeUi.SettingsDivider(0, composer2);
                    String backgroundTitle = Z3.q_2.b0(2131689908, composer2);
                    V0.f_2 backgroundIcon = s0.h_2.b;
                    // Builds the rounded color-lens icon once and caches it
                    if (backgroundIcon == null) {
                        // Size and viewport are both 24, and the path below is added with a solid
                        // fill of P0.p_2.b.
                        V0.e_2 builder = new V0.e_2("Rounded.ColorLens", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = V0.G_2.a;
                        P0.N_2 solidColor = new P0.N_2(P0.p_2.b);
                        E.E0_2 path = c.b_2.b(12.0f, 3.0f);
                        path.i(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        path.t(4.03f, 9.0f, 9.0f, 9.0f);
                        path.i(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                        path.i(0.0f, -0.39f, -0.15f, -0.74f, -0.39f, -1.01f);
                        path.i(-0.23f, -0.26f, -0.38f, -0.61f, -0.38f, -0.99f);
                        path.i(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
                        path.n(16.0f, 16.0f);
                        path.i(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        path.i(0.0f, -4.42f, -4.03f, -8.0f, -9.0f, -8.0f);
                        path.f();
                        path.p(6.5f, 12.0f);
                        path.i(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        path.s(5.67f, 9.0f, 6.5f, 9.0f);
                        path.s(8.0f, 9.67f, 8.0f, 10.5f);
                        path.s(7.33f, 12.0f, 6.5f, 12.0f);
                        path.f();
                        path.p(9.5f, 8.0f);
                        path.h(8.67f, 8.0f, 8.0f, 7.33f, 8.0f, 6.5f);
                        path.s(8.67f, 5.0f, 9.5f, 5.0f);
                        path.t(1.5f, 0.67f, 1.5f, 1.5f);
                        path.s(10.33f, 8.0f, 9.5f, 8.0f);
                        path.f();
                        path.p(14.5f, 8.0f);
                        path.i(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        path.s(13.67f, 5.0f, 14.5f, 5.0f);
                        path.t(1.5f, 0.67f, 1.5f, 1.5f);
                        path.s(15.33f, 8.0f, 14.5f, 8.0f);
                        path.f();
                        path.p(17.5f, 12.0f);
                        path.i(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        path.s(16.67f, 9.0f, 17.5f, 9.0f);
                        path.t(1.5f, 0.67f, 1.5f, 1.5f);
                        path.t(-0.67f, 1.5f, -1.5f, 1.5f);
                        path.f();
                        V0.e_2.a(builder, path.R, solidColor);
                        backgroundIcon = builder.b();
                        s0.h_2.b = backgroundIcon;
                    }
                    // The background switch reads the holder stored in onServerSelected, cast back
                    // from Object.
                    Boolean backgroundEnabled = (Boolean) ((androidx.compose.runtime.X_2) this.onServerSelected).getValue();
                    backgroundEnabled.getClass();
                    boolean changedBackground = composer2.i(settingsViewModel);
                    Object onBackgroundToggled = composer2.L();
                    if (changedBackground || onBackgroundToggled == androidx.compose.runtime.k_2.a) {
                        onBackgroundToggled = new ViewModelFunctionRef(1, settingsViewModel, SettingsViewModel.class, "setProviderBackgroundEnabled", "setProviderBackgroundEnabled(Z)Lkotlinx/coroutines/Job;", 8, 9);
                        composer2.h0(onBackgroundToggled);
                    }
                    ComposeUi.SwitchRow(backgroundTitle, null, backgroundIcon, backgroundEnabled, null, null, (m4.c_2) onBackgroundToggled, null, composer2, 48, 176);
                    ComposeUi.SettingsDivider(0, composer2);
                    String actionsTitle = Z3.q_2.b0(2131689909, composer2);
                    String actionsSubtitle = Z3.q_2.b0(2131689910, composer2);
                    V0.f_2 actionsIcon = s0.c_2.j();
                    // The actions switch reads the holder stored in viewModel. Of the three switch
                    // rows, it is the only one given a subtitle.
                    Boolean actionsEnabled = (Boolean) ((androidx.compose.runtime.X_2) this.viewModel).getValue();
                    actionsEnabled.getClass();
                    boolean changedActions = composer2.i(settingsViewModel);
                    Object onActionsToggled = composer2.L();
                    if (changedActions || onActionsToggled == androidx.compose.runtime.k_2.a) {
                        onActionsToggled = new ViewModelFunctionRef(1, settingsViewModel, SettingsViewModel.class, "setProviderActionsEnabled", "setProviderActionsEnabled(Z)Lkotlinx/coroutines/Job;", 8, 10);
                        composer2.h0(onActionsToggled);
                    }
                    ComposeUi.SwitchRow(actionsTitle, actionsSubtitle, actionsIcon, actionsEnabled, null, null, (m4.c_2) onActionsToggled, null, composer2, 0, 176);
                } else {
                    composer2.R();
                }
                return unit;
            }
        }
    }
}
