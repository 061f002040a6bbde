/*
 * Renders one of three UI sections through k, chosen by tag. Tag 0 forwards its stored connection
 * state, server, provider style, text and click callback to ServerComponentsKt.ConnectionCard. Tag
 * 1 builds a routing panel with a title, a mode subtitle, a clear button shown only when needed, a
 * selected-count text and a text field. Any other tag builds a subscription panel with a toggle
 * button and an input shown on demand. The five Object fields are filled by one of two
 * constructors and cast back in k according to tag. Callbacks handed to children are cached
 * through the composer and rebuilt only when the composer reports their captured object as changed
 * or returns the empty marker.
 */
package app.settings;

import app.dallavex.android.R;
import app.disclosure.CallbackAction;
import app.home.HomeViewModel;
import app.home.SettingsViewModel;
import app.tellario.presentation.ProviderStyle;
import app.tellario.presentation.RoutingPresentation;
import app.dallavex.android.data.model.ConnectionState;
import app.dallavex.android.data.model.Server;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Composable body shared by several screen sections; {@code tag} selects which one is rendered.
 */
public final class MainScreenContent implements m4.e_2 {
    /**
     * Only tag 0 uses these fields as named. Tag 1 stores a RoutingPresentation in primary,
     * TellarioColors in server, a text state in profile, a SettingsViewModel in subscriptionUrl and a
     * Set state in onAction. The default branch stores a HomeViewModel, a Boolean state,
     * TellarioColors, a List state and a Boolean state, in the same order.
     */
    public final int tag;
    public final Object primary;
    public final Object server;
    public final Object profile;
    public final Object subscriptionUrl;
    public final Object onAction;

    /**
     * Always sets tag 0, so these values are read only by the ConnectionCard branch. Each argument
     * goes into the field whose name matches its role.
     */
    public MainScreenContent(ConnectionState connectionState, Server server, ProviderStyle providerStyle, String text, m4.a_2 onClick, int changed) {
        this.tag = 0;
        this.primary = connectionState;
        this.server = server;
        this.profile = providerStyle;
        this.subscriptionUrl = text;
        this.onAction = onClick;
    }

