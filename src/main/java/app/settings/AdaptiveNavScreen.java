/*
 * Draws an adaptive navigation screen inside a BoxWithConstraints scope, picking a side rail or a
 * bottom dock from the expanded flag and the measured width. The constructor captures the layout
 * flags, state holders, nodes and data sources once, and i reads them on every run. When not
 * compact, it builds a padded row holding the optional side rail, then a box with the routed
 * content and, if chosen, the bottom dock on top. It then shows an animated overlay driven by
 * compact, an error dialog when errorState holds a message and the screen is not compact, and a
 * back handler. The same X_2 holders, pendingResult and sheetState above all, are passed to
 * several callbacks, so those callbacks share that state.
 */
package app.settings;



import app.core.NavNode;
import app.core.NavState;
import app.core.Settings;
import app.data.Presentation;
import app.data.Repository;
import app.dialogs.DialogMessage;
import app.widgets.ErrorDialogTitle;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Holds only final values set in the constructor; all drawing logic lives in i, which is rebuilt
 * from these fields each time it runs.
 */
public final class AdaptiveNavScreen implements m4.f_2 {
    /**
     * Forces the side-rail layout at any width and turns on the 5% content inset.
     */
    public final boolean expanded;
    /**
     * When true, the row with rail, routed content and dock is skipped, the overlay is shown, any
     * error dialog is suppressed and back handling is enabled.
     */
    public final boolean compact;
    /**
     * A non-null tab enables back handling; its ordinal, or -1 when null, is part of the back
     * handler's rebuild check.
     */
    public final Tab selectedTab;
    /**
     * Compared against Route.HOME for back handling and handed to both navigation bars and the
     * routed content.
     */
    public final Route route;
    public final NavState navState;
    public final androidx.compose.runtime.X_2 menuOpen;
    public final Presentation presentation;
    public final androidx.compose.runtime.X_2 scrollState;
    public final androidx.compose.runtime.X_2 listState;
    public final androidx.compose.runtime.X_2 sheetState;
    /**
     * Given, with sheetState, to both NavSelectCallback variants and to the back handler.
     */
    public final androidx.compose.runtime.X_2 pendingResult;
    public final String startRoute;
    public final NavNode homeNode;
    public final NavNode detailNode;
    public final Repository repository;
    public final Settings settings;
    public final List items;
    public final androidx.compose.runtime.X_2 badges;
    public final NavNode bottomNode;
    public final androidx.compose.runtime.X_2 bottomState;
    /**
     * Read on every run of i; its value is cast to DialogMessage and may be null.
     */
    public final androidx.compose.runtime.X_2 errorState;

    public AdaptiveNavScreen(boolean expanded, boolean compact, Tab selectedTab,
            Route route,
            NavState navState,
            androidx.compose.runtime.X_2 menuOpen, Presentation presentation,
            androidx.compose.runtime.X_2 scrollState,
            androidx.compose.runtime.X_2 listState,
            androidx.compose.runtime.X_2 sheetState,
            androidx.compose.runtime.X_2 pendingResult,
            String startRoute, NavNode homeNode, NavNode detailNode, Repository repository, Settings settings, List items,
            androidx.compose.runtime.X_2 badges, NavNode bottomNode, androidx.compose.runtime.X_2 bottomState,
            androidx.compose.runtime.X_2 errorState) {
        this.expanded = expanded;
        this.compact = compact;
        this.selectedTab = selectedTab;
        this.route = route;
        this.navState = navState;
        this.menuOpen = menuOpen;
        this.presentation = presentation;
        this.scrollState = scrollState;
        this.listState = listState;
        this.sheetState = sheetState;
        this.pendingResult = pendingResult;
        this.startRoute = startRoute;
        this.homeNode = homeNode;
        this.detailNode = detailNode;
        this.repository = repository;
        this.settings = settings;
        this.items = items;
        this.badges = badges;
        this.bottomNode = bottomNode;
        this.bottomState = bottomState;
        this.errorState = errorState;
    }

