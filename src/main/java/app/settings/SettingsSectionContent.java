/*
 * Draws one of two settings sections inside a composition, picked by a mode that is fixed by
 * whichever constructor built the instance. Mode 0 lays out the on-demand block: two server
 * selectors over one shared server list, two switches, a SubscriptionListContent2 block passed to
 * a_2.d with the schedule value, and a column holding a connect-mode option group. Mode 1 lays out
 * the hotspot proxy switch, an optional warning line and a HotspotCredentialsLambda block passed
 * to a_2.d with the switch value. In both modes each change handler is a reference to a
 * SettingsViewModel setter, rebuilt only when composer.i(settingsViewModel) returns true or L
 * yields the k_2.a object. The same seven state fields carry different values in each mode.
 */
package app.settings;

import app.dallavex.android.R;
import app.home.SettingsViewModel;
import java.util.List;

public final class SettingsSectionContent implements m4.e_2 {
    /**
     * Set to 0 or 1 by the two constructors and never changed afterwards; the default branch of k
     * is the one that handles 1.
     */
    public final int mode;
    public final SettingsViewModel viewModel;
    /**
     * Mode 0 reads only textColor for the connect-mode label; mode 1 uses warningColor for its
     * warning line and also passes the colors on to HotspotCredentialsLambda.
     */
    public final TellarioColors colors;
    /**
     * In mode 0, firstState and thirdState hold the Wi-Fi and cellular server ids as Numbers,
     * fourthState and fifthState hold the restore and schedule Booleans, and the sixth and seventh
     * go to SubscriptionListContent2. In mode 1, firstState is the hotspot switch Boolean, and the
     * remaining fields go to HotspotCredentialsLambda.
     */
    public final androidx.compose.runtime.X_2 firstState;
    /**
     * Mode 0 uses it as the server list that both selectors show; mode 1 reads it as the Boolean
     * that decides whether the warning line is drawn.
     */
    public final androidx.compose.runtime.X_2 secondState;
    public final androidx.compose.runtime.X_2 thirdState;
    /**
     * Typed Object because it holds the connect-mode X_2 in mode 0 and an m4.c_2 callback in mode
     * 1. Each branch of k casts it to the type its own constructor stored.
     */
    public final Object extraArgument;
    public final androidx.compose.runtime.X_2 fourthState;
    public final androidx.compose.runtime.X_2 fifthState;
    public final androidx.compose.runtime.X_2 sixthState;
    public final androidx.compose.runtime.X_2 seventhState;

    /**
     * Mode 0 constructor; its last argument becomes extraArgument and is read later as the
     * selected connect-mode key.
     */
    public SettingsSectionContent(SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 state, androidx.compose.runtime.X_2 state2, androidx.compose.runtime.X_2 state3, androidx.compose.runtime.X_2 state4, androidx.compose.runtime.X_2 state5, androidx.compose.runtime.X_2 state6, androidx.compose.runtime.X_2 state7, TellarioColors appColors, androidx.compose.runtime.X_2 connectModeState) {
        this.mode = 0;
        this.viewModel = settingsViewModel;
        this.firstState = state;
        this.secondState = state2;
        this.thirdState = state3;
        this.fourthState = state4;
        this.fifthState = state5;
        this.sixthState = state6;
        this.seventhState = state7;
        this.colors = appColors;
        this.extraArgument = connectModeState;
    }

