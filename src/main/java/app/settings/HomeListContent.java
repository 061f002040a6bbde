/*
 * Supplies the body of a list built on a $this$LazyColumn receiver. It holds a SettingsViewModel,
 * a TellarioColors theme and ten state holders, and on each call forwards all of them to a new
 * ServersSectionItem. None of the stored values is read or changed here, so every invocation
 * builds the section from the same references.
 */
package app.settings;

import app.home.SettingsViewModel;

public final class HomeListContent implements m4.c_2 {
        public final SettingsViewModel viewModel;
        public final androidx.compose.runtime.X_2 connectedState;
        public final androidx.compose.runtime.X_2 serversState;
        public final androidx.compose.runtime.X_2 selectedServerState;
        public final androidx.compose.runtime.X_2 pingState;
        public final androidx.compose.runtime.X_2 errorState;
        public final androidx.compose.runtime.X_2 loadingState;
        public final androidx.compose.runtime.X_2 dialogState;
        public final TellarioColors theme;
        public final androidx.compose.runtime.X_2 expandedState;
        public final androidx.compose.runtime.X_2 state;

        /**
         * Arguments are kept as given and in the same order ServersSectionItem takes them, so
         * adding a state means changing both constructors together.
         */
        public HomeListContent(SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 connectedState, androidx.compose.runtime.X_2 serversState, androidx.compose.runtime.X_2 selectedServerState, androidx.compose.runtime.X_2 pingState, androidx.compose.runtime.X_2 errorState, androidx.compose.runtime.X_2 loadingState, androidx.compose.runtime.X_2 dialogState, TellarioColors tellarioColors, androidx.compose.runtime.X_2 expandedState, androidx.compose.runtime.X_2 state) {
            this.viewModel = settingsViewModel;
            this.connectedState = connectedState;
            this.serversState = serversState;
            this.selectedServerState = selectedServerState;
            this.pingState = pingState;
            this.errorState = errorState;
            this.loadingState = loadingState;
            this.dialogState = dialogState;
            this.theme = tellarioColors;
            this.expandedState = expandedState;
            this.state = state;
        }

        @Override
        public final Object o(Object obj) {
            // Casts the argument to g0.f_2 and makes two g0.f_2.j calls in fixed order: the
            // ServersSectionItem wrapped in E0.g_2 with the constant -1371861842, then
            // ComposeUi.spacer, so the spacer always comes after the section.
            g0.f_2 scope = (g0.f_2) obj;
            n4.k_2.e(scope, "$this$LazyColumn");
            g0.f_2.j(scope, null, new E0.g_2(-1371861842, new ServersSectionItem(this.viewModel, this.connectedState, this.serversState, this.selectedServerState, this.pingState, this.errorState, this.loadingState, this.dialogState, this.theme, this.expandedState, this.state), true), 3);
            g0.f_2.j(scope, null, ComposeUi.spacer, 3);
            return Y3.y_2.a;
        }
    }
