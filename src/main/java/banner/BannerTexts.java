/*
 * Turns a home status into the banner text to show: a ResourceText of a string resource with its
 * format arguments, or a PluralText that also carries the quantity choosing the plural form.
 * Singleton statuses are matched by identity first, then statuses carrying counts, then those
 * carrying a server label by instanceof; anything else falls back to the server-selected text. The
 * checks run in order and the first match wins, so a more specific check has to stay above a
 * broader one.
 */
package banner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.dallavex.android.R;
import app.home.HomeStatus;
import app.home.HomeUiState;

import home.BannerText;
import home.PluralText;
import home.ResourceText;

/**
 * The text of each home status: the resource, and the status's values as its arguments.
 */
public final class BannerTexts {
    private BannerTexts() {
    }

    /**
     * Arguments are kept in call order, so they must match the resource's placeholders: text(id,
     * label, 42) gives the list [label, 42].
     */
    private static ResourceText text(int resId, Object... args) {
        return new ResourceText(resId, Arrays.asList(args));
    }

    /**
     * quantity picks the plural form and is not itself an argument; callers pass it again in args
     * when the text shows it.
     */
    private static PluralText plural(int resId, int quantity, Object... args) {
        return new PluralText(resId, quantity, Arrays.asList(args));
    }

    /**
     * Casts to HomeStatus, so every state reaching a labelled text must be one; a null label
     * becomes an empty string rather than the text null.
     */
    private static String label(HomeUiState state) {
        String label = ((HomeStatus) state).getLabel();
        return label == null ? "" : label;
    }

