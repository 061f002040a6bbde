/*
 * Composes two settings pieces, chosen by kind. Kind 0, from the first constructor, is a lazy-list
 * item. It adds a 10-unit spacer, picks colors and provides them as LocalThemeColors around a
 * ProviderSettingsLambda card. Kind 1, from the second constructor, is an animated-visibility
 * body. It nests two layout nodes holding a port input row, a status line or address field taken
 * from the hotspot state, more copyable fields, hint texts and a button. The same Object fields
 * hold different types per kind, so kind decides which casts in i are valid.
 */
package app.settings;

import app.dallavex.android.data.model.Server;
import app.tellario.presentation.ProviderStyle;
import app.home.HomeViewModel;
import app.home.SettingsViewModel;

public final class HotspotCredentialsLambda implements m4.f_2 {
    public final int kind;
    /**
     * Holds a ProviderStyle for kind 0 and a SettingsViewModel for kind 1.
     */
    public final Object items;
    /**
     * Both kinds pass showSecret on: kind 0 to ProviderSettingsLambda, kind 1 to a StateToggle and
     * the inverted flag of a copyable field.
     */
    public final androidx.compose.runtime.X_2 showSecret;
    /**
     * Holds a Server for kind 0 and, for kind 1, a state whose value is the hotspot status. A cast
     * under the wrong kind throws ClassCastException.
     */
    public final Object server;
    /**
     * Holds the second Server for kind 0 and, for kind 1, a state whose String value is shown in a
     * copyable field.
     */
    public final Object server1;
    /**
     * Holds a HomeViewModel for kind 0 and, for kind 1, a state whose String value is shown in the
     * copyable field with the toggle.
     */
    public final Object viewModelState;
    /**
     * Kind 1 reads this as a Number and uses it as the port, both in the input row and after the
     * address. Kind 0 only passes it on.
     */
    public final androidx.compose.runtime.X_2 hotspotState;
    public final TellarioColors uiState;
    public final m4.c_2 onAction;