    @Override
    public final Object k(Object composerObj, Object changedObj) {
        // Both cached-callback blocks compare the value returned by L with this marker, and a
        // match forces a new callback object to be built and passed to h0.
        androidx.compose.runtime.T_2 emptySlot = androidx.compose.runtime.k_2.a;
        I0.m_2 modifier = I0.m_2.a;
        Y3.y_2 unit = Y3.y_2.a;
        Object onActionRef = this.onAction;
        Object primaryRef = this.primary;
        Object subscriptionUrlRef = this.subscriptionUrl;
        Object serverRef = this.server;
        Object profileRef = this.profile;
        switch (this.tag) {
            case 0:
                androidx.compose.runtime.n_2 cardComposer = (androidx.compose.runtime.n_2) composerObj;
                ((Integer) changedObj).getClass();
                int cardChanged = androidx.compose.runtime.b_2.D(1);
                String cardText = (String) subscriptionUrlRef;
                m4.a_2 cardOnClick = (m4.a_2) onActionRef;
                ServerComponentsKt.ConnectionCard((ConnectionState) primaryRef, (Server) serverRef, (ProviderStyle) profileRef, cardText, cardOnClick, cardComposer, cardChanged);
                return unit;
            case 1:
                androidx.compose.runtime.n_2 routingComposer = (androidx.compose.runtime.n_2) composerObj;
                int routingChanged = ((Integer) changedObj).intValue();
                // The body is emitted only when O returns true, given bit 0 and whether the low
                // two bits differ from 2. For example, changed = 2 passes 0 and false, while
                // changed = 3 passes 1 and true. When O answers false, R is called instead.
                if (routingComposer.O(routingChanged & 1, (routingChanged & 3) != 2)) {
                    // This is the first of three nested nodes, each set up by the same sequence:
                    // policy, hash from P, locals from m(), modifier, then a0, then either l with
                    // the node factory or k0, then the setters for policy, locals, hash and
                    // modifier in that order. This outer node uses padding 14 and spacing 10.
                    I0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, 14);
                    f0.c_2 startArrangement = f0.k_2.a;
                    f0.h_2 spacing = new f0.h_2(10);
                    I0.f_2 startAlignment = I0.c_2.c0;
                    f0.w_2 outerPolicy = f0.v_2.a(spacing, startAlignment, routingComposer, 6);
                    int outerHash = routingComposer.P;
                    androidx.compose.runtime.f0_2 outerLocals = routingComposer.m();
                    I0.p_2 outerModifier = I0.a_2.c(paddedModifier, routingComposer);
                    h1.j.P.getClass();
                    h1.y_2 nodeFactory = h1.i_2.b;
                    routingComposer.a0();
                    if (routingComposer.O) {
                        routingComposer.l(nodeFactory);
                    } else {
                        routingComposer.k0();
                    }
                    h1.h_2 setPolicy = h1.i_2.e;
                    androidx.compose.runtime.b_2.B(routingComposer, outerPolicy, setPolicy);
                    h1.h_2 setLocals = h1.i_2.d;
                    androidx.compose.runtime.b_2.B(routingComposer, outerLocals, setLocals);
                    h1.h_2 setHash = h1.i_2.f;
                    // The hash setter runs only when O is set or the value from L differs from
                    // outerHash. Otherwise the stored hash is left as it is.
                    if (routingComposer.O || !n4.k_2.a(routingComposer.L(), Integer.valueOf(outerHash))) {
                        D.l_2.t(outerHash, routingComposer, outerHash, setHash);
                    }
                    h1.h_2 setModifier = h1.i_2.c;
                    androidx.compose.runtime.b_2.B(routingComposer, outerModifier, setModifier);
                    // The second node takes a full-width modifier (fraction 1.0f) and the a0
                    // alignment, and reuses the same node factory and setters as the outer node.
                    I0.p_2 rowFill = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                    I0.g_2 centerAlignment = I0.c_2.a0;
                    f0.U_2 rowPolicy = f0.S_2.a(f0.k_2.a, centerAlignment, routingComposer, 48);
                    int rowHash = routingComposer.P;
                    androidx.compose.runtime.f0_2 rowLocals = routingComposer.m();
                    I0.p_2 rowModifier = I0.a_2.c(rowFill, routingComposer);
                    routingComposer.a0();
                    if (routingComposer.O) {
                        routingComposer.l(nodeFactory);
                    } else {
                        routingComposer.k0();
                    }
                    androidx.compose.runtime.b_2.B(routingComposer, rowPolicy, setPolicy);
                    androidx.compose.runtime.b_2.B(routingComposer, rowLocals, setLocals);
                    if (routingComposer.O || !n4.k_2.a(routingComposer.L(), Integer.valueOf(rowHash))) {
                        D.l_2.t(rowHash, routingComposer, rowHash, setHash);
                    }
                    androidx.compose.runtime.b_2.B(routingComposer, rowModifier, setModifier);
                    // The third node is based on f0.V_2.a(). The title and mode subtitle are
                    // emitted after it is set up and before the first q(true).
                    I0.p_2 weightedModifier = f0.V_2.a();
                    f0.w_2 innerPolicy = f0.v_2.a(f0.k_2.c, startAlignment, routingComposer, 0);
                    int innerHash = routingComposer.P;
                    androidx.compose.runtime.f0_2 innerLocals = routingComposer.m();
                    I0.p_2 innerModifier = I0.a_2.c(weightedModifier, routingComposer);
                    routingComposer.a0();
                    if (routingComposer.O) {
                        routingComposer.l(nodeFactory);
                    } else {
                        routingComposer.k0();
                    }
                    androidx.compose.runtime.b_2.B(routingComposer, innerPolicy, setPolicy);
                    androidx.compose.runtime.b_2.B(routingComposer, innerLocals, setLocals);
                    if (routingComposer.O || !n4.k_2.a(routingComposer.L(), Integer.valueOf(innerHash))) {
                        D.l_2.t(innerHash, routingComposer, innerHash, setHash);
                    }
                    androidx.compose.runtime.b_2.B(routingComposer, innerModifier, setModifier);
                    // Both texts take their colours from the TellarioColors in server. The title
                    // uses Dimens.title and the subtitle uses Dimens.body with an extra spacing
                    // value built from 14.
                    String title = Z3.q_2.b0(R.string.dashboard_label, routingComposer);
                    TellarioColors colors = (TellarioColors) serverRef;
                    long textColor = colors.text;
                    w1.k_2 titleWeight = w1.k_2.U;
                    v0.U0_2.b(title, null, textColor, Dimens.title, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, routingComposer, 196608, 0, 131026);
                    RoutingPresentation routingPresentation = (RoutingPresentation) primaryRef;
                    String modeSubtitle = routingPresentation.modeSubtitle;
                    long mutedColor = colors.muted;
                    long bodySize = Dimens.body;
                    long subtitleSpacing = W4.k_2.y(14);
                    v0.U0_2.b(modeSubtitle, null, mutedColor, bodySize, null, 0L, null, subtitleSpacing, 0, false, 0, 0, null, routingComposer, 0, 6, 130034);
                    // This branch has three a0 calls, each matched by one q(true), and its W call
                    // is matched by q(false). Keep these counts balanced when adding or removing
                    // children.
                    routingComposer.q(true);
                    // The clear button only appears while bypass packages are selected
                    if (!((Collection) (Set) ((androidx.compose.runtime.X_2) onActionRef).getValue()).isEmpty()) {
                        // Each side of the condition passes its own constant key to W before the
                        // shared q(false), so both paths make the same sequence of calls.
                        routingComposer.W(355975333);
                        SettingsViewModel settingsViewModel = (SettingsViewModel) subscriptionUrlRef;
                        boolean viewModelChanged = routingComposer.i(settingsViewModel);
                        Object clearAction = routingComposer.L();
                        // The clearBypassPackages reference is built only when i reports
                        // settingsViewModel as changed or L returns the empty marker. Otherwise
                        // the object returned by L is reused as the click handler.
                        if (viewModelChanged || clearAction == emptySlot) {
                            clearAction = new ViewModelActionRef(0, settingsViewModel, SettingsViewModel.class, "clearBypassPackages", "clearBypassPackages()Lkotlinx/coroutines/Job;", 8, 2);
                            routingComposer.h0(clearAction);
                        }
                        m4.a_2 onClear = (m4.a_2) clearAction;
                        I0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.f(modifier, 48, 0.0f, 2);
                        j0.d_2 buttonShape = j0.e_2.b(15);
                        long buttonColor = colors.surfaceStrong;
                        // The button content is AboutContent variant 21, and the button colour
                        // comes from colors.surfaceStrong.
                        E0.g_2 buttonContent = E0.h_2.e(-283004571, new AboutContent(colors, 21), routingComposer);
                        ComposeUi.SurfaceButton(onClear, buttonModifier, false, buttonShape, buttonColor, null, 0.0f, buttonContent, routingComposer, 12582960, 100);
                    } else {
                        routingComposer.W(320275454);
                    }
                    routingComposer.q(false);
                    routingComposer.q(true);
                    // After the second q(true), the selected-count text is drawn in the accent
                    // colour, followed by the text field.
                    v0.U0_2.b(routingPresentation.selectedCountText, null, colors.accent, bodySize, w1.k_2.V, 0L, null, 0L, 0, false, 0, 0, null, routingComposer, 196608, 0, 131026);
                    androidx.compose.runtime.X_2 textState = (androidx.compose.runtime.X_2) profileRef;
                    String textValue = (String) textState.getValue();
                    I0.p_2 fieldModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 56, 0.0f, 2);
                    j0.d_2 fieldShape = j0.e_2.b(17);
                    v0.I_2 fieldDefaults = v0.I_2.a;
                    long accentColor = colors.accent;
                    long lineColor = colors.line;
                    // The field colours use colors.text twice, colors.accent twice and
                    // colors.line, so all of them follow the palette stored in server.
                    v0.K0_2 fieldColors = v0.I_2.c(colors.text, colors.text, 0L, 0L, accentColor, accentColor, lineColor, routingComposer, 2147477244);
                    // The onValueChange callback wraps textState and is rebuilt only when g
                    // reports that state as changed or L returns the empty marker. The field shows
                    // textState's current value and passes two AboutContent slots, variants 22 and
                    // 23.
                    boolean stateChanged = routingComposer.g(textState);
                    Object onValueChange = routingComposer.L();
                    if (stateChanged || onValueChange == emptySlot) {
                        onValueChange = new CallbackAction(textState, 7);
                        routingComposer.h0(onValueChange);
                    }
                    v0.P_2.a(textValue, (m4.c_2) onValueChange, fieldModifier, false, null, null, E0.h_2.e(-474915441, new AboutContent(colors, 22), routingComposer), E0.h_2.e(-850748912, new AboutContent(colors, 23), routingComposer), null, null, null, true, 0, 0, null, fieldShape, fieldColors, routingComposer, 113246592, 12582912, 1965688);
                    // This is the third q(true), pairing with the outer node's a0 call.
                    routingComposer.q(true);
                } else {
                    routingComposer.R();
                }
                return unit;
            default:
                androidx.compose.runtime.n_2 subscriptionComposer = (androidx.compose.runtime.n_2) composerObj;
                int subscriptionChanged = ((Integer) changedObj).intValue();
                // This uses the same gating as tag 1: O decides from bit 0 and whether the low two
                // bits differ from 2, and R runs otherwise.
                if (subscriptionComposer.O(subscriptionChanged & 1, (subscriptionChanged & 3) != 2)) {
                    // The three-node sequence is the same as in tag 1, but this outer node uses
                    // padding 16 and spacing 12.
                    I0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, 16);
                    f0.c_2 startArrangement = f0.k_2.a;
                    f0.h_2 spacing = new f0.h_2(12);
                    I0.f_2 startAlignment = I0.c_2.c0;
                    f0.w_2 outerPolicy = f0.v_2.a(spacing, startAlignment, subscriptionComposer, 6);
                    int outerHash = subscriptionComposer.P;
                    androidx.compose.runtime.f0_2 outerLocals = subscriptionComposer.m();
                    I0.p_2 outerModifier = I0.a_2.c(paddedModifier, subscriptionComposer);
                    h1.j.P.getClass();
                    h1.y_2 nodeFactory = h1.i_2.b;
                    subscriptionComposer.a0();
                    if (subscriptionComposer.O) {
                        subscriptionComposer.l(nodeFactory);
                    } else {
                        subscriptionComposer.k0();
                    }
                    h1.h_2 setPolicy = h1.i_2.e;
                    androidx.compose.runtime.b_2.B(subscriptionComposer, outerPolicy, setPolicy);
                    h1.h_2 setLocals = h1.i_2.d;
                    androidx.compose.runtime.b_2.B(subscriptionComposer, outerLocals, setLocals);
                    h1.h_2 setHash = h1.i_2.f;
                    if (subscriptionComposer.O || !n4.k_2.a(subscriptionComposer.L(), Integer.valueOf(outerHash))) {
                        D.l_2.t(outerHash, subscriptionComposer, outerHash, setHash);
                    }
                    h1.h_2 setModifier = h1.i_2.c;
                    androidx.compose.runtime.b_2.B(subscriptionComposer, outerModifier, setModifier);
                    I0.p_2 rowFill = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                    I0.g_2 centerAlignment = I0.c_2.a0;
                    f0.U_2 rowPolicy = f0.S_2.a(f0.k_2.a, centerAlignment, subscriptionComposer, 48);
                    int rowHash = subscriptionComposer.P;
                    androidx.compose.runtime.f0_2 rowLocals = subscriptionComposer.m();
                    I0.p_2 rowModifier = I0.a_2.c(rowFill, subscriptionComposer);
                    subscriptionComposer.a0();
                    if (subscriptionComposer.O) {
                        subscriptionComposer.l(nodeFactory);
                    } else {
                        subscriptionComposer.k0();
                    }
                    androidx.compose.runtime.b_2.B(subscriptionComposer, rowPolicy, setPolicy);
                    androidx.compose.runtime.b_2.B(subscriptionComposer, rowLocals, setLocals);
                    if (subscriptionComposer.O || !n4.k_2.a(subscriptionComposer.L(), Integer.valueOf(rowHash))) {
                        D.l_2.t(rowHash, subscriptionComposer, rowHash, setHash);
                    }
                    androidx.compose.runtime.b_2.B(subscriptionComposer, rowModifier, setModifier);
                    I0.p_2 weightedModifier = f0.V_2.a();
                    f0.w_2 innerPolicy = f0.v_2.a(f0.k_2.c, startAlignment, subscriptionComposer, 0);
                    int innerHash = subscriptionComposer.P;
                    androidx.compose.runtime.f0_2 innerLocals = subscriptionComposer.m();
                    I0.p_2 innerModifier = I0.a_2.c(weightedModifier, subscriptionComposer);
                    subscriptionComposer.a0();
                    if (subscriptionComposer.O) {
                        subscriptionComposer.l(nodeFactory);
                    } else {
                        subscriptionComposer.k0();
                    }
                    androidx.compose.runtime.b_2.B(subscriptionComposer, innerPolicy, setPolicy);
                    androidx.compose.runtime.b_2.B(subscriptionComposer, innerLocals, setLocals);
                    if (subscriptionComposer.O || !n4.k_2.a(subscriptionComposer.L(), Integer.valueOf(innerHash))) {
                        D.l_2.t(innerHash, subscriptionComposer, innerHash, setHash);
                    }
                    androidx.compose.runtime.b_2.B(subscriptionComposer, innerModifier, setModifier);
                    // The title uses Dimens.headline rather than Dimens.title, and the description
                    // below it uses Dimens.body in the muted colour.
                    String title = Z3.q_2.b0(R.string.subscription_url_label, subscriptionComposer);
                    TellarioColors colors = (TellarioColors) profileRef;
                    long textColor = colors.text;
                    w1.k_2 titleWeight = w1.k_2.U;
                    v0.U0_2.b(title, null, textColor, Dimens.headline, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, subscriptionComposer, 196608, 0, 131026);
                    String description = Z3.q_2.b0(R.string.subscription_url_description, subscriptionComposer);
                    long mutedColor = colors.muted;
                    long bodySize = Dimens.body;
                    v0.U0_2.b(description, null, mutedColor, bodySize, null, 0L, null, 0L, 0, false, 0, 0, null, subscriptionComposer, 0, 0, 131058);
                    subscriptionComposer.q(true);
                    // showInputState drives both the toggle and the input condition. StateToggle
                    // is rebuilt only when g reports this state as changed or L returns the empty
                    // marker, and the button content ProviderStatusContent receives the same
                    // state.
                    androidx.compose.runtime.X_2 showInputState = (androidx.compose.runtime.X_2) serverRef;
                    boolean stateChanged = subscriptionComposer.g(showInputState);
                    Object toggleAction = subscriptionComposer.L();
                    if (stateChanged || toggleAction == emptySlot) {
                        toggleAction = new StateToggle(showInputState, 9);
                        subscriptionComposer.h0(toggleAction);
                    }
                    ComposeUi.SurfaceButton((m4.a_2) toggleAction, null, false, j0.e_2.b(15), P0.p_2.b(0.14f, colors.accent), null, 0.0f, E0.h_2.e(1869538198, new ProviderStatusContent(colors, showInputState, 3), subscriptionComposer), subscriptionComposer, 12582912, 102);
                    subscriptionComposer.q(true);
                    // The input is shown when toggled open or when no subscription exists yet
                    if (((Boolean) showInputState.getValue()).booleanValue() || ((List) ((androidx.compose.runtime.X_2) subscriptionUrlRef).getValue()).isEmpty()) {
                        // Example: with showInputState false and an empty subscription list, the
                        // input still appears. With showInputState false and one URL in the list,
                        // it is hidden and W receives the other key.
                        subscriptionComposer.W(710564790);
                        androidx.compose.runtime.n_2 inputComposer = subscriptionComposer;
                        HomeViewModel homeViewModel = (HomeViewModel) primaryRef;
                        boolean viewModelChanged = inputComposer.i(homeViewModel);
                        Object addAction = inputComposer.L();
                        if (viewModelChanged || addAction == emptySlot) {
                            // This is built only when i reports homeViewModel as changed or L
                            // returns the empty marker. It refers to
                            // HomeViewModel.addSubscriptionUrl, which takes the entered String.
                            addAction = new N0.y_2(1, homeViewModel, HomeViewModel.class, "addSubscriptionUrl", "addSubscriptionUrl(Ljava/lang/String;)V", 0, 12);
                            inputComposer.h0(addAction);
                        }
                        // The input also receives the current value of the Boolean state in
                        // onAction and the view model's effectsFlow.
                        ComposeUi.SubscriptionUrlInput((m4.c_2) ((n4.i_2) addAction), null, true, (Boolean) ((androidx.compose.runtime.X_2) onActionRef).getValue(), homeViewModel.effectsFlow, inputComposer, 384, 2);
                    } else {
                        subscriptionComposer.W(691670228);
                    }
                    subscriptionComposer.q(false);
                    // As in tag 1, this third q(true) balances the last of the three a0 calls,
                    // while the q(false) above pairs with W.
                    subscriptionComposer.q(true);
                } else {
                    subscriptionComposer.R();
                }
                return unit;
        }
    }

    /**
     * This constructor serves tag 1 and the default branch, and the caller must store the types
     * listed on tag for the chosen value. onAction must be a state holder because both non-zero
     * branches call getValue on it.
     */
    public MainScreenContent(Object primary, Object server, Object profile, Object subscriptionUrl, androidx.compose.runtime.X_2 onAction, int tag) {
        this.tag = tag;
        this.primary = primary;
        this.server = server;
        this.profile = profile;
        this.subscriptionUrl = subscriptionUrl;
        this.onAction = onAction;
    }
}
