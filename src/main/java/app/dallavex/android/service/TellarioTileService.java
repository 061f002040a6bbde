/*
 * Runs a Quick Settings tile that reflects the widget state returned by AppUtils.readWidgetState.
 * When the tile starts listening, it sets the tile's state, icon, label and subtitle from that
 * state. On a tap it first checks VPN consent with VpnService.prepare. If consent is missing, it
 * opens MainActivity and does not toggle anything. Otherwise it calls Helpers.toggleVpn and
 * redraws the tile with the connection flag flipped. updateTile does nothing if the tile is not
 * available.
 */
package app.dallavex.android.service;

import Y3.l_2;
import Y3.y_2;

import util.Helpers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.net.VpnService;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import app.dallavex.android.MainActivity;

import app.cache.LanguageManager;
import app.cache.DebugLogger;

import app.connection.RefreshStatus;

import n4.k_2;

import t2.D_2;

import v4.n_2;

import util.AppUtils;

public final class TellarioTileService extends TileService {

    public final void updateTile(String text, boolean connected) {
        Tile tile = this.getQsTile();
        if (tile == null) {
            return;
        }

        Context context = LanguageManager.wrapContext(this);
        // Tile.STATE_ACTIVE is 2 and Tile.STATE_INACTIVE is 1.
        tile.setState(connected ? 2 : 1);
        tile.setIcon(Icon.createWithResource((Context)this, 2131165289));
        tile.setLabel(context.getString(2131689508));
        // setSubtitle exists only from API 29, so older devices show just the label.
        if (Build.VERSION.SDK_INT >= 29) {
            CharSequence subtitle;
            // When n_2.Q holds for the text, the subtitle falls back to one of two strings chosen
            // by the connected flag; otherwise the given text is shown.
            if (n_2.Q((CharSequence)text)) {
                subtitle = (CharSequence)context.getString(connected ? 2131690046 : 2131690047);
            } else {
                subtitle = (CharSequence)text;
            }

            tile.setSubtitle(subtitle);
        }

        tile.updateTile();
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        RefreshStatus status = AppUtils.readWidgetState((Context)this);
        this.updateTile(status.getPrimary(), status.isConnected());
    }

    @Override
    public void onClick() {
        super.onClick();
        Object result;
        try {
            // prepare returns null once VPN consent exists and an Intent otherwise; a throw is
            // kept as D_2.r(error), and a kotlin.Result.Failure result counts as no consent Intent.
            result = VpnService.prepare((Context)this);
        } catch (Throwable error) {
            result = D_2.r(error);
        }

        Intent consent = result instanceof kotlin.Result.Failure ? null : (Intent)result;
        if (consent != null) {
            DebugLogger.logMessage((Context)this, "Tile", "tap needs VPN consent, opening the app");
            Intent openApp = (new Intent((Context)this, MainActivity.class)).addFlags(335544320);
            k_2.d(openApp, "addFlags(...)");

            try {
                // From API 34 the PendingIntent overload of startActivityAndCollapse is used;
                // older versions take the Intent directly.
                if (Build.VERSION.SDK_INT >= 34) {
                    this.startActivityAndCollapse(PendingIntent.getActivity((Context)this, 0, openApp, 201326592));
                } else {
                    this.startActivityAndCollapse(openApp);
                }

                // On success result becomes y_2.a; on failure D_2.r wraps the error. A non-null
                // Throwable from l_2.b(result) is then logged as the cause.
                result = y_2.a;
            } catch (Throwable error) {
                result = D_2.r(error);
            }

            Throwable openFailure = l_2.b(result);
            if (openFailure != null) {
                DebugLogger.logEntryWithCause((Context)this, "Tile", "could not open the app for consent", openFailure);
            }

            // When consent is missing, the tap only opens the app and the VPN state is not
            // changed.
            return;
        }

        RefreshStatus status = AppUtils.readWidgetState((Context)this);
        boolean wasConnected = status.isConnected();
        // The flag is true only when connecting with lastUsedServerId equal to 0. Example:
        // disconnected with id 0 gives true, disconnected with id 5 gives false, and connected
        // always gives false.
        Helpers.toggleVpn((Context)this, !wasConnected && status.getLastUsedServerId() == 0L);
        // The tile is drawn with the flipped flag straight away, together with the primary text
        // read before the toggle.
        this.updateTile(status.getPrimary(), !wasConnected);
    }
}
