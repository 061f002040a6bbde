package app.settings;

import app.cache.ProviderAnnounce;
import app.dallavex.android.data.model.Subscription;
import app.dallavex.android.data.model.TrafficInfo;
import app.tellario.presentation.SpeedTestState;

import java.text.DateFormat;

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

    /**
     * The provider's announcement: its body is ComposeScreenLambda kind 4 (the theme's palette,
     * the announcement, the UriHandler its support button opens), and ContentLambda kind 2
     * recomposes it.
     */
    public static void AnnouncementCard(ProviderAnnounce announce, androidx.compose.runtime.n_2 $composer, int $changed) {
        androidx.compose.runtime.n_2 composer = $composer.Y(-1536917204);
        int changed = $changed | (composer.g(announce) ? 4 : 2);
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            TellarioColors colors = (TellarioColors) composer.k(ThemeKt.LocalTellarioColors);
            platform.Y_2 uriHandler = (platform.Y_2) composer.k(androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler());
            new ComposeScreenLambda(colors, announce, uriHandler, 4).k(composer, 1);
        } else {
            composer.R();
        }
        androidx.compose.runtime.l0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new app.dallavex.injection.ContentLambda(2, announce);
        }
    }

    /**
     * A subscription's traffic quota: its body is TrafficCardContent (used and remaining bytes,
     * days left, a progress bar while the subscription has a limit), and ContentLambda kind 3
     * recomposes it.
     */
    public static void SubscriptionQuota(Subscription subscription, androidx.compose.runtime.n_2 $composer, int $changed) {
        androidx.compose.runtime.n_2 composer = $composer.Y(-1043524390);
        int changed = $changed | (composer.g(subscription) ? 4 : 2);
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            TellarioColors colors = (TellarioColors) composer.k(ThemeKt.LocalTellarioColors);
            TrafficInfo traffic = subscription.getTraffic();
            long used = traffic == null ? 0L : traffic.getUpload() + traffic.getDownload();
            long total = traffic == null ? 0L : traffic.getTotal();
            boolean limited = total > 0L;
            float share = limited ? Math.max(0.0F, Math.min(1.0F, (float) used / (float) total)) : 0.0F;
            androidx.compose.runtime.U0_2 progress = a0.h_2.b(share, null, "quota-progress", composer, 0, 2);
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
            new TrafficCardContent(limited, colors, traffic, used, total, subscription.getExpirationDays(), dateFormat, subscription, progress).k(composer, 1);
        } else {
            composer.R();
        }
        androidx.compose.runtime.l0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new app.dallavex.injection.ContentLambda(3, subscription);
        }
    }
}
