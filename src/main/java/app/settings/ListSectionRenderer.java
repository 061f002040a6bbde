/*
 * Composes three kinds of lazy-list content. Kinds 0 and 1 each render a titled ComposeUi.Section
 * wrapping SettingsTogglesContent. Kind 2 renders a sticky header row with a title, a count badge
 * when the list is not empty, and a clickable card. That card's action and enabled state come from
 * the list, the selected state and the loading and error states. Each constructor fixes kind, and
 * two fields change meaning with it. For kinds 0 and 1, payload is a SettingsViewModel and
 * viewModel a state holder; for kind 2, payload is a List and viewModel a HomeViewModel.
 */
package app.settings;

import java.util.List;

public final class ListSectionRenderer implements m4.f_2 {
    public final int kind;
    public final Object payload;
    public final Object viewModel;
    public final TellarioColors theme;
    public final androidx.compose.runtime.X_2 selectedServerState;
    public final androidx.compose.runtime.X_2 loadingState;
    public final androidx.compose.runtime.X_2 errorState;

    /**
     * Builds kind 2; the list feeds both the badge count and the enabled check.
     */
    public ListSectionRenderer(TellarioColors theme, List list, androidx.compose.runtime.X_2 selectedServerState,
            app.home.HomeViewModel viewModel, androidx.compose.runtime.X_2 loadingState,
            androidx.compose.runtime.X_2 errorState) {
        this.kind = 2;
        this.theme = theme;
        this.payload = list;
        this.selectedServerState = selectedServerState;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Object i(Object scopeObj, Object composerObj, Object changedObj) {
        g0.c_2 scope = (g0.c_2) scopeObj;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
        // The flags must arrive as an Integer or the cast throws.
        int changed = (Integer) changedObj;
        Y3.y_2 unit = Y3.y_2.a;
        Object viewModelObj = this.viewModel;
        Object payloadObj = this.payload;
        switch (this.kind) {
            case 0:
                n4.k_2.e(scope, "$this$item");
                // The second argument to composer.O is false only when changed & 17 equals 16:
                // changed 16 gives false, while 0 or 17 give true. When O returns false,
                // composer.R() is the only call.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    String title = Z3.q_2.b0(2131689802, composer);
                    app.home.SettingsViewModel settingsViewModel = (app.home.SettingsViewModel) payloadObj;
                    androidx.compose.runtime.X_2 viewModelState = (androidx.compose.runtime.X_2) viewModelObj;
                    // Kind 0 passes theme before errorState to SettingsTogglesContent, and kind 1
                    // passes them the other way round. Each order mirrors the parameter order of
                    // that kind's constructor.
                    ComposeUi.Section(title, E0.h_2.e(-733445830, new SettingsTogglesContent(settingsViewModel,
                            this.selectedServerState, this.loadingState, this.theme, this.errorState, viewModelState),
                            composer), composer, 48);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                n4.k_2.e(scope, "$this$item");
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    String title = Z3.q_2.b0(2131689821, composer);
                    app.home.SettingsViewModel settingsViewModel = (app.home.SettingsViewModel) payloadObj;
                    androidx.compose.runtime.X_2 viewModelState = (androidx.compose.runtime.X_2) viewModelObj;
                    ComposeUi.Section(title, E0.h_2.e(-1412445732, new SettingsTogglesContent(settingsViewModel,
                            this.selectedServerState, this.loadingState, this.errorState, this.theme, viewModelState),
                            composer), composer, 48);
                } else {
                    composer.R();
                }
                return unit;
            default:
                n4.k_2.e(scope, "$this$stickyHeader");
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    I0.m_2 modifier = I0.m_2.a;
                    I0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    TellarioColors colors = this.theme;
                    A.a_2 rectangleShape = P0.H_2.a;
                    I0.p_2 rowModifier = androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.a_2.b(fillWidth, colors.background, rectangleShape), 56, 0.0F, 2);
                    I0.g_2 centerVertically = I0.c_2.a0;
                    f0.c_2 defaultArrangement = f0.k_2.a;
                    // The row's measure policy comes from Dimens.headerArrangement with vertical
                    // centring. Below, it is set on the node before the local map, the composite
                    // key and the materialized modifier, in that order.
                    f0.U_2 rowPolicy = D.l_2.i(Dimens.headerArrangement, centerVertically, composer, 48);
                    int compositeKey = composer.P;
                    androidx.compose.runtime.f0_2 localMap = composer.m();
                    I0.p_2 materializedRow = I0.a_2.c(rowModifier, composer);
                    h1.j.P.getClass();
                    h1.y_2 nodeFactory = h1.i_2.b;
                    // Row node
                    composer.a0();
                    // composer.O chooses between creating a node with nodeFactory and calling
                    // composer.k0(); the badge box repeats the same pattern.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    h1.h_2 setMeasurePolicy = h1.i_2.e;
                    androidx.compose.runtime.b_2.B(composer, rowPolicy, setMeasurePolicy);
                    h1.h_2 setLocalMap = h1.i_2.d;
                    androidx.compose.runtime.b_2.B(composer, localMap, setLocalMap);
                    h1.h_2 setCompositeKey = h1.i_2.f;
                    // The composite key is written when composer.O is true or the stored value
                    // differs from compositeKey, so an unchanged key is not written again.
                    if (composer.O || !n4.k_2.a(composer.L(), compositeKey)) {
                        D.l_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    h1.h_2 setModifier = h1.i_2.c;
                    androidx.compose.runtime.b_2.B(composer, materializedRow, setModifier);
                    String title = Z3.q_2.b0(2131689604, composer);
                    long titleSize = Dimens.headerTextSize;
                    w1.k_2 titleWeight = w1.k_2.U;
                    v0.U0_2.b(title, null, colors.textPrimary, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 196608, 0, 131026);
                    List list = (List) payloadObj;
                    boolean empty = list.isEmpty();
                    long lineColor = colors.line;
                    // Both branches begin with composer.W, so the composer.q(false) after the if
                    // follows exactly one W on every path. The badge branch also calls q(true)
                    // first to pair with its own a0().
                    if (!empty) {
                        // Count badge box
                        composer.W(-940431819);
                        j0.d_2 badgeShape = j0.e_2.a();
                        I0.p_2 badgeModifier = androidx.compose.foundation.layout.a_2.h(F.f_2.f(
                                androidx.compose.foundation.a_2.b(modifier, colors.accent, badgeShape), 1, lineColor,
                                j0.e_2.a()), 9, 4);
                        f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.Q, false);
                        int badgeKey = composer.P;
                        androidx.compose.runtime.f0_2 badgeLocalMap = composer.m();
                        I0.p_2 materializedBadge = I0.a_2.c(badgeModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        androidx.compose.runtime.b_2.B(composer, boxPolicy, setMeasurePolicy);
                        androidx.compose.runtime.b_2.B(composer, badgeLocalMap, setLocalMap);
                        if (composer.O || !n4.k_2.a(composer.L(), badgeKey)) {
                            D.l_2.t(badgeKey, composer, badgeKey, setCompositeKey);
                        }
                        androidx.compose.runtime.b_2.B(composer, materializedBadge, setModifier);
                        // The badge text is the list size, e.g. 5 items show "5". An empty list
                        // never reaches here, so "0" is never shown.
                        String count = String.valueOf(list.size());
                        long countSize = Dimens.badgeTextSize;
                        w1.k_2 countWeight = w1.k_2.V;
                        v0.U0_2.b(count, null, colors.onAccent, countSize, countWeight, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 196608, 0, 131026);
                        composer.q(true);
                    } else {
                        composer.W(-962610211);
                    }
                    composer.q(false);
                    f0.d_2.b(f0.V_2.a(), composer);
                    androidx.compose.runtime.X_2 selectedState = this.selectedServerState;
                    boolean selectedChanged = composer.g(selectedState);
                    app.home.HomeViewModel homeViewModel = (app.home.HomeViewModel) viewModelObj;
                    boolean anyChanged = selectedChanged | composer.i(homeViewModel) | composer.i(list);
                    Object remembered = composer.L();
                    // The action is rebuilt when the selected state, the view model or the list is
                    // reported changed, or when the stored value is
                    // androidx.compose.runtime.k_2.a. RevocationReason variant 2 receives all
                    // three.
                    if (anyChanged || remembered == androidx.compose.runtime.k_2.a) {
                        remembered = new RevocationReason(homeViewModel, list, selectedState, 2);
                        composer.h0(remembered);
                    }
                    m4.a_2 onClick = (m4.a_2) remembered;
                    // Enabled needs a non-empty list, a false error state, and either no loading
                    // or a selected value already present. For example, 3 items with loading true
                    // and selected null gives false. The same with a selected value gives true,
                    // unless the error state is true.
                    boolean enabled = !list.isEmpty()
                            && (!((Boolean) this.loadingState.getValue()) || (Y3.i_2) selectedState.getValue() != null)
                            && !((Boolean) this.errorState.getValue());
                    // The corner radius is two more than Dimens.cornerRadius.
                    j0.d_2 buttonShape = j0.e_2.b(Dimens.cornerRadius + 2);
                    b0.u_2 border = G.k_2.a(1, lineColor);
                    E0.g_2 content = E0.h_2.e(-645291095, new HeaderButtonContent(colors, selectedState, 0), composer);
                    ComposeUi.ClickableCard(onClick, null, enabled, buttonShape, colors.surface, border, 0.0F, content,
                            composer, 12582912, 66);
                    // Pairs with the composer.a0() issued before the row's node setup, after all
                    // row children are emitted.
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit;
        }
    }

