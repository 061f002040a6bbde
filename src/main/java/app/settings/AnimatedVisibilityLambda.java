/*
 * Supplies the body of an AnimatedVisibility block in one of two layouts, fixed by which
 * constructor built the instance. In kind 0, i wraps a HomeScreen content lambda in
 * ThemeKt.ProviderStyle. In kind 1 it emits a column holding a text field bound to state and a
 * full-width PrimaryButton. The callbacks for both controls are created on the first call and
 * reused from the composer afterwards. Both kinds take the visibility scope, the composer and an
 * Integer as the three arguments of i, and both return Y3.y_2.a.
 */
package app.settings;

import app.home.HomeViewModel;
import app.home.SettingsViewModel;
import app.dallavex.injection.ContentLambda;
import app.tellario.presentation.ProviderStyle;
import app.tellario.presentation.WelcomeState;

/**
 * Two kinds share these fields with different types. Kind 0 keeps ProviderStyle, WelcomeState,
 * HomeViewModel and SettingsViewModel in scope, labels, viewModel and state5. Kind 1 keeps
 * TellarioColors, ImportUiCopy, the import callback and a fifth state object. The casts in i only hold
 * for the constructor that was used.
 */
public final class AnimatedVisibilityLambda implements m4.f_2 {

    /**
     * Selects the branch in i: the first constructor sets 0, the second sets 1, and any value
     * other than 0 takes the default branch.
     */
    public final int kind;
    public final Object scope;
    public final Object labels;
    /**
     * Read in both kinds: kind 0 passes it into HomeScreen, and kind 1 uses it to turn off the
     * button flag and captures it in ConnectAction.
     */
    public final boolean active;
    public final Object viewModel;
    /**
     * state to state4 hold the same slots in both kinds, while state5 holds SettingsViewModel in
     * kind 0 and the fifth state object in kind 1.
     */
    public final androidx.compose.runtime.X_2 state;
    public final androidx.compose.runtime.X_2 state2;
    public final androidx.compose.runtime.X_2 state3;
    public final androidx.compose.runtime.X_2 state4;
    public final Object state5;

    /**
     * The HomeViewModel goes into viewModel and the SettingsViewModel into state5, so case 0 of i
     * reads them back from exactly those fields.
     */
    public AnimatedVisibilityLambda(ProviderStyle providerStyle, WelcomeState welcomeState, boolean z, androidx.compose.runtime.X_2 state, HomeViewModel homeViewModel, SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 state2, androidx.compose.runtime.X_2 state3, androidx.compose.runtime.X_2 state4) {
        this.kind = 0;
        this.scope = providerStyle;
        this.labels = welcomeState;
        this.active = z;
        this.state = state;
        this.viewModel = homeViewModel;
        this.state5 = settingsViewModel;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
    }

