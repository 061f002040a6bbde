package app.dallavex.injection;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.settings.ThemeKt;

/**
 * MainActivity's themed content (kind 0): the app shell (ComposableContent index 0, for the
 * language state in first and the activity's state in second) in the theme stored in the
 * "tellario_visual" preferences, the same one the splash screen uses.
 */
public final class ThemedContentLambda implements m4.e_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public ThemedContentLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            // The stored theme mode is read as state, so that a new pick (SettingsRepository.setTheme,
            // which writes the theme below first) redraws the app in it.
            app.ondemand.SettingsRepository prefs = context instanceof app.dallavex.android.MainActivity ? ((app.dallavex.android.MainActivity) context).prefs : null;
            if (prefs != null) {
                androidx.compose.runtime.b_2.k(prefs.getTellarioThemeMode(), null, null, composer, 0, 2).getValue();
            }
            String theme = context.getSharedPreferences("tellario_visual", Context.MODE_PRIVATE).getString("theme", "aurora");
            if (theme == null) {
                theme = "aurora";
            }
            E0.g_2 content = E0.h_2.e(1325965320, new ComposableContent(this.first, 0, this.second), composer);
            ThemeKt.NamedTheme(theme, content, composer, 48);
        } else {
            composer.R();
        }
        return Y3.y_2.a;
    }
}
