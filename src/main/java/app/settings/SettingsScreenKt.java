package app.settings;

/**
 * The settings screen's rows as the decompiled settings sections call them; each is the shared
 * composable of ComposeUi under the name the screen uses.
 */
public final class SettingsScreenKt {
    private SettingsScreenKt() {
    }

    /** A settings row with a switch (ComposeUi.settingsItem, same arguments and defaults). */
    public static void SettingsToggle(String title, String subtitle, V0.f_2 icon, Boolean checked, String value, m4.a_2 onClick,
            kotlin.jvm.functions.Function1 onCheckedChange, Object unused, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        ComposeUi.settingsItem(title, subtitle, icon, checked, value, onClick, onCheckedChange, unused, composer, changed, defaults);
    }

    /** The hairline between settings rows. */
    public static void SettingsDivider(int changed, androidx.compose.runtime.n_2 composer) {
        ComposeUi.SettingsDivider(changed, composer);
    }

    /** One auto-select mode, marked when current is its key; onSelect gets the key. */
    public static void AutoSelectOption(String key, String title, String subtitle, String current, kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.runtime.n_2 composer, int changed) {
        ComposeUi.radioOption(key, title, subtitle, current, onSelect, composer, changed);
    }

    /**
     * The tunnel logs' actions under their switch: share the logs (ConnectClickHandler kind 1: a
     * chooser, or a toast when there is nothing to share) and clear them (kind 2: a toast once
     * cleared), each launched in a scope remembered with this composition.
     */
    public static void TunnelLogsActions(int changed, androidx.compose.runtime.n_2 composer) {
        android.content.Context context = (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
        Object scope = composer.L();
        if (scope == empty) {
            scope = androidx.compose.runtime.b_2.m(composer);
            composer.h0(scope);
        }
        Object clearCount = composer.L();
        if (clearCount == empty) {
            clearCount = androidx.compose.runtime.b_2.v(0);
            composer.h0(clearCount);
        }
        String shareTitle = Z3.q_2.b0(app.dallavex.android.R.string.tunnel_logs_share, composer);
        String nothingToShare = Z3.q_2.b0(app.dallavex.android.R.string.tunnel_logs_empty, composer);
        String clearTitle = Z3.q_2.b0(app.dallavex.android.R.string.tunnel_logs_clear, composer);
        String cleared = Z3.q_2.b0(app.dallavex.android.R.string.tunnel_logs_cleared, composer);
        ComposeUi.settingsItem(shareTitle, null, null, null, null, new ConnectClickHandler(scope, context, nothingToShare, shareTitle, 1), null, null,
                composer, 0, 0xDA);
        ComposeUi.settingsItem(clearTitle, null, null, null, null, new ConnectClickHandler(scope, context, cleared, clearCount, 2), null, null,
                composer, 0, 0xDA);
    }

    /** The row that opens the system's notification settings for this app. */
    public static void NotificationOptions(Object modifier, androidx.compose.runtime.n_2 composer, int changed) {
        android.content.Context context = (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        String title = Z3.q_2.b0(app.dallavex.android.R.string.notification_settings, composer);
        String subtitle = Z3.q_2.b0(app.dallavex.android.R.string.notification_settings_summary, composer);
        m4.a_2 open = new m4.a_2() {
            @Override
            public Object b() {
                android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return Y3.y_2.a;
            }
        };
        ComposeUi.settingsItem(title, subtitle, null, null, null, open, null, null, composer, 0, 0xD8);
    }

    /** Leaves the welcome flow with outcome (ComposeUi.finishWelcome: seen from now on, route HOME). */
    public static void handleWelcome(app.tellario.presentation.WelcomeState state, app.home.SettingsViewModel viewModel,
            androidx.compose.runtime.X_2 loadingState, androidx.compose.runtime.X_2 errorState, androidx.compose.runtime.X_2 route,
            app.tellario.presentation.WelcomeOutcome outcome) {
        ComposeUi.finishWelcome(state, viewModel, loadingState, errorState, route, outcome);
    }
}