    /**
     * onImport is stored in viewModel and cast back to m4.c_2 in the default branch, so a kind 0
     * instance must never reach that cast.
     */
    public AnimatedVisibilityLambda(TellarioColors appColors, ImportUiCopy importUiCopy, boolean z, m4.c_2 onImport, androidx.compose.runtime.X_2 state, androidx.compose.runtime.X_2 state2, androidx.compose.runtime.X_2 state3, androidx.compose.runtime.X_2 state4, androidx.compose.runtime.X_2 state5) {
        this.kind = 1;
        this.scope = appColors;
        this.labels = importUiCopy;
        this.active = z;
        this.viewModel = onImport;
        this.state = state;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        Y3.y_2 unit = Y3.y_2.a;
        // The fields are copied into untyped locals once, so each branch can cast them to the
        // types its own constructor stored.
        Object extra = this.state5;
        Object model = this.viewModel;
        Object labelsValue = this.labels;
        Object scopeValue = this.scope;
        switch (this.kind) {
            case 0: {
                Z.x_2 visibilityScope = (Z.x_2) obj;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj2;
                ((Integer) obj3).getClass();
                n4.k_2.e(visibilityScope, "$this$AnimatedVisibility");
                WelcomeState welcomeState = (WelcomeState) labelsValue;
                HomeViewModel homeViewModel = (HomeViewModel) model;
                SettingsViewModel settingsViewModel = (SettingsViewModel) extra;
                androidx.compose.runtime.X_2 secondState = this.state2;
                androidx.compose.runtime.X_2 thirdState = this.state3;
                androidx.compose.runtime.X_2 fourthState = this.state4;
                boolean isActive = this.active;
                androidx.compose.runtime.X_2 firstState = this.state;
                // HomeScreen captures all four state objects and both view models, and
                // ProviderStyle wraps it.
                E0.g_2 content = E0.h_2.e(-474919115, new HomeScreen(welcomeState, isActive, firstState, homeViewModel, settingsViewModel, secondState, thirdState, fourthState), composer);
                // ProviderStyle receives the style held in scope and the content built above, with
                // 48 as its last argument.
                ThemeKt.ProviderStyle((ProviderStyle) scopeValue, content, composer, 48);
                return unit;
            }
            default: {
                Z.x_2 visibilityScope = (Z.x_2) obj;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj2;
                ((Integer) obj3).getClass();
                n4.k_2.e(visibilityScope, "$this$AnimatedVisibility");
                f0.c_2 top = f0.k_2.a;
                // Children of the column are spaced by 10 through f0.h_2, which is handed with
                // I0.c_2.c0 to f0.v_2.a to get the column policy.
                f0.h_2 arrangementSpacedBy = new f0.h_2(10);
                I0.m_2 modifier = I0.m_2.a;
                f0.w_2 columnPolicy = f0.v_2.a(arrangementSpacedBy, I0.c_2.c0, composer, 6);
                int keyHash = composer.P;
                androidx.compose.runtime.f0_2 localMap = composer.m();
                I0.p_2 materialized = I0.a_2.c(modifier, composer);
                h1.j.P.getClass();
                h1.y_2 nodeFactory = h1.i_2.b;
                // Node sequence: a0 runs first, then l receives nodeFactory when composer.O is
                // true, otherwise k0 is called. Policy, local map and materialized modifier are
                // then written with b_2.B. The final composer.q(true) in this branch pairs with
                // this a0.
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                androidx.compose.runtime.b_2.B(composer, columnPolicy, h1.i_2.e);
                androidx.compose.runtime.b_2.B(composer, localMap, h1.i_2.d);
                h1.h_2 setKeyHash = h1.i_2.f;
                // The key hash is written through D.l_2.t only when composer.O is set or n4.k_2.a
                // returns false for L's value and keyHash, so an unchanged key skips the write.
                if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                    D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                }
                androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);
                androidx.compose.runtime.X_2 input = this.state;
                // The text is read from state on every call, so the field always shows its current
                // String. state must hold a String or the cast throws.
                String value = (String) input.getValue();
                I0.p_2 fieldModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier,
                        1.0F), 96, 176);
                j0.d_2 shape = j0.e_2.b(12);
                v0.I_2 defaults = v0.I_2.a;
                TellarioColors appColors = (TellarioColors) scopeValue;
                long accent = appColors.accent;
                long fieldBackground = appColors.fieldBackground;
                long outline = appColors.outline;
                long textColor = appColors.textPrimary;
                // textPrimary, fieldBackground and accent are each passed twice, followed by
                // outline, all taken from the TellarioColors in scope.
                v0.K0_2 fieldColors = v0.I_2.c(textColor, textColor, fieldBackground, fieldBackground, accent, accent, outline, composer, 2147477196);
                Object remembered = composer.L();
                androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
                androidx.compose.runtime.X_2 secondState = this.state2;
                androidx.compose.runtime.X_2 thirdState = this.state3;
                androidx.compose.runtime.X_2 fourthState = this.state4;
                // OutboundConfigBuilder (kind 0, over state to state4) is created and stored with
                // h0 only when L returns the empty marker k_2.a. Otherwise the object from L
                // becomes onValueChange.
                if (remembered == empty) {
                    OutboundConfigBuilder onValueChange = new OutboundConfigBuilder(input, secondState, thirdState, fourthState, 0);
                    composer.h0(onValueChange);
                    remembered = onValueChange;
                }
                m4.c_2 onValueChange = (m4.c_2) remembered;
                ImportUiCopy importUiCopy = (ImportUiCopy) labelsValue;
                // ContentLambda kind 4 and PasteHintContent kind 1 are passed to v0.P_2.a as
                // composable content, and the latter draws importUiCopy.inputPlaceholder in
                // textSecondary. The field shape comes from j0.e_2.b(12).
                v0.P_2.a(value, onValueChange, fieldModifier, false, null, E0.h_2.e(-1301522806, new ContentLambda(4, importUiCopy), composer),
                        E0.h_2.e(-2006383127, new PasteHintContent(importUiCopy, appColors, 1), composer), null, null, null, null, false, 6, 2, null,
                        shape, fieldColors, composer, 14156208, 905969664, 1310520);
                // The button's last argument, showPaste, is true only when Q returns false for the
                // current text and active is false. For example, Q false with active true gives
                // false.
                boolean blank = v4.n_2.Q((String) input.getValue());
                boolean isActive = this.active;
                boolean showPaste = !blank && !isActive;
                I0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                // The non-short-circuit | makes h(isActive), g(importUiCopy) and g(onImport) all
                // run on every call, even once an earlier one has returned true.
                boolean changed = composer.h(isActive) | composer.g(importUiCopy);
                m4.c_2 onImport = (m4.c_2) model;
                boolean invalid = changed | composer.g(onImport);
                Object action = composer.L();
                // ConnectAction is rebuilt when any of the three checks returns true or L returns
                // the empty marker. This is the only place state5 is cast to a state object, which
                // holds only for kind 1.
                if (invalid || action == empty) {
                    androidx.compose.runtime.X_2 fifthState = (androidx.compose.runtime.X_2) extra;
                    ConnectAction connectAction = new ConnectAction(importUiCopy, input, thirdState, fourthState, fifthState, secondState, onImport, isActive);
                    composer.h0(connectAction);
                    action = connectAction;
                }
                m4.a_2 onClick = (m4.a_2) action;
                // The label comes from importUiCopy.submit, and the click handler is the stored
                // ConnectAction.
                ComposeUi.PrimaryButton(48, 8, buttonModifier, null, composer, importUiCopy.submit, onClick, showPaste);
                composer.q(true);
                return unit;
            }
        }
    }
}