    /**
     * Kind-0 constructor. It stores ProviderStyle, both Servers and the HomeViewModel in the
     * shared Object fields that kind 1 uses for other types.
     */
    public HotspotCredentialsLambda(TellarioColors errorCode, ProviderStyle providerStyle, Server server, Server server2, androidx.compose.runtime.X_2 state, m4.c_2 transform, HomeViewModel homeViewModel, androidx.compose.runtime.X_2 state2) {
        this.kind = 0;
        this.uiState = errorCode;
        this.items = providerStyle;
        this.server = server;
        this.server1 = server2;
        this.hotspotState = state;
        this.onAction = transform;
        this.viewModelState = homeViewModel;
        this.showSecret = state2;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                g0.c_2 lazyItemScope = (g0.c_2) obj;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj2;
                int intValue2 = (Integer) obj3;
                n4.k_2.e(lazyItemScope, "$this$item");
                if (composer.O(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    f0.d_2.b(androidx.compose.foundation.layout.c_2.d(I0.m_2.a, 10), composer);
                    TellarioColors errorCode = this.uiState;
                    // The preset is used only when both conditions hold: errorCode.isDefault() is
                    // true and the provider has no palette. A default errorCode with a palette
                    // set, or any non-default errorCode, is kept as is.
                    boolean isDefault = errorCode.isDefault();
                    ProviderStyle providerStyle = (ProviderStyle) this.items;
                    // Providers without their own style fall back to the preset theme
                    TellarioColors colors = isDefault && providerStyle.palette == null ? ThemeKt.themeColors("nova", true) : errorCode;
                    androidx.compose.runtime.j0_2 providedValue = ThemeKt.LocalThemeColors.a(colors);
                    androidx.compose.runtime.X_2 state = this.hotspotState;
                    HomeViewModel homeViewModel = (HomeViewModel) this.viewModelState;
                    androidx.compose.runtime.X_2 state2 = this.showSecret;
                    Server server = (Server) this.server;
                    Server server2 = (Server) this.server1;
                    m4.c_2 transform = this.onAction;
                    // ProviderSettingsLambda (the connection card) is composed with colors supplied as the LocalThemeColors
                    // value.
                    androidx.compose.runtime.b_2.a(providedValue, E0.h_2.e(765376094, new ProviderSettingsLambda(server, server2, providerStyle, state, transform, homeViewModel, state2), composer), composer, 56);
                } else {
                    composer.R();
                }
                return Y3.y_2.a;
            }
            default: {
                // Kind 1. Every read of server, server1 and viewModelState below assumes the
                // second constructor filled them with state holders.
                Z.x_2 animatedVisibilityScope = (Z.x_2) obj;
                androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) obj2;
                ((Integer) obj3).getClass();
                n4.k_2.e(animatedVisibilityScope, "$this$AnimatedVisibility");
                I0.m_2 companion = I0.m_2.a;
                f0.e_2 arrangement = f0.k_2.c;
                I0.f_2 alignment = I0.c_2.c0;
                // The steps from here to the modifier setter build a layout node. First come a0,
                // then l(nodeFactory) while O is true or k0 otherwise, then the measure policy,
                // composition locals, compound hash and modifier. The same steps repeat for the
                // inner node, and the two q(true) calls at the end close both nodes.
                f0.w_2 measurePolicy = f0.v_2.a(arrangement, alignment, composer2, 0);
                int i4 = composer2.P;
                androidx.compose.runtime.f0_2 compositionLocal = composer2.m();
                I0.p_2 modifier = I0.a_2.c(companion, composer2);
                h1.j.P.getClass();
                h1.y_2 nodeFactory = h1.i_2.b;
                composer2.a0();
                if (composer2.O) {
                    composer2.l(nodeFactory);
                } else {
                    composer2.k0();
                }
                h1.h_2 policySetter = h1.i_2.e;
                androidx.compose.runtime.b_2.B(composer2, measurePolicy, policySetter);
                h1.h_2 localsSetter = h1.i_2.d;
                androidx.compose.runtime.b_2.B(composer2, compositionLocal, localsSetter);
                h1.h_2 hashSetter = h1.i_2.f;
                // The hash setter runs only while O is true or when the stored value no longer
                // equals i4, so an unchanged node skips that update.
                if (composer2.O || !n4.k_2.a(composer2.L(), i4)) {
                    D.l_2.t(i4, composer2, i4, hashSetter);
                }
                h1.h_2 modifierSetter = h1.i_2.c;
                androidx.compose.runtime.b_2.B(composer2, modifier, modifierSetter);
                ComposablesKt.sectionDivider(0, composer2);
                String strB0 = Z3.q_2.b0(2131689837, composer2);
                String strB02 = Z3.q_2.b0(2131689838, composer2);
                androidx.compose.runtime.U0_2 portState = this.hotspotState;
                // The port is the integer value as text. For example, 8080 becomes "8080". The
                // same value is read again when the ready address is formatted.
                String strValueOf = String.valueOf(((Number) portState.getValue()).intValue());
                V0.f_2 inputIcon = s0.d_2.e();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.items;
                boolean changed = composer2.i(settingsViewModel);
                Object remembered = composer2.L();
                androidx.compose.runtime.T_2 emptyMarker = androidx.compose.runtime.k_2.a;
                if (changed || remembered == emptyMarker) {
                    // SettingsInputCallback with index 0 is the input row's change handler. It is
                    // rebuilt only when settingsViewModel changed or nothing was stored.
                    remembered = new SettingsInputCallback(settingsViewModel, 0);
                    composer2.h0(remembered);
                }
                ComposablesKt.numberInputRow(strB0, strB02, strValueOf, inputIcon, true, (m4.c_2) remembered, composer2, 24576, 0);
                ComposablesKt.sectionDivider(0, composer2);
                I0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 14, 12);
                float spacing = Dimens.itemSpacing;
                // The inner node is laid out with Dimens.itemSpacing between its children and a
                // full-width modifier padded by 14 and 12.
                f0.w_2 measurePolicy2 = f0.v_2.a(new f0.h_2(spacing), alignment, composer2, 0);
                int i5 = composer2.P;
                androidx.compose.runtime.f0_2 compositionLocal2 = composer2.m();
                I0.p_2 modifier2 = I0.a_2.c(paddedModifier, composer2);
                composer2.a0();
                if (composer2.O) {
                    composer2.l(nodeFactory);
                } else {
                    composer2.k0();
                }
                androidx.compose.runtime.b_2.B(composer2, measurePolicy2, policySetter);
                androidx.compose.runtime.b_2.B(composer2, compositionLocal2, localsSetter);
                if (composer2.O || !n4.k_2.a(composer2.L(), i5)) {
                    D.l_2.t(i5, composer2, i5, hashSetter);
                }
                androidx.compose.runtime.b_2.B(composer2, modifier2, modifierSetter);
                // HotspotLoading and HotspotUnavailable each show one hint text, and HotspotReady
                // shows a copyable address:port followed by a hint. Any other state closes its
                // group and throws F.e_2, so a new HotspotState subtype needs a branch here.
                HotspotState hotspotState = (HotspotState) ((androidx.compose.runtime.X_2) this.server).getValue();
                boolean isLoading = n4.k_2.a(hotspotState, HotspotLoading.INSTANCE);
                TellarioColors errorCode = this.uiState;
                m4.c_2 transform2 = this.onAction;
                if (isLoading) {
                    composer2.W(1217841079);
                    v0.U0_2.b(Z3.q_2.b0(2131689830, composer2), null, errorCode.hintColor, Dimens.captionSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131058);
                    composer2.q(false);
                } else if (n4.k_2.a(hotspotState, HotspotUnavailable.INSTANCE)) {
                    composer2.W(1217849913);
                    v0.U0_2.b(Z3.q_2.b0(2131689835, composer2), null, errorCode.hintColor, Dimens.captionSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131058);
                    composer2.q(false);
                } else {
                    if (!(hotspotState instanceof HotspotReady)) {
                        composer2.W(1217839316);
                        composer2.q(false);
                        throw new F.e_2(0);
                    }
                    composer2.W(-901070586);
                    // The value is the ready address, a colon and the current port. For example,
                    // address "A" with port 8080 gives "A:8080". The field shares transform2 with
                    // the other copyable fields.
                    ComposablesKt.copyableField(Z3.q_2.b0(2131689827, composer2), ((HotspotReady) hotspotState).address + ":" + ((Number) portState.getValue()).intValue(), transform2, false, null, composer2, 0, 24);
                    v0.U0_2.b(Z3.q_2.b0(2131689828, composer2), null, errorCode.hintColor, Dimens.captionSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131058);
                    composer2.q(false);
                }
                ComposablesKt.copyableField(Z3.q_2.b0(2131689845, composer2), (String) ((androidx.compose.runtime.X_2) this.server1).getValue(), transform2, false, null, composer2, 0, 24);
                String strB03 = Z3.q_2.b0(2131689836, composer2);
                String str = (String) ((androidx.compose.runtime.X_2) this.viewModelState).getValue();
                androidx.compose.runtime.X_2 state3 = this.showSecret;
                // z is the inverse of showSecret's value and goes in as copyableField's fourth
                // argument. StateToggle with index 8 over showSecret is the fifth argument and is
                // rebuilt only when showSecret changed.
                boolean z = !(Boolean) state3.getValue();
                boolean changed2 = composer2.g(state3);
                Object remembered2 = composer2.L();
                if (changed2 || remembered2 == emptyMarker) {
                    remembered2 = new StateToggle(state3, 8);
                    composer2.h0(remembered2);
                }
                ComposablesKt.copyableField(strB03, str, transform2, z, (m4.a_2) remembered2, composer2, 0, 0);
                String strB04 = Z3.q_2.b0(2131689834, composer2);
                long hintColor = errorCode.hintColor;
                long captionSize = Dimens.captionSize;
                v0.U0_2.b(strB04, null, hintColor, captionSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131058);
                v0.U0_2.b(Z3.q_2.b0(2131689829, composer2), null, errorCode.hintColor, captionSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131058);
                String strB05 = Z3.q_2.b0(2131689839, composer2);
                I0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                V0.f_2 buttonIcon = s0.h_2.h();
                boolean changed3 = composer2.i(settingsViewModel);
                Object remembered3 = composer2.L();
                if (changed3 || remembered3 == emptyMarker) {
                    // The name and signature strings only go to the n4.a_2 superclass. What runs
                    // on press is ViewModelActionRef's kind-0 branch, which passes a
                    // StartupCoroutine to settingsViewModel.runInScope.
                    remembered3 = new ViewModelActionRef(0, settingsViewModel, SettingsViewModel.class, "regenerateHotspotProxyCredentials", "regenerateHotspotProxyCredentials()Lkotlinx/coroutines/Job;", 8, 0);
                    composer2.h0(remembered3);
                }
                ComposablesKt.primaryButton(48, 4, buttonModifier, buttonIcon, composer2, strB05, (m4.a_2) remembered3, false);
                // The first q(true) closes the inner padded node and the second closes the outer
                // one. Removing either leaves a node opened above without its close.
                composer2.q(true);
                composer2.q(true);
                return Y3.y_2.a;
            }
        }
    }

    /**
     * Kind-1 constructor. The Object fields here hold the SettingsViewModel and the state holders
     * that the default branch casts back.
     */
    public HotspotCredentialsLambda(SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 state, TellarioColors errorCode, m4.c_2 transform, androidx.compose.runtime.X_2 state2, androidx.compose.runtime.X_2 state3, androidx.compose.runtime.X_2 state4, androidx.compose.runtime.X_2 state5) {
        this.kind = 1;
        this.items = settingsViewModel;
        this.hotspotState = state;
        this.uiState = errorCode;
        this.onAction = transform;
        this.showSecret = state2;
        this.server = state3;
        this.server1 = state4;
        this.viewModelState = state5;
    }
}
