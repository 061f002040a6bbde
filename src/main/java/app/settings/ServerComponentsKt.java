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

    /** A pair of regional indicator letters (a country flag), which server names may carry. */
    public static final v4.l_2 regionFlag = new v4.l_2("[\\x{1F1E6}-\\x{1F1FF}]{2}");
    /** The same pattern under the name the server selection reads it by. */
    public static final v4.l_2 regionFlagPattern = regionFlag;

    /** A byte count in B, KB, MB, GB or TB (one decimal above bytes), as the widget shows it. */
    public static String formatBytes(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? bytes + " B" : String.format(java.util.Locale.ROOT, "%.1f %s", value, units[unit]);
    }

    /** The dots shown while a ping runs. */
    public static void PingDots(long color, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.PingDotsText(color, composer, 0);
    }

    /** The favourite star of a server row. */
    public static void FavoriteButton(boolean favorite, m4.a_2 onClick, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.FavoriteStar(favorite, onClick, composer, 0);
    }

    /** The speed test card under the name the list's header item calls it by. */
    public static void ProviderHeader(SpeedTestState state, m4.a_2 onRun, androidx.compose.runtime.n_2 composer, int changed) {
        SpeedTestCard(state, onRun, composer, changed);
    }

    /** A source's badge under the name the theme settings call it by, size dp square. */
    public static void SourceAvatar(HomeSource source, int size, androidx.compose.runtime.n_2 composer, int changed) {
        SourceIcon(source, size, composer, changed);
    }

    /** One cell of the quota card. defaults: 0x40 alignEnd (false). */
    public static void QuotaRow(androidx.compose.ui.Modifier modifier, String label, String value, String detail, long valueColor, long detailColor,
            boolean alignEnd, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        TellarioComponentsKt.QuotaCell(modifier, label, value, detail, valueColor, detailColor, (defaults & 0x40) == 0 && alignEnd, composer, 0);
    }

    /** The chosen source on top of the list (SourceRow, highlighted while selected). */
    public static void SourceHeader(HomeSource source, boolean selected, m4.a_2 onClick, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.SourceRow(source, selected, onClick, composer, 0);
    }

    /** One source of the source list (SourceRow, highlighted while selected). */
    public static void SourceCard(HomeSource source, boolean selected, m4.a_2 onClick, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.SourceRow(source, selected, onClick, composer, 0);
    }

    /** The screen's background colour with the accent's soft gradient over it. */
    public static void drawBackground(long backgroundColor, long accentColor, androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.GradientBackground(backgroundColor, accentColor, composer, 0);
    }

    /**
     * The header over the offers: its body is ColumnContent kind 0 (ActionHeader, then the offers
     * panel of items), and ColumnContent kind 1 recomposes it.
     */
    public static void SourceTabs(m4.c_2 onAction, boolean connected, B4.C_2 state, java.util.List items, androidx.compose.runtime.n_2 $composer,
            int $changed) {
        androidx.compose.runtime.n_2 composer = $composer.Y(-1275322315);
        if (composer.O($changed & 1, true)) {
            new ColumnContent(onAction, connected, state, items).k(composer, 3);
        } else {
            composer.R();
        }
        androidx.compose.runtime.l0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ColumnContent(onAction, connected, state, items, $changed);
        }
    }

    /** A label and its value on one line, the value emphasised when selected. */
    public static void StatusLine(String text, long value, boolean selected, androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.LabelValueLine(text, String.valueOf(value), selected, composer, 0);
    }

    /**
     * Whether text and secondary text (their luminances) reach the target contrast on baseColor
     * laid at alpha over any picture (WCAG contrast ratio).
     */
    public static boolean hasEnoughContrast(float textLuminance, float secondaryLuminance, float targetContrast, float alpha, long baseColor) {
        return ScreenPartsKt.reachesContrast(textLuminance, secondaryLuminance, targetContrast, alpha, baseColor);
    }

    /** The connection status in color, with a progress mark while running. */
    public static void statusTitle(String status, long color, boolean running, androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.StatusTitleText(status, color, running, composer, 0);
    }

    /** The time connected since connectedAt (epoch ms). */
    public static void uptimeLabel(long connectedAt, androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.UptimeText(connectedAt, composer, 0);
    }

    /** A server's ping in ms after its label. */
    public static void pingLabel(long ping, String label, androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.PingText(ping, label, composer, 0);
    }

    /** Download and upload speeds in bytes per second. */
    public static void speedRow(long download, long upload, androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.SpeedPair(formatBytes(download), formatBytes(upload), composer, 0);
    }

    /** The provider's banner: its brand's title and subtitle. */
    public static void providerBanner(app.tellario.presentation.ProviderStyle style, androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.BannerCard(style.brand.title, style.brand.subtitle, composer, 0);
    }

    /** The connect/stop button: enabled as given, a progress mark while running (paused only picks the label, upstream). */
    public static void actionButton(String text, boolean enabled, boolean paused, boolean running, m4.a_2 onClick,
            androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.ConnectActionButton(text, enabled, running, onClick, composer, 0);
    }

    /** The round add button. */
    public static void AddButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.AddFab(onClick, composer, 0);
    }

    /** The provider brand's links (site, bot, channel, support) that are set, as buttons that open them. */
    public static void ProviderLinks(app.tellario.presentation.ProviderStyle style, androidx.compose.runtime.n_2 composer, int changed) {
        java.util.List<String> links = new java.util.ArrayList<>();
        app.cache.ProviderBrand brand = style.brand;
        if (brand != null) {
            for (String url : new String[] {brand.siteUrl, brand.botUrl, brand.channelUrl, brand.supportUrl}) {
                if (url != null && !url.isEmpty()) {
                    links.add(url);
                }
            }
        }
        ScreenPartsKt.LinkButtons(links, composer, 0);
    }

    /** The field's button: label (hidden when masked), clickable when enabled and not read-only. */
    public static void ConnectButton(String label, boolean enabled, boolean readOnly, boolean masked, m4.a_2 onClick,
            androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.FieldButton(label, enabled, readOnly, masked, onClick, composer, 0);
    }

    /** A text with its latency figure (ms) when above 0. */
    public static void LatencyLabel(long latency, String text, androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.IdLabel(latency, text, composer, 0);
    }

    /** A tonal on/off toggle; a click calls onToggle. */
    public static void TonalCard(boolean enabled, m4.a_2 onToggle, androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.TonalToggle(enabled, onToggle, composer, 0);
    }

    /** The connection card (TellarioComponentsKt.HeroCard): the hero painter ConnectionContent with the style's images; a click calls onClick. */
    public static void ConnectionCard(app.dallavex.android.data.model.ConnectionState state, app.dallavex.android.data.model.Server server,
            app.tellario.presentation.ProviderStyle style, String text, m4.a_2 onClick, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.HeroCard(state, server, style, text, onClick, composer, 0);
    }

    /**
     * A server of the list: name (bold while connected) over subtitle, marked while selected, the
     * label (else its server's ping) as the ping action, and the favourite star; a click connects. notLast and
     * the list's hand-over (actions) change nothing in the row itself.
     */
    public static void ServerRow(app.dallavex.android.data.model.Server server, boolean selected, boolean connected, String subtitle,
            boolean favorite, boolean notLast, m4.a_2 onConnect, m4.a_2 onFavorite, m4.a_2 onPing, app.tellario.presentation.TellarioCallbacks actions,
            String label, androidx.compose.runtime.n_2 composer, int changed) {
        // Without a list-wide label, the row shows its server's last ping: the latency, or unavailable;
        // an unmeasured server shows the word Ping on its ping action.
        String unavailable = Z3.q_2.b0(app.dallavex.android.R.string.ping_unavailable, composer);
        String unmeasured = Z3.q_2.b0(app.dallavex.android.R.string.section_ping, composer);
        String shown = label != null && !label.isEmpty() ? label
                : server.getPing() > 0 ? server.getPing() + " ms" : !server.isAvailable() ? unavailable : unmeasured;
        ScreenPartsKt.ServerListItem(server.getName(), subtitle, shown, selected, connected, favorite, onConnect, onFavorite, onPing, composer, 0);
    }

    /** A server's details line: label and region, latency in ms, favourite mark; a click calls onDetails. */
    public static void ServerDetails(long latencyMs, boolean connected, app.tellario.presentation.TellarioCallbacks actions, String label,
            boolean favorite, String region, m4.a_2 onDetails, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        ScreenPartsKt.ServerDetailLine(latencyMs, connected, label, favorite, region, onDetails, composer, 0);
    }

    /** A provider group of the list: its display name and member count, with the label; a click opens it. */
    public static void ProviderGroupRow(app.dallavex.android.data.model.ProviderCatalogRow.ProviderGroup group, boolean notLast, m4.a_2 onClick,
            app.tellario.presentation.ProviderGroupActions actions, String label, androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.GroupListItem(group.getGroup().getDisplayName(), group.getMemberCount(), label, onClick, composer, 0);
    }

    /**
     * The home screen (ImportScreenLambda kind 0, HomeScreenContent): the home list of the source
     * whose key is activeKey among sources; onSelect gets a picked source's key, onToggleFavorite a
     * server's id.
     */
    public static void ProviderScreen(app.home.HomeViewModel homeViewModel, java.util.List sources, String activeKey,
            app.tellario.presentation.ProviderStyle style, m4.c_2 onSelect, I0.p_2 modifier, java.util.Set favorites,
            m4.c_2 onToggleFavorite, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.HomeList(homeViewModel, sources, activeKey, style, onSelect, modifier == null ? null : modifier.real(), favorites,
                onToggleFavorite, composer, 0);
    }
}