    /**
     * Mode 1 constructor. The callback and states four to seven are only passed on to
     * HotspotCredentialsLambda (kind 1).
     */
    public SettingsSectionContent(SettingsViewModel settingsViewModel, TellarioColors appColors, androidx.compose.runtime.X_2 state, androidx.compose.runtime.X_2 state2, androidx.compose.runtime.X_2 state3, m4.c_2 callback, androidx.compose.runtime.X_2 state4, androidx.compose.runtime.X_2 state5, androidx.compose.runtime.X_2 state6, androidx.compose.runtime.X_2 state7) {
        this.mode = 1;
        this.viewModel = settingsViewModel;
        this.colors = appColors;
        this.firstState = state;
        this.secondState = state2;
        this.thirdState = state3;
        this.extraArgument = callback;
        this.fourthState = state4;
        this.fifthState = state5;
        this.sixthState = state6;
        this.seventhState = state7;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        m4.c_2 callback;
        // unit is returned from both modes, including when the drawing is skipped.
        Y3.y_2 unit = Y3.y_2.a;
        Object extra = this.extraArgument;
        I0.m_2 modifier = I0.m_2.a;
        androidx.compose.runtime.U0_2 secondValue = this.secondState;
        androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
        androidx.compose.runtime.U0_2 firstValue = this.firstState;
        SettingsViewModel settingsViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int changedFlags = ((Integer) obj2).intValue();
                // Both branches gate drawing on composer.O(flags & 1, (flags & 3) != 2). For flags
                // 2 the call gets 0 and false; for flags 3 it gets 1 and true. When it returns
                // false, only R is called and unit is returned.
                if (!composer.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer.R();
                } else {
                    String wifiTitle = Z3.q_2.b0(R.string.vpn_on_demand_wifi_network, composer);
                    // firstState must hold a Number, and its long value is passed as this
                    // selector's id; the cellular selector below lists the same secondState
                    // servers.
                    long wifiServerId = ((Number) firstValue.getValue()).longValue();
                    List servers = (List) secondValue.getValue();
                    V0.f_2 wifiIcon = s0.c_2.i();
                    boolean wifiChanged = composer.i(settingsViewModel);
                    Object wifiRemembered = composer.L();
                    // The handler is reused when composer.i returns false and L yields something
                    // other than k_2.a. Otherwise a ViewModelDelegate bound by name to
                    // setOnDemandWifiServerId, whose descriptor takes a long, is built and stored
                    // through h0.
                    if (!wifiChanged && wifiRemembered != empty) {
                        callback = (m4.c_2) wifiRemembered;
                    } else {
                        callback = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setOnDemandWifiServerId", "setOnDemandWifiServerId(J)Lkotlinx/coroutines/Job;", 8, 4);
                        composer.h0(callback);
                    }
                    ComposeUi.ServerSelector(wifiTitle, wifiServerId, servers, wifiIcon, callback, composer, 0);
                    ComposeUi.SectionSpacer(0, composer);
                    String cellularTitle = Z3.q_2.b0(R.string.vpn_on_demand_cellular_network, composer);
                    long cellularServerId = ((Number) this.thirdState.getValue()).longValue();
                    List cellularServers = (List) secondValue.getValue();
                    V0.f_2 cellularIcon = s0.e_2.f();
                    boolean cellularChanged = composer.i(settingsViewModel);
                    Object cellularRemembered = composer.L();
                    // Same reuse rule as the Wi-Fi selector, bound instead to
                    // setOnDemandCellularServerId, with the id taken from thirdState.
                    if (!cellularChanged && cellularRemembered != empty) {
                        callback = (m4.c_2) cellularRemembered;
                    } else {
                        callback = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setOnDemandCellularServerId", "setOnDemandCellularServerId(J)Lkotlinx/coroutines/Job;", 8, 5);
                        composer.h0(callback);
                    }
                    ComposeUi.ServerSelector(cellularTitle, cellularServerId, cellularServers, cellularIcon, callback, composer, 0);
                    ComposeUi.SectionSpacer(0, composer);
                    String restoreTitle = Z3.q_2.b0(R.string.vpn_on_demand_restore_wifi, composer);
                    V0.f_2 restoreIcon = s0.c_2.k();
                    // fourthState must hold a Boolean; the setter bound below takes a boolean per
                    // its descriptor.
                    boolean restoreLast = ((Boolean) this.fourthState.getValue()).booleanValue();
                    boolean restoreChanged = composer.i(settingsViewModel);
                    Object restoreRemembered = composer.L();
                    if (!restoreChanged && restoreRemembered != empty) {
                        callback = (m4.c_2) restoreRemembered;
                    } else {
                        callback = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setOnDemandRestoreLast", "setOnDemandRestoreLast(Z)Lkotlinx/coroutines/Job;", 8, 6);
                        composer.h0(callback);
                    }
                    ComposeUi.SwitchRow(restoreTitle, null, restoreIcon, restoreLast, null, null, callback, null, composer, 48, 176);
                    ComposeUi.SectionSpacer(0, composer);
                    String scheduleTitle = Z3.q_2.b0(R.string.vpn_on_demand_schedule, composer);
                    String scheduleSummary = Z3.q_2.b0(R.string.vpn_on_demand_schedule_summary, composer);
                    V0.f_2 scheduleIcon = s0.a_2.k();
                    boolean scheduleEnabled = ((Boolean) this.fifthState.getValue()).booleanValue();
                    boolean scheduleChanged = composer.i(settingsViewModel);
                    Object scheduleCallback = composer.L();
                    // This block and the connect-mode block test the inverted condition to build
                    // first. Both follow the same rule as the earlier reuse-first blocks.
                    if (scheduleChanged || scheduleCallback == empty) {
                        scheduleCallback = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setOnDemandScheduleEnabled", "setOnDemandScheduleEnabled(Z)Lkotlinx/coroutines/Job;", 8, 7);
                        composer.h0(scheduleCallback);
                    }
                    ComposeUi.SwitchRow(scheduleTitle, scheduleSummary, scheduleIcon, scheduleEnabled, null, null, (m4.c_2) scheduleCallback, null, composer, 0, 176);
                    // fifthState is read again rather than reusing scheduleEnabled. Its value goes
                    // to a_2.d together with the SubscriptionListContent2 block built from
                    // sixthState and seventhState.
                    androidx.compose.animation.a_2.d(((Boolean) this.fifthState.getValue()).booleanValue(), null, null, null, null, E0.h_2.e(-1320809322, new SubscriptionListContent2(settingsViewModel, this.sixthState, this.seventhState, 3), composer), composer, 196608, 30);
                    ComposeUi.SectionSpacer(0, composer);
                    I0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 14, 12);
                    f0.c_2 arrangement = f0.k_2.a;
                    f0.w_2 measurePolicy = f0.v_2.a(new f0.h_2(9), I0.c_2.c0, composer, 6);
                    int compositeKeyHash = composer.P;
                    androidx.compose.runtime.f0_2 localMap = composer.m();
                    I0.p_2 materializedModifier = I0.a_2.c(paddedModifier, composer);
                    h1.j.P.getClass();
                    h1.y_2 nodeFactory = h1.i_2.b;
                    // Inlined layout node emission for the connect-mode column
                    composer.a0();
                    // The composer.O field picks l(nodeFactory) over k0(). The B calls then
                    // receive the measure policy, local map and modifier with their h1.i_2
                    // setters, and the key hash goes through D.l_2.t only when O is set or L
                    // differs from compositeKeyHash.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, measurePolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, localMap, h1.i_2.d);
                    h1.h_2 setCompositeKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), Integer.valueOf(compositeKeyHash))) {
                        D.l_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materializedModifier, h1.i_2.c);
                    v0.U0_2.b(Z3.q_2.b0(R.string.vpn_widget_connect_mode, composer), null, this.colors.textColor, Dimens.labelSize, w1.k_2.U, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
                    // The options keep a fixed order, LAST_SELECTED then FASTEST, and each String
                    // key is paired with its localized label.
                    Y3.i_2[] connectModes = new Y3.i_2[2];
                    connectModes[0] = new Y3.i_2("LAST_SELECTED", Z3.q_2.b0(R.string.vpn_widget_connect_mode_last, composer));
                    connectModes[1] = new Y3.i_2("FASTEST", Z3.q_2.b0(R.string.vpn_widget_connect_mode_fastest, composer));
                    List connectModeOptions = Z3.q_2.N(connectModes);
                    // The cast holds only because mode 0 stores the connect-mode X_2 in extra. Its
                    // String value is the chosen key handed to OptionGroup.
                    String selectedMode = (String) ((androidx.compose.runtime.X_2) extra).getValue();
                    boolean modeChanged = composer.i(settingsViewModel);
                    Object modeCallback = composer.L();
                    if (modeChanged || modeCallback == empty) {
                        // The setter descriptor takes a String, the same type as the keys in
                        // connectModeOptions.
                        modeCallback = new ViewModelDelegate(1, settingsViewModel, SettingsViewModel.class, "setWidgetConnectMode", "setWidgetConnectMode(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 10);
                        composer.h0(modeCallback);
                    }
                    ComposeUi.OptionGroup(connectModeOptions, selectedMode, null, (m4.c_2) modeCallback, composer, 0, 4);
                    // q(true) pairs with the a0 call that began this column.
                    composer.q(true);
                }
                return unit;
            default:
                androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) obj;
                int changedFlags2 = ((Integer) obj2).intValue();
                if (!composer2.O(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    composer2.R();
                } else {
                    String hotspotTitle = Z3.q_2.b0(R.string.hotspot_proxy, composer2);
                    String hotspotSummary = Z3.q_2.b0(R.string.hotspot_proxy_summary, composer2);
                    // r3.p_2.f is a static field, so the icon built below is shared by every
                    // instance and is built only while that field is still null.
                    V0.f_2 hotspotIcon = r3.p_2.f;
                    // Builds the Rounded.WifiTethering icon once and caches it
                    if (hotspotIcon == null) {
                        V0.e_2 vectorBuilder = new V0.e_2("Rounded.WifiTethering", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = V0.G_2.a;
                        P0.N_2 solidColor = new P0.N_2(P0.p_2.b);
                        E.E0_2 pathBuilder = c.b_2.b(12.0f, 11.0f);
                        pathBuilder.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.t(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.t(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.t(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.f();
                        pathBuilder.p(18.0f, 13.0f);
                        pathBuilder.i(0.0f, -3.56f, -3.11f, -6.4f, -6.75f, -5.95f);
                        pathBuilder.i(-2.62f, 0.32f, -4.78f, 2.41f, -5.18f, 5.02f);
                        pathBuilder.i(-0.33f, 2.15f, 0.49f, 4.11f, 1.93f, 5.4f);
                        pathBuilder.i(0.48f, 0.43f, 1.23f, 0.33f, 1.56f, -0.23f);
                        pathBuilder.o(0.01f, -0.01f);
                        pathBuilder.i(0.24f, -0.42f, 0.14f, -0.93f, -0.22f, -1.26f);
                        pathBuilder.i(-1.03f, -0.93f, -1.59f, -2.37f, -1.22f, -3.94f);
                        pathBuilder.i(0.33f, -1.42f, 1.48f, -2.57f, 2.9f, -2.91f);
                        pathBuilder.h(13.65f, 8.49f, 16.0f, 10.47f, 16.0f, 13.0f);
                        pathBuilder.i(0.0f, 1.18f, -0.52f, 2.23f, -1.33f, 2.96f);
                        pathBuilder.i(-0.36f, 0.32f, -0.47f, 0.84f, -0.23f, 1.26f);
                        pathBuilder.o(0.01f, 0.01f);
                        pathBuilder.i(0.31f, 0.53f, 1.03f, 0.69f, 1.5f, 0.28f);
                        pathBuilder.h(17.2f, 16.41f, 18.0f, 14.8f, 18.0f, 13.0f);
                        pathBuilder.f();
                        pathBuilder.p(10.83f, 3.07f);
                        pathBuilder.i(-4.62f, 0.52f, -8.35f, 4.33f, -8.78f, 8.96f);
                        pathBuilder.i(-0.35f, 3.7f, 1.32f, 7.02f, 4.02f, 9.01f);
                        pathBuilder.i(0.48f, 0.35f, 1.16f, 0.2f, 1.46f, -0.31f);
                        pathBuilder.i(0.25f, -0.43f, 0.14f, -0.99f, -0.26f, -1.29f);
                        pathBuilder.i(-2.28f, -1.69f, -3.65f, -4.55f, -3.16f, -7.7f);
                        pathBuilder.i(0.54f, -3.5f, 3.46f, -6.29f, 6.98f, -6.68f);
                        pathBuilder.h(15.91f, 4.51f, 20.0f, 8.28f, 20.0f, 13.0f);
                        pathBuilder.i(0.0f, 2.65f, -1.29f, 4.98f, -3.27f, 6.44f);
                        pathBuilder.i(-0.4f, 0.3f, -0.51f, 0.85f, -0.26f, 1.29f);
                        pathBuilder.i(0.3f, 0.52f, 0.98f, 0.66f, 1.46f, 0.31f);
                        pathBuilder.h(20.4f, 19.22f, 22.0f, 16.3f, 22.0f, 13.0f);
                        pathBuilder.i(0.0f, -5.91f, -5.13f, -10.62f, -11.17f, -9.93f);
                        pathBuilder.f();
                        V0.e_2.a(vectorBuilder, pathBuilder.R, solidColor);
                        V0.f_2 builtIcon = vectorBuilder.b();
                        r3.p_2.f = builtIcon;
                        hotspotIcon = builtIcon;
                    }
                    // firstState must hold a Boolean. It drives the switch here and is read again
                    // later for the credentials block.
                    boolean hotspotEnabled = ((Boolean) firstValue.getValue()).booleanValue();
                    boolean hotspotChanged = composer2.i(settingsViewModel);
                    Object hotspotRemembered = composer2.L();
                    if (!hotspotChanged && hotspotRemembered != empty) {
                        callback = (m4.c_2) hotspotRemembered;
                    } else {
                        // Bound through ViewModelSetterReference rather than ViewModelDelegate;
                        // the setter descriptor takes a boolean.
                        callback = new ViewModelSetterReference(1, settingsViewModel, SettingsViewModel.class, "setHotspotProxyEnabled", "setHotspotProxyEnabled(Z)Lkotlinx/coroutines/Job;", 8, 21);
                        composer2.h0(callback);
                    }
                    ComposeUi.SwitchRow(hotspotTitle, hotspotSummary, hotspotIcon, hotspotEnabled, null, null, callback, null, composer2, 0, 176);
                    // Both sides call W with their own key, so the single q(false) below matches
                    // whichever one ran. The warning text fills the width with 14 and 8 padding,
                    // drawn in warningColor at Dimens.smallSize.
                    if (((Boolean) secondValue.getValue()).booleanValue()) {
                        composer2.W(-2063936774);
                        v0.U0_2.b(Z3.q_2.b0(R.string.auth_proxy_ip_required, composer2), androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 14, 8), this.colors.warningColor, Dimens.smallSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 48, 0, 131056);
                    } else {
                        composer2.W(2146353960);
                    }
                    composer2.q(false);
                    // extra is cast to m4.c_2 here, which holds because mode 1 stores the callback
                    // in it. thirdState, colors and states four to seven go along with it to
                    // HotspotCredentialsLambda.
                    androidx.compose.animation.a_2.d(((Boolean) firstValue.getValue()).booleanValue(), null, null, null, null, E0.h_2.e(302403794, new HotspotCredentialsLambda(settingsViewModel, this.thirdState, this.colors, (m4.c_2) extra, this.fourthState, this.fifthState, this.sixthState, this.seventhState), composer2), composer2, 196608, 30);
                }
                return unit;
        }
    }
}