    /**
     * Fixes kind 0: payload holds the SettingsViewModel, and the last argument, stored as
     * viewModel, is a state holder.
     */
    public ListSectionRenderer(app.home.SettingsViewModel settingsViewModel,
            androidx.compose.runtime.X_2 selectedServerState, androidx.compose.runtime.X_2 loadingState,
            TellarioColors theme, androidx.compose.runtime.X_2 errorState, androidx.compose.runtime.X_2 viewModel) {
        this.kind = 0;
        this.payload = settingsViewModel;
        this.selectedServerState = selectedServerState;
        this.loadingState = loadingState;
        this.theme = theme;
        this.errorState = errorState;
        this.viewModel = viewModel;
    }

    /**
     * Fixes kind 1 with the same fields as the kind 0 constructor; only theme and errorState swap
     * positions.
     */
    public ListSectionRenderer(app.home.SettingsViewModel settingsViewModel,
            androidx.compose.runtime.X_2 selectedServerState, androidx.compose.runtime.X_2 loadingState,
            androidx.compose.runtime.X_2 errorState, TellarioColors theme, androidx.compose.runtime.X_2 viewModel) {
        this.kind = 1;
        this.payload = settingsViewModel;
        this.selectedServerState = selectedServerState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.theme = theme;
        this.viewModel = viewModel;
    }
}
