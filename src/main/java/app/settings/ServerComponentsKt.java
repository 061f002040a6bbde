package app.settings;

import app.tellario.presentation.SpeedTestState;

/**
 * The home screen's server and source composables as the decompiled screens call them.
 */
public final class ServerComponentsKt {
    private ServerComponentsKt() {
    }

    /** A source's badge, size dp square. */
    public static void SourceIcon(HomeSource source, float size, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.SourceBadge(source, size, composer, 0);
    }

    /**
     * The speed test card: its body is ComposeScreenLambda kind 3 (state, the theme's palette,
     * onRun), and ComposableContent index 3 recomposes it.
     */
    public static void SpeedTestCard(SpeedTestState state, m4.a_2 onRun, androidx.compose.runtime.n_2 $composer, int $changed) {
        androidx.compose.runtime.n_2 composer = $composer.Y(1432323441);
        int changed = $changed | (composer.g(state) ? 4 : 2) | (composer.i(onRun) ? 32 : 16);
        if (composer.O(changed & 1, (changed & 19) != 18)) {
            TellarioColors colors = (TellarioColors) composer.k(ThemeKt.LocalTellarioColors);
            new ComposeScreenLambda(state, colors, onRun, 3).k(composer, 1);
        } else {
            composer.R();
        }
        androidx.compose.runtime.l0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new app.dallavex.injection.ComposableContent(state, 3, onRun);
        }
    }
}
