/*
 * Fills one of two settings list pages, chosen by the classId set in the constructor: 0 uses a
 * list, a RoutingPresentation and several state holders, 1 uses an action and an Android Context.
 * Both constructors put those two varying values in the shared payload and source fields, and o
 * casts them back by classId, so the pair always matches the constructor used. Each branch makes a
 * fixed sequence of g0.f_2.j calls on the $this$LazyColumn receiver, so sections appear in call
 * order.
 */
package app.settings;

import android.content.Context;
import app.home.SettingsViewModel;
import app.tellario.presentation.RoutingPresentation;
import java.util.List;

public final class SettingsPageItems implements m4.c_2 {
        /**
         * Only 0 and 1 are ever assigned; o treats 0 as the first page and sends any other value
         * to the default branch.
         */
        public final int classId;
        /**
         * Holds a List for classId 0 and an m4.a_2 action for classId 1.
         */
        public final Object payload;
        /**
         * Holds a RoutingPresentation for classId 0 and a Context for classId 1.
         */
        public final Object source;
        public final TellarioColors colors;
        public final SettingsViewModel viewModel;
        public final androidx.compose.runtime.X_2 state;
        public final androidx.compose.runtime.X_2 connectedState;
        public final androidx.compose.runtime.X_2 pingState;
        public final androidx.compose.runtime.X_2 serversState;
        public final androidx.compose.runtime.X_2 errorState;

        public SettingsPageItems(List list, TellarioColors tellarioColors, SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 state, RoutingPresentation routingPresentation, androidx.compose.runtime.X_2 connectedState, androidx.compose.runtime.X_2 pingState, androidx.compose.runtime.X_2 serversState, androidx.compose.runtime.X_2 errorState) {
            this.classId = 0;
            this.payload = list;
            this.colors = tellarioColors;
            this.viewModel = settingsViewModel;
            this.state = state;
            this.source = routingPresentation;
            this.connectedState = connectedState;
            this.pingState = pingState;
            this.serversState = serversState;
            this.errorState = errorState;
        }

        public SettingsPageItems(TellarioColors tellarioColors, SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 state, m4.a_2 action, Context context, androidx.compose.runtime.X_2 connectedState, androidx.compose.runtime.X_2 pingState, androidx.compose.runtime.X_2 serversState, androidx.compose.runtime.X_2 errorState) {
            this.classId = 1;
            this.colors = tellarioColors;
            this.viewModel = settingsViewModel;
            this.state = state;
            this.payload = action;
            this.source = context;
            this.connectedState = connectedState;
            this.pingState = pingState;
            this.serversState = serversState;
            this.errorState = errorState;
        }

        @Override
        public final Object o(Object obj) {
            int i = 0;
            int i2 = 3;
            Y3.y_2 unit = Y3.y_2.a;
            switch (this.classId) {
                case 0:
                    g0.f_2 scope = (g0.f_2) obj;
                    n4.k_2.e(scope, "$this$LazyColumn");
                    g0.f_2.j(scope, null, new E0.g_2(220149948, new AboutItemLambda(this.colors, 2), true), 3);
                    g0.f_2.j(scope, null, new E0.g_2(-763135501, new ProviderListItems(this.viewModel, this.state, i), true), 3);
                    LazyItemLambda lazyItemLambda = new LazyItemLambda((RoutingPresentation) this.source, 4, this.viewModel);
                    E0.g_2 routingContent = new E0.g_2(36439028, lazyItemLambda, true);
                    androidx.compose.runtime.X_2 connected = this.connectedState;
                    androidx.compose.runtime.X_2 ping = this.pingState;
                    g0.f_2.j(scope, null, routingContent, 3);
                    g0.f_2.j(scope, null, new E0.g_2(836013557, new ScreenSection((RoutingPresentation) this.source, this.colors, connected, this.viewModel, ping), true), 3);
                    // Three cases: an empty serversState list adds AboutItemLambda variant 3,
                    // servers with an empty payload list add variant 4, and only otherwise is one
                    // entry per payload item added.
                    if (((List) this.serversState.getValue()).isEmpty()) {
                        g0.f_2.j(scope, null, new E0.g_2(-971764713, new AboutItemLambda(this.colors, i2), true), 3);
                    } else {
                        List list = (List) this.payload;
                        if (list.isEmpty()) {
                            g0.f_2.j(scope, null, new E0.g_2(590257088, new AboutItemLambda(this.colors, 4), true), 3);
                        } else {
                            PackageNameProperty property = PackageNameProperty.PACKAGE_NAME;
                            // scope.k gets the item count, IndexedLookup(list), which returns each
                            // item's PACKAGE_NAME, IndexedLookup(5, list), whose default branch
                            // returns null, and an ItemRenderer over the same list.
                            scope.k(list.size(), new IndexedLookup(list), new IndexedLookup(5, list), new E0.g_2(-632812321, new ItemRenderer(list, this.viewModel, this.pingState, 2), true));
                        }
                    }
                    // The error section and footer come after the if/else, so they follow the
                    // items in every case.
                    g0.f_2.j(scope, null, new E0.g_2(1635588086, new ProviderListItems(this.viewModel, this.errorState, 1), true), 3);
                    g0.f_2.j(scope, null, ComposeUi.footer, 3);
                    return unit;
                default:
                    g0.f_2 lazyScope = (g0.f_2) obj;
                    n4.k_2.e(lazyScope, "$this$LazyColumn");
                    AboutItemLambda aboutItemLambda = new AboutItemLambda(this.colors, 5);
                    E0.g_2 headerContent = new E0.g_2(-1787150382, aboutItemLambda, true);
                    g0.f_2.j(lazyScope, null, headerContent, 3);
                    ProviderListItems providerListItems = new ProviderListItems(this.viewModel, this.state, 5);
                    E0.g_2 providerContent = new E0.g_2(536646857, providerListItems, true);
                    g0.f_2.j(lazyScope, null, providerContent, 3);
                    E0.g_2 actionContent = new E0.g_2(1791428874, new LazyItemLambda((m4.a_2) this.payload, 5, (Context) this.source), true);
                    g0.f_2.j(lazyScope, null, actionContent, 3);
                    // Unlike the other calls, this one passes the string background-access and 2
                    // in place of null and 3.
                    g0.f_2.j(lazyScope, "background-access", ComposeUi.accessFooter, 2);
                    // ListSectionRenderer receives the same connection, ping, server and error
                    // states that the classId 0 page spreads across several sections.
                    g0.f_2.j(lazyScope, null, new E0.g_2(6025612, new ListSectionRenderer(this.viewModel, this.connectedState, this.pingState, this.serversState, this.colors, this.errorState), true), 3);
                    g0.f_2.j(lazyScope, null, ComposeUi.bottomSpacer, 3);
                    return unit;
            }
        }
    }
