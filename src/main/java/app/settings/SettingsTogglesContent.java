/*
 * Supplies one of two blocks of settings rows, chosen by kind, which is fixed by the constructor
 * overload used. Each block reads current values from the held state objects and pairs each row
 * with a function reference to a SettingsViewModel setter. That reference is created once and
 * reused through the L()/h0 store, and the pairs are passed to SettingsScreenKt helpers separated
 * by dividers. The same four state fields carry different settings in the two blocks, so the
 * constructor call site decides what each field must hold.
 */
package app.settings;

import app.home.SettingsViewModel;

public final class SettingsTogglesContent implements m4.e_2 {
    /**
     * 0 selects the tunnel-logs, quiet-notification and automation block; 1 selects the
     * auto-connect, priority, auto-select and on-demand block.
     */
    public final int kind;
    public final SettingsViewModel viewModel;
    public final androidx.compose.runtime.X_2 tunnelLogsState;
    public final androidx.compose.runtime.X_2 quietNotificationState;
    public final TellarioColors colors;
    public final androidx.compose.runtime.X_2 automationState;
    public final androidx.compose.runtime.X_2 onDemandState;

    /**
     * Overload for kind 1, with colors as the fourth argument. In this block tunnelLogsState must
     * hold the auto-connect Boolean, quietNotificationState the priority Boolean, automationState
     * a String mode and onDemandState a Boolean; a value of the wrong type fails at the casts in
     * k.
     */
    public SettingsTogglesContent(SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 tunnelLogsState, androidx.compose.runtime.X_2 quietNotificationState, TellarioColors appColors, androidx.compose.runtime.X_2 automationState, androidx.compose.runtime.X_2 onDemandState) {
        this.kind = 1;
        this.viewModel = settingsViewModel;
        this.tunnelLogsState = tunnelLogsState;
        this.quietNotificationState = quietNotificationState;
        this.colors = appColors;
        this.automationState = automationState;
        this.onDemandState = onDemandState;
    }