    public static BannerText from(HomeUiState state) {
        // Statuses without a value of their own.
        if (state == app.home.CustomSourceApplied.INSTANCE) return text(R.string.status_custom_source_applied);
        if (state == app.home.CustomSourceFailed.INSTANCE) return text(R.string.status_custom_source_failed);
        if (state == app.home.ImportInProgress.INSTANCE) return text(R.string.status_import_in_progress);
        if (state == app.home.SubscriptionAdding.INSTANCE) return text(R.string.status_subscription_adding);
        if (state == app.home.SubscriptionUpdating.INSTANCE) return text(R.string.status_subscription_updating);
        if (state == app.home.BooleanTrueContinuation.INSTANCE) return text(R.string.status_import_nothing_added);
        if (state == app.home.PinnedStatus.INSTANCE) return text(R.string.status_import_pinned);
        if (state == app.home.ImportFailed.INSTANCE) return text(R.string.status_import_failed);
        if (state == app.home.PingStarted.INSTANCE) return text(R.string.status_ping_started);
        if (state == app.home.PingFinished.INSTANCE) return text(R.string.status_ping_finished);
        if (state == app.home.PingCancelled.INSTANCE) return text(R.string.status_ping_cancelled);
        if (state == app.home.PingFailed.INSTANCE) return text(R.string.status_ping_failed);
        if (state == app.home.PingAlreadyRunning.INSTANCE) return text(R.string.status_ping_already_running);
        if (state == app.home.ConnectedOutcome.INSTANCE) return text(R.string.status_ping_single_finished);
        // The Connecting companion is matched here by identity and gets the automatic text;
        // Connecting instances only reach the labelled check further down.
        if (state == app.home.Connecting.Companion) return text(R.string.status_connecting_auto);
        if (state == app.home.ServerError.INSTANCE) return text(R.string.status_server_error);
        if (state == app.home.EmptyGroup.INSTANCE) return text(R.string.status_group_empty);
        if (state == app.home.Address.INSTANCE) return text(R.string.status_group_no_address);
        if (state == app.home.Unknown.INSTANCE) return text(R.string.status_group_unknown);
        if (state == app.home.ProviderGroupError.INSTANCE) return text(R.string.status_group_error);
        if (state == app.home.AwaitingConnect.INSTANCE) return text(R.string.status_awaiting_connect);
        if (state == app.home.FailedAutoSwitch.INSTANCE) return text(R.string.status_auto_switch_failed);
        if (state == app.home.NoServersStatus.INSTANCE) return text(R.string.status_no_servers);
        if (state == app.home.NoServerState.INSTANCE) return text(R.string.status_no_server);
        if (state == app.home.FileWalkDirection.INSTANCE) return text(R.string.status_probing_servers);
        if (state == app.home.MeasuringStatus.INSTANCE) return text(R.string.status_measuring_latency);
        if (state == app.home.ConnectionState2.INSTANCE) return text(R.string.status_fast_connect_failed);
        if (state == app.home.WebpSpec.INSTANCE) return text(R.string.status_nothing_to_refresh);
        if (state == app.home.SubscriptionRepository.INSTANCE) return text(R.string.status_refresh_all_failed);
        // A failed single refresh and a failed refresh of all subscriptions (the check above) use
        // different texts.
        if (state == app.home.SubscriptionRepository.Failed.INSTANCE) return text(R.string.status_refresh_failed);
        // RefreshSubscriptionJob shows Loading while a subscription refreshes.
        if (state == app.home.Failure.Loading.INSTANCE) return text(R.string.status_subscription_updating);
        if (state == app.home.SubscriptionDeleted.INSTANCE) return text(R.string.status_subscription_deleted);
        if (state == app.home.DeleteError.INSTANCE) return text(R.string.status_delete_failed);
        // FOREIGN_VPN is the only StatusMessage value with a text here; other values fall through
        // to the later checks.
        if (state == app.home.StatusMessage.FOREIGN_VPN) return text(R.string.status_foreign_vpn);
        // Statuses that carry counts.
        if (state instanceof app.home.ImportSucceeded) {
            app.home.ImportSucceeded imported = (app.home.ImportSucceeded) state;
            // For 3 added and 1 duplicate the quantity is 3 and the arguments are [3, 1].
            return plural(R.plurals.status_import_succeeded, imported.getAdded(), imported.getAdded(), imported.getDuplicates());
        }
        if (state instanceof app.home.ParseException) {
            int count = ((app.home.ParseException) state).getCount();
            // The count is both the quantity and the single argument, as for the two refresh
            // counts below.
            return plural(R.plurals.status_refreshing, count, count);
        }
        if (state instanceof app.home.RefreshSucceeded) {
            int count = ((app.home.RefreshSucceeded) state).getCount();
            return plural(R.plurals.status_refresh_succeeded, count, count);
        }
        if (state instanceof app.home.RefreshPartiallyFailed) {
            app.home.RefreshPartiallyFailed partial = (app.home.RefreshPartiallyFailed) state;
            // The quantity here is the failed count, not the total: with 5 refreshed and 2 failed
            // the form for 2 is chosen and the arguments are [5, 2].
            return plural(R.plurals.status_refresh_partially_failed, partial.getFailed(), partial.getCount(), partial.getFailed());
        }
        if (state instanceof app.home.IdleOutcome) {
            int count = ((app.home.IdleOutcome) state).getCount();
            return plural(R.plurals.status_subscription_refreshed, count, count);
        }
        if (state instanceof app.home.Handshaking) {
            app.home.Handshaking handshaking = (app.home.Handshaking) state;
            // The ping is passed as a plain second argument after the label; no plural form is
            // involved.
            return text(R.string.status_handshaking, label(state), handshaking.getPing());
        }
        // Statuses that carry a server's label.
        if (state instanceof app.home.Visitor) return text(R.string.status_pinging_server, label(state));
        if (state instanceof app.home.Connecting) return text(R.string.status_connecting, label(state));
        if (state instanceof app.home.Switching) return text(R.string.status_switching, label(state));
        if (state instanceof app.home.Same) return text(R.string.status_already_connected, label(state));
        // States matching none of the checks, including any HomeStatus without its own text, end
        // at the server-selected text below.
        if (state instanceof app.home.ServerLabelStatus) return text(R.string.status_best_server, label(state));
        // The plain status: a server was selected.
        return new ResourceText(R.string.status_server_selected, Collections.<Object>singletonList(label(state)));
    }
}