    @Override // m4.f_2
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        f0.u_2 scope = (f0.u_2) scopeArg;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        int changed = (Integer) changedArg;
        n4.k_2.e(scope, "$this$BoxWithConstraints");
        // When neither bit of 6 is set, bit 4 or bit 2 is added from composer.g(scope). For
        // example, changed 0 with g false becomes 2, and 2 & 0x13 is 2, which is not 18, so the
        // check below is passed true.
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            // Truncates the float width to an int before the 720 threshold test.
            int maxWidth = (int) scope.b();
            boolean expanded = this.expanded;
            // Side rail on expanded or wide screens, bottom dock otherwise.
            NavLayout layout;
            // Examples: not expanded at width 600 gives BOTTOM_DOCK, width 900 gives SIDE_RAIL,
            // and exactly 720 also gives SIDE_RAIL. Expanded at width 400 still gives SIDE_RAIL.
            if (!expanded && maxWidth < 720) {
                layout = NavLayout.BOTTOM_DOCK;
            } else {
                layout = NavLayout.SIDE_RAIL;
            }
            TellarioColors colors = (TellarioColors) composer.k(AppTheme.localColors);
            f0.N_2 contentPadding;
            if (expanded) {
                // Inset the content by 5% of the available space.
                float width = scope.b();
                float height = scope.a();
                androidx.compose.runtime.V0_2 screenLocal = ScreenLocals.current;
                // Example: width 1000 and height 800 give horizontal 50 and vertical 40, so the
                // padding is (50, 40, 50, 40).
                float horizontal = width * 0.05F;
                float vertical = height * 0.05F;
                contentPadding = new f0.N_2(horizontal, vertical, horizontal, vertical);
            } else {
                // Without expanded, the content gets no inset at all.
                float zero = 0;
                contentPadding = new f0.N_2(zero, zero, zero, zero);
            }
            // Marker compared with values read from composer.L() to detect a slot that has never
            // been filled.
            androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
            Presentation presentation = this.presentation;
            androidx.compose.runtime.X_2 scrollState = this.scrollState;
            androidx.compose.runtime.X_2 listState = this.listState;
            androidx.compose.runtime.X_2 sheetState = this.sheetState;
            Repository repository = this.repository;
            boolean compact = this.compact;
            Tab selectedTab = this.selectedTab;
            Route route = this.route;
            androidx.compose.runtime.X_2 menuOpen = this.menuOpen;
            androidx.compose.runtime.X_2 pendingResult = this.pendingResult;
            // The whole row, rail, routed content and dock are emitted only in this branch, so a
            // compact screen draws just the overlay, dialog and back handler.
            if (!compact) {
                composer.W(-1503791736);
                I0.m_2 modifier = I0.m_2.a;
                I0.p_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                I0.p_2 background = androidx.compose.foundation.a_2.b(fillMaxSize, colors.background, P0.H_2.a);
                WeakHashMap insetsCache = f0.c0_2.v;
                f0.Y_2 insets = f0.c_2.e(composer).k;
                f0.K_2 insetsModifier = new f0.K_2(insets);
                g1.g_2 inspectorInfo = f0.e0_2.a;
                // The order is background over the full size, then the insets modifier, then
                // contentPadding, so the background extends under the padding.
                I0.p_2 padded = androidx.compose.foundation.layout.a_2.f(
                        I0.a_2.a(background, new Z.e_2(2, insetsModifier)), contentPadding);
                f0.U_2 rowPolicy = f0.S_2.a(f0.k_2.a, I0.c_2.Z, composer, 0);
                int rowKey = composer.P;
                androidx.compose.runtime.f0_2 rowLocals = composer.m();
                I0.p_2 rowModifier = I0.a_2.c(padded, composer);
                h1.j.P.getClass();
                h1.y_2 constructor = h1.i_2.b;
                // The same sequence of a0, then l or k0 by composer.O, then measure policy,
                // locals, key hash and modifier repeats for the outer and inner boxes below. The
                // key hash is written only when composer.O is set or the stored value differs from
                // the key.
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
                if (composer.O || !n4.k_2.a(composer.L(), rowKey)) {
                    D.l_2.t(rowKey, composer, rowKey, setKeyHash);
                }
                h1.h_2 setModifier = h1.i_2.c;
                androidx.compose.runtime.b_2.B(composer, rowModifier, setModifier);
                NavLayout sideRail = NavLayout.SIDE_RAIL;
                String startRoute = this.startRoute;
                if (layout == sideRail) {
                    composer.W(-2024513052);
                    // The callback is rebuilt when either holder check reports true or the slot
                    // still holds the empty marker; otherwise the stored object is reused. Variant
                    // 0 is the rail's callback.
                    boolean invalid = composer.g(pendingResult) | composer.g(sheetState);
                    Object onSelect = composer.L();
                    if (invalid || onSelect == empty) {
                        onSelect = new NavSelectCallback(pendingResult, sheetState, 0);
                        composer.h0(onSelect);
                    }
                    NavigationBars.sideRail(route, startRoute, (m4.c_2) onSelect, composer, 0);
                } else {
                    composer.W(-2038747198);
                }
                composer.q(false);
                // The weight plus full height gives the content box whatever width the rail leaves
                // in the row.
                I0.p_2 weight = f0.V_2.a();
                I0.p_2 fillMaxHeight = androidx.compose.foundation.layout.c_2.b;
                I0.p_2 outerModifierIn = weight.h(fillMaxHeight);
                f1.H_2 outerPolicy = f0.q_2.e(I0.c_2.R, false);
                int outerKey = composer.P;
                androidx.compose.runtime.f0_2 outerLocals = composer.m();
                I0.p_2 outerModifier = I0.a_2.c(outerModifierIn, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.k0();
                }
                androidx.compose.runtime.b_2.B(composer, outerPolicy, setMeasurePolicy);
                androidx.compose.runtime.b_2.B(composer, outerLocals, setLocals);
                if (composer.O || !n4.k_2.a(composer.L(), outerKey)) {
                    D.l_2.t(outerKey, composer, outerKey, setKeyHash);
                }
                androidx.compose.runtime.b_2.B(composer, outerModifier, setModifier);
                // Both layouts use full height and pass 1.0F to c_2.c. The side-rail case first
                // passes the modifier through c_2.o with 1200.
                I0.p_2 innerModifierIn = fillMaxHeight.h(layout == sideRail
                        ? androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.o(modifier, 1200),
                        1.0F) : androidx.compose.foundation.layout.c_2.c(modifier, 1.0F));
                f1.H_2 innerPolicy = f0.q_2.e(I0.c_2.Q, false);
                int innerKey = composer.P;
                androidx.compose.runtime.f0_2 innerLocals = composer.m();
                I0.p_2 innerModifier = I0.a_2.c(innerModifierIn, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.k0();
                }
                androidx.compose.runtime.b_2.B(composer, innerPolicy, setMeasurePolicy);
                androidx.compose.runtime.b_2.B(composer, innerLocals, setLocals);
                if (composer.O || !n4.k_2.a(composer.L(), innerKey)) {
                    D.l_2.t(innerKey, composer, innerKey, setKeyHash);
                }
                androidx.compose.runtime.b_2.B(composer, innerModifier, setModifier);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                // Unlike the callbacks, the transition spec checks no inputs and is created only
                // once, when the slot is empty.
                Object transitionSpec = composer.L();
                if (transitionSpec == empty) {
                    transitionSpec = new RouteTransitions(0);
                    composer.h0(transitionSpec);
                }
                m4.c_2 transitions = (m4.c_2) transitionSpec;
                List items = this.items;
                androidx.compose.runtime.X_2 badges = this.badges;
                NavNode homeNode = this.homeNode;
                NavNode detailNode = this.detailNode;
                Settings settings = this.settings;
                // Emits the routed content for route under the label "root-route", with
                // RouteContent receiving the twelve values it draws from.
                F.f_2.b(route, fillMaxSize, transitions, null, "root-route", null,
                        E0.h_2.e(-1364322252, new RouteContent(homeNode, detailNode, repository, presentation, settings,
                                selectedTab, sheetState, menuOpen, scrollState, listState, items, badges), composer),
                        composer, 1597872, 40);
                // The dock is emitted after the routed content in the same box and aligned with
                // I0.c_2.X. Its callback uses variant 1 with the same two holders.
                if (layout == NavLayout.BOTTOM_DOCK) {
                    composer.W(1609714123);
                    I0.p_2 dockModifier = boxScope.a(modifier, I0.c_2.X);
                    boolean invalid = composer.g(pendingResult) | composer.g(sheetState);
                    Object onSelect = composer.L();
                    if (invalid || onSelect == empty) {
                        onSelect = new NavSelectCallback(pendingResult, sheetState, 1);
                        composer.h0(onSelect);
                    }
                    NavigationBars.bottomDock(route, startRoute, dockModifier, (m4.c_2) onSelect, composer, 0);
                } else {
                    composer.W(1592099086);
                }
                // These counts track the structure above: one q(false) after the dock branch, then
                // one q(true) for each of the three a0 sequences. Adding or removing a box means
                // changing them.
                composer.q(false);
                composer.q(true);
                composer.q(true);
                composer.q(true);
            } else {
                composer.W(-1517834333);
            }
            composer.q(false);
            I0.p_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // Enter gets 340 and exit gets 260 as the first argument to a0.e_2.m. The animated
            // content becomes visible with compact.
            Z.P_2 enter = Z.K_2.c(a0.e_2.m(340, 0, null, 6), 2);
            Z.Q_2 exit = Z.K_2.d(a0.e_2.m(260, 0, null, 6), 2);
            NavState navState = this.navState;
            androidx.compose.runtime.X_2 bottomState = this.bottomState;
            NavNode bottomNode = this.bottomNode;
            // The overlay receives nine values, including expanded and bottomState, which the row
            // content does not use.
            androidx.compose.animation.a_2.d(compact, fillMaxSize, enter, exit, null,
                    E0.h_2.e(-655858265, new OverlayContent(bottomNode, navState, expanded, menuOpen, repository,
                            presentation, scrollState, listState, bottomState), composer), composer, 200112, 16);
            DialogMessage message = (DialogMessage) errorState.getValue();
            // A pending message is ignored while compact, so no dialog appears in that mode.
            // errorState itself is left unchanged here.
            if (message == null || compact) {
                message = null;
            }
            if (message == null) {
                composer.W(-1498620193);
                composer.q(false);
            } else {
                composer.W(-1498620192);
                // The dismiss action is rebuilt when the repository or message check flags a
                // change; both button variants and the title use the same message.
                boolean invalid = composer.i(repository) | composer.g(message);
                Object onDismiss = composer.L();
                if (invalid || onDismiss == empty) {
                    onDismiss = new ErrorDialogAction(repository, message, 0);
                    composer.h0(onDismiss);
                }
                v0.i_2.a((m4.a_2) onDismiss, E0.h_2.e(2085843409, new ErrorDialogButton(repository, message, 0), composer), null,
                        E0.h_2.e(477012879, new ErrorDialogButton(repository, message, 1), composer), NavigationBars.dialogIcon,
                        E0.h_2.e(-1936232916, new ErrorDialogTitle(1, message), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772592);
                composer.q(false);
            }
            // Example: not compact, no selected tab and route HOME gives false; any one of
            // compact, a selected tab or another route gives true.
            boolean backEnabled = compact || selectedTab != null || route != Route.HOME;
            // The handler's rebuild check covers the nine values it captures. Route affects only
            // backEnabled, not the handler.
            boolean invalid = composer.h(compact) | composer.g(navState) | composer.g(menuOpen) | composer.i(presentation)
                    | composer.g(scrollState) | composer.g(listState)
                    | composer.e(selectedTab == null ? -1 : selectedTab.ordinal()) | composer.g(sheetState)
                    | composer.g(pendingResult);
            Object onBack = composer.L();
            if (invalid || onBack == empty) {
                BackPressHandler handler = new BackPressHandler(compact, navState, selectedTab, menuOpen, presentation,
                        scrollState, listState, sheetState, pendingResult);
                composer.h0(handler);
                onBack = handler;
            }
            // Passes backEnabled with the handler, so the handler object exists even while
            // backEnabled is false.
            a.a_2.y(backEnabled, (m4.a_2) onBack, composer, 0, 0);
        } else {
            composer.R();
        }
        // Both the full run and the skipped run return the same Y3.y_2.a value.
        return Y3.y_2.a;
    }
}