    /**
     * Overload for kind 0, with colors fifth, after automationState. Only parameter order
     * separates the two overloads, so swapping colors and automationState at a call site switches
     * the block that gets built.
     */
    public SettingsTogglesContent(SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 tunnelLogsState, androidx.compose.runtime.X_2 quietNotificationState, androidx.compose.runtime.X_2 automationState, TellarioColors appColors, androidx.compose.runtime.X_2 onDemandState) {
        this.kind = 0;
        this.viewModel = settingsViewModel;
        this.tunnelLogsState = tunnelLogsState;
        this.quietNotificationState = quietNotificationState;
        this.automationState = automationState;
        this.colors = appColors;
        this.onDemandState = onDemandState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Compared by identity with each L() result below. A match, or a true result from
        // i(viewModel), makes the code build a new setter reference and store it with h0;
        // otherwise the stored reference is reused.
        androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) obj;
                    int intValue = (Integer) obj2;
                    // The second argument carries int flags: bit 0 is passed to O, and the second
                    // argument to O is false only when the low two bits equal 2. Example: flags 2
                    // give O(0, false) and flags 3 give O(1, true). When O returns false, only R()
                    // is called.
                    if (composer2.O(intValue & 1, (intValue & 3) != 2)) {
                        String tunnelLogsTitle = Z3.q_2.b0(2131689808, composer2);
                        String tunnelLogsSubtitle = Z3.q_2.b0(2131689807, composer2);
                        // Rounded.Lock icon, built once and cached
                        V0.f_2 lockIcon = s0.d_2.T;
                        if (lockIcon == null) {
                            // The builder gets the name Rounded.Lock and 24 for each of the four
                            // size values; the path commands that follow are fixed icon geometry,
                            // and changing or reordering them changes the icon.
                            V0.e_2 builder = new V0.e_2("Rounded.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = V0.G_2.a;
                            P0.N_2 fill = new P0.N_2(P0.p_2.b);
                            E.E0_2 path = new E.E0_2(2, (byte) 0);
                            path.p(18.0F, 8.0F);
                            path.m(-1.0F);
                            path.n(17.0F, 6.0F);
                            path.i(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                            path.s(7.0F, 3.24F, 7.0F, 6.0F);
                            path.y(2.0F);
                            path.n(6.0F, 8.0F);
                            path.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.y(10.0F);
                            path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.m(12.0F);
                            path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.n(20.0F, 10.0F);
                            path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.f();
                            path.p(12.0F, 17.0F);
                            path.i(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                            path.t(0.9F, -2.0F, 2.0F, -2.0F);
                            path.t(2.0F, 0.9F, 2.0F, 2.0F);
                            path.t(-0.9F, 2.0F, -2.0F, 2.0F);
                            path.f();
                            path.p(9.0F, 8.0F);
                            path.n(9.0F, 6.0F);
                            path.i(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
                            path.t(3.0F, 1.34F, 3.0F, 3.0F);
                            path.y(2.0F);
                            path.n(9.0F, 8.0F);
                            path.f();
                            // The accumulated path.R and fill go to the builder through V0.e_2.a
                            // before builder.b() yields the icon. The icon is then written back to
                            // the static field, so later calls skip this whole block.
                            V0.e_2.a(builder, path.R, fill);
                            lockIcon = builder.b();
                            s0.d_2.T = lockIcon;
                        }
                        // The toggle shows the current Boolean in tunnelLogsState, and its
                        // callback is the remembered reference to setTunnelLogsEnabled, which
                        // takes a boolean and returns a Job per its descriptor.
                        Boolean tunnelLogsEnabled = (Boolean) this.tunnelLogsState.getValue();
                        boolean changed = composer2.i(this.viewModel);
                        Object rememberedValue = composer2.L();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ViewModelFunctionRef(1, this.viewModel, SettingsViewModel.class, "setTunnelLogsEnabled", "setTunnelLogsEnabled(Z)Lkotlinx/coroutines/Job;", 8, 11);
                            composer2.h0(rememberedValue);
                        }
                        // Every SettingsToggle call in this class passes null in the same three
                        // slots and the same trailing 0 and 176.
                        SettingsScreenKt.SettingsToggle(tunnelLogsTitle, tunnelLogsSubtitle, lockIcon, tunnelLogsEnabled, null, null, (m4.c_2) rememberedValue, null, composer2, 0, 176);
                        SettingsScreenKt.TunnelLogsActions(0, composer2);
                        SettingsScreenKt.SettingsDivider(0, composer2);
                        String quietTitle = Z3.q_2.b0(2131689914, composer2);
                        String quietSubtitle = Z3.q_2.b0(2131689915, composer2);
                        // Rounded.NotificationsPaused icon, built once and cached
                        V0.f_2 pausedIcon = s0.g_2.d;
                        if (pausedIcon == null) {
                            // Uses the same lazy pattern as the lock icon, cached in s0.g_2.d, but
                            // the path starts from c.b_2.b(12, 22) instead of a separate p call.
                            V0.e_2 builder = new V0.e_2("Rounded.NotificationsPaused", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillType = V0.G_2.a;
                            P0.N_2 fill = new P0.N_2(P0.p_2.b);
                            E.E0_2 path = c.b_2.b(12.0F, 22.0F);
                            path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.m(-4.0F);
                            path.i(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.f();
                            path.p(19.29F, 17.29F);
                            path.n(18.0F, 16.0F);
                            path.y(-5.0F);
                            path.i(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F);
                            path.n(13.5F, 4.0F);
                            path.i(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                            path.t(-1.5F, 0.67F, -1.5F, 1.5F);
                            path.y(0.68F);
                            path.h(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                            path.y(5.0F);
                            path.o(-1.29F, 1.29F);
                            path.i(-0.63F, 0.63F, -0.19F, 1.71F, 0.7F, 1.71F);
                            path.m(13.17F);
                            path.i(0.9F, 0.0F, 1.34F, -1.08F, 0.71F, -1.71F);
                            path.f();
                            path.p(14.5F, 9.33F);
                            path.i(0.0F, 0.31F, -0.11F, 0.6F, -0.3F, 0.84F);
                            path.o(-2.5F, 3.03F);
                            path.m(1.9F);
                            path.i(0.5F, 0.0F, 0.9F, 0.4F, 0.9F, 0.9F);
                            path.t(-0.4F, 0.9F, -0.9F, 0.9F);
                            path.m(-2.78F);
                            path.i(-0.73F, 0.0F, -1.32F, -0.59F, -1.32F, -1.32F);
                            path.y(-0.01F);
                            path.i(0.0F, -0.31F, 0.11F, -0.6F, 0.3F, -0.84F);
                            path.o(2.5F, -3.03F);
                            path.m(-1.9F);
                            path.i(-0.5F, 0.0F, -0.9F, -0.4F, -0.9F, -0.9F);
                            path.t(0.4F, -0.9F, 0.9F, -0.9F);
                            path.m(2.78F);
                            path.i(0.73F, 0.0F, 1.32F, 0.59F, 1.32F, 1.33F);
                            path.f();
                            V0.e_2.a(builder, path.R, fill);
                            pausedIcon = builder.b();
                            s0.g_2.d = pausedIcon;
                        }
                        Boolean quietNotification = (Boolean) this.quietNotificationState.getValue();
                        boolean changed2 = composer2.i(this.viewModel);
                        Object rememberedValue2 = composer2.L();
                        if (changed2 || rememberedValue2 == empty) {
                            // setQuietNotification returns void per its descriptor, so it is
                            // wrapped with N0.y_2; every setter here that returns a Job uses
                            // ViewModelFunctionRef instead.
                            rememberedValue2 = new N0.y_2(1, this.viewModel, SettingsViewModel.class, "setQuietNotification", "setQuietNotification(Z)V", 0, 10);
                            composer2.h0(rememberedValue2);
                        }
                        SettingsScreenKt.SettingsToggle(quietTitle, quietSubtitle, pausedIcon, quietNotification, null, null, (m4.c_2) rememberedValue2, null, composer2, 0, 176);
                        SettingsScreenKt.SettingsDivider(0, composer2);
                        SettingsScreenKt.NotificationOptions(null, composer2, 0);
                        SettingsScreenKt.SettingsDivider(0, composer2);
                        String automationTitle = Z3.q_2.b0(2131689785, composer2);
                        String automationSubtitle = Z3.q_2.b0(2131689786, composer2);
                        // Unlike the two icons above, this one comes from s0.c_2.i(), with no
                        // cache check here.
                        V0.f_2 automationIcon = s0.c_2.i();
                        Boolean automationEnabled = (Boolean) this.automationState.getValue();
                        boolean changed3 = composer2.i(this.viewModel);
                        Object rememberedValue3 = composer2.L();
                        if (changed3 || rememberedValue3 == empty) {
                            // setAutomationEnabled is also a void setter, so it uses N0.y_2 again,
                            // with final number 11 where the quiet-notification one uses 10.
                            rememberedValue3 = new N0.y_2(1, this.viewModel, SettingsViewModel.class, "setAutomationEnabled", "setAutomationEnabled(Z)V", 0, 11);
                            composer2.h0(rememberedValue3);
                        }
                        SettingsScreenKt.SettingsToggle(automationTitle, automationSubtitle, automationIcon, automationEnabled, null, null, (m4.c_2) rememberedValue3, null, composer2, 0, 176);
                        // The automation value is read from state again rather than reusing
                        // automationEnabled. It is passed with a block wrapping
                        // SubscriptionListContent2 (variant 5) over colors, viewModel and
                        // onDemandState; this is the only place kind 0 uses colors or
                        // onDemandState.
                        androidx.compose.animation.a_2.d((Boolean) this.automationState.getValue(), null, null, null, null,
                                E0.h_2.e(533340164, new SubscriptionListContent2(this.colors, this.viewModel, this.onDemandState, 5), composer2), composer2, 196608, 30);
                    } else {
                        // Reached when O returns false: no strings, icons or setter references are
                        // created on this pass.
                        composer2.R();
                    }
                    return Y3.y_2.a;
                }
            default:
                {
                    androidx.compose.runtime.n_2 composer3 = (androidx.compose.runtime.n_2) obj;
                    int intValue2 = (Integer) obj2;
                    if (composer3.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                        String autoConnectTitle = Z3.q_2.b0(2131689796, composer3);
                        String autoConnectSubtitle = Z3.q_2.b0(2131689797, composer3);
                        V0.f_2 autoConnectIcon = s0.h_2.h();
                        // In this block tunnelLogsState is read as the auto-connect value, so
                        // field names do not describe what kind 1 stores.
                        Boolean autoConnect = (Boolean) this.tunnelLogsState.getValue();
                        boolean changed4 = composer3.i(this.viewModel);
                        Object rememberedValue4 = composer3.L();
                        if (changed4 || rememberedValue4 == empty) {
                            rememberedValue4 = new ViewModelFunctionRef(1, this.viewModel, SettingsViewModel.class, "setAutoConnect", "setAutoConnect(Z)Lkotlinx/coroutines/Job;", 8, 12);
                            composer3.h0(rememberedValue4);
                        }
                        SettingsScreenKt.SettingsToggle(autoConnectTitle, autoConnectSubtitle, autoConnectIcon, autoConnect, null, null, (m4.c_2) rememberedValue4, null, composer3, 0, 176);
                        SettingsScreenKt.SettingsDivider(0, composer3);
                        String priorityTitle = Z3.q_2.b0(2131689879, composer3);
                        String prioritySubtitle = Z3.q_2.b0(2131689880, composer3);
                        V0.f_2 priorityIcon = s0.h_2.k();
                        // quietNotificationState supplies the priority-fastest Boolean here.
                        Boolean priorityFastest = (Boolean) this.quietNotificationState.getValue();
                        boolean changed5 = composer3.i(this.viewModel);
                        Object rememberedValue5 = composer3.L();
                        if (changed5 || rememberedValue5 == empty) {
                            // The priority reference uses final number 13; each
                            // ViewModelFunctionRef site in this class passes a different final
                            // number, from 11 to 16.
                            rememberedValue5 = new ViewModelFunctionRef(1, this.viewModel, SettingsViewModel.class, "setPriorityFastestMode", "setPriorityFastestMode(Z)Lkotlinx/coroutines/Job;", 8, 13);
                            composer3.h0(rememberedValue5);
                        }
                        SettingsScreenKt.SettingsToggle(priorityTitle, prioritySubtitle, priorityIcon, priorityFastest, null, null, (m4.c_2) rememberedValue5, null, composer3, 0, 176);
                        SettingsScreenKt.SettingsDivider(0, composer3);
                        // Prepares the group for the auto-select title and two options, using a
                        // modifier padded with 14 and 12 and a measure policy built from f0.h_2(9)
                        // and I0.c_2.c0.
                        I0.p_2 padded = androidx.compose.foundation.layout.a_2.h(I0.m_2.a, 14, 12);
                        f0.c_2 arrangement = f0.k_2.a;
                        f0.w_2 measurePolicy = f0.v_2.a(new f0.h_2(9), I0.c_2.c0, composer3, 6);
                        int compositeKey = composer3.P;
                        androidx.compose.runtime.f0_2 localMap = composer3.m();
                        I0.p_2 modifier = I0.a_2.c(padded, composer3);
                        h1.y_2 nodeFactory = h1.i_2.b;
                        // a0() opens the group, then l(nodeFactory) runs when O is true and k0()
                        // otherwise. The group stays open until q(true) below, so every call
                        // between them belongs to it.
                        composer3.a0();
                        if (composer3.O) {
                            composer3.l(nodeFactory);
                        } else {
                            composer3.k0();
                        }
                        // Measure policy, local map and modifier are written with B against three
                        // different h1.i_2 targets. The composite key is written only when O is
                        // true or L() differs from it, so an unchanged key is not written again.
                        androidx.compose.runtime.b_2.B(composer3, measurePolicy, h1.i_2.e);
                        androidx.compose.runtime.b_2.B(composer3, localMap, h1.i_2.d);
                        h1.h_2 setCompositeKey = h1.i_2.f;
                        if (composer3.O || !n4.k_2.a(composer3.L(), compositeKey)) {
                            D.l_2.t(compositeKey, composer3, compositeKey, setCompositeKey);
                        }
                        androidx.compose.runtime.b_2.B(composer3, modifier, h1.i_2.c);
                        v0.U0_2.b(Z3.q_2.b0(2131689777, composer3), null, this.colors.textPrimary, Dimens.sectionTitle, w1.k_2.U, 0L, null, 0L, 0, false, 0, 0,
                                null, composer3, 196608, 0, 131026);
                        String verifiedTitle = Z3.q_2.b0(2131689780, composer3);
                        String verifiedSubtitle = Z3.q_2.b0(2131689781, composer3);
                        // automationState holds a String mode in this block; if it holds a
                        // Boolean, this cast throws ClassCastException.
                        String autoSelectMode = (String) this.automationState.getValue();
                        boolean changed6 = composer3.i(this.viewModel);
                        Object rememberedValue6 = composer3.L();
                        if (changed6 || rememberedValue6 == empty) {
                            // Each option gets its own reference to setAutoSelectMode (final
                            // numbers 14 and 15), stored at its own L()/h0 site, even though both
                            // target the same setter taking a String.
                            rememberedValue6 = new ViewModelFunctionRef(1, this.viewModel, SettingsViewModel.class, "setAutoSelectMode", "setAutoSelectMode(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 14);
                            composer3.h0(rememberedValue6);
                        }
                        // Both options receive the same current mode value and differ only in
                        // their key literal and resource strings.
                        SettingsScreenKt.AutoSelectOption("verified", verifiedTitle, verifiedSubtitle, autoSelectMode, (m4.c_2) rememberedValue6, composer3, 6);
                        String realLatencyTitle = Z3.q_2.b0(2131689778, composer3);
                        String realLatencySubtitle = Z3.q_2.b0(2131689779, composer3);
                        String autoSelectMode2 = (String) this.automationState.getValue();
                        boolean changed7 = composer3.i(this.viewModel);
                        Object rememberedValue7 = composer3.L();
                        if (changed7 || rememberedValue7 == empty) {
                            rememberedValue7 = new ViewModelFunctionRef(1, this.viewModel, SettingsViewModel.class, "setAutoSelectMode", "setAutoSelectMode(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 15);
                            composer3.h0(rememberedValue7);
                        }
                        SettingsScreenKt.AutoSelectOption("real_latency", realLatencyTitle, realLatencySubtitle, autoSelectMode2, (m4.c_2) rememberedValue7, composer3, 6);
                        // Closes the group opened by a0(), so the divider and the on-demand toggle
                        // after it sit outside the group.
                        composer3.q(true);
                        SettingsScreenKt.SettingsDivider(0, composer3);
                        String onDemandTitle = Z3.q_2.b0(2131689798, composer3);
                        String onDemandSubtitle = Z3.q_2.b0(2131689799, composer3);
                        V0.f_2 onDemandIcon = s0.g_2.b();
                        // In this block onDemandState feeds a toggle directly, whereas kind 0 only
                        // hands it to SubscriptionListContent2.
                        Boolean onDemandEnabled = (Boolean) this.onDemandState.getValue();
                        boolean changed8 = composer3.i(this.viewModel);
                        Object rememberedValue8 = composer3.L();
                        if (changed8 || rememberedValue8 == empty) {
                            rememberedValue8 = new ViewModelFunctionRef(1, this.viewModel, SettingsViewModel.class, "setOnDemandEnabled", "setOnDemandEnabled(Z)Lkotlinx/coroutines/Job;", 8, 16);
                            composer3.h0(rememberedValue8);
                        }
                        SettingsScreenKt.SettingsToggle(onDemandTitle, onDemandSubtitle, onDemandIcon, onDemandEnabled, null, null, (m4.c_2) rememberedValue8, null, composer3, 0, 176);
                    } else {
                        composer3.R();
                    }
                    return Y3.y_2.a;
                }
        }
    }
}
