/*
 * Renders the small widget directly inside onUpdate. For each id it turns the saved widget style,
 * or the app's visual theme when the style follows the app, into a palette key and a WidgetColors
 * set. It then takes the label from WidgetContentBuilder, tints the background and icon, and
 * attaches one tap PendingIntent chosen by the saved tap action before pushing the views with
 * updateAppWidget.
 */
package app.dallavex.android.widget;

import app.media.util.SharedHelpers;

import util.Helpers;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import app.dallavex.android.MainActivity;

import app.connection.WidgetColors;
import app.connection.WidgetConfig;
import app.connection.WidgetContentBuilder;
import app.connection.RefreshStatus;
import app.connection.WidgetClickAction;
import app.connection.WidgetContent;
import util.AppUtils;

import java.util.Locale;

import v4.n_2;

public final class TellarioMiniWidget extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context ctx, AppWidgetManager mgr, int[] ids) {
        RefreshStatus readWidgetState = AppUtils.readWidgetState(ctx);
        for (int appWidgetId : ids) {
            RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), 2131427373);
            SharedPreferences sharedPreferences = ctx.getSharedPreferences("tellario_widget_config", 0);
            SharedPreferences sharedPreferences2 = ctx.getSharedPreferences("tellario_visual", 0);
            // A missing style defaults to "app_theme", so an unconfigured widget follows the app
            // theme; a missing theme defaults to "aurora".
            String string = sharedPreferences.getString("style", "app_theme");
            String string2 = sharedPreferences2.getString("theme", "aurora");
            // The guard keeps toLowerCase from throwing; an empty style then takes the app-theme
            // branch.
            if (string == null) {
                string = "";
            }
            Locale locale = Locale.ROOT;
            // Locale.ROOT makes the match independent of the device language's casing rules.
            String lowerCase = string.toLowerCase(locale);
            // Map the widget style to a palette key; app-theme styles follow the app's visual theme
            switch (lowerCase) {
                case "amoled":
                    lowerCase = "minimal_dark";
                    break;
                case "frost":
                    lowerCase = "minimal_light";
                    break;
                case "graphite":
                    lowerCase = "midnight";
                    break;
                case "nova":
                case "compact":
                    lowerCase = "aurora";
                    break;
                case "contrast":
                case "provider_theme":
                    lowerCase = "provider";
                    break;
                case "":
                case "match-app":
                case "match_app":
                case "app_theme":
                case "app-theme":
                    if (string2 == null) {
                        string2 = "";
                    }
                    // The app theme is used as the palette key as it stands, so a theme of "ember"
                    // selects the ember palette.
                    lowerCase = string2.toLowerCase(locale);
                    if (n_2.Q(lowerCase)) {
                        lowerCase = "aurora";
                    }
                    break;
            }
            WidgetColors widgetColors;
            // Styles the first switch does not list pass through unchanged, so a style that is
            // itself a palette key, such as "ice", selects that palette, and any other value gets
            // the default colors.
            switch (lowerCase) {
                case "midnight":
                    widgetColors = new WidgetColors(-183232997, -3747356, -4655167);
                    break;
                case "aurora":
                    widgetColors = new WidgetColors(-183494875, -8869889, -12002928);
                    break;
                case "matrix":
                    widgetColors = new WidgetColors(-805173241, -8585317, -11337841);
                    break;
                case "provider":
                    widgetColors = new WidgetColors(-183493843, -14363723, -10620760);
                    break;
                case "ice":
                    widgetColors = new WidgetColors(-804908257, -8530948, -13773633);
                    break;
                case "ember":
                    widgetColors = new WidgetColors(-804124921, -34235, -13315175);
                    break;
                case "royal":
                    widgetColors = new WidgetColors(-804715246, -2575106, -13315175);
                    break;
                case "minimal_dark":
                    widgetColors = new WidgetColors(-184549376, -1184275, -4655167);
                    break;
                case "minimal_light":
                    widgetColors = new WidgetColors(-167772161, -15658735, -15240635);
                    break;
                default:
                    widgetColors = new WidgetColors(-184220411, -1184275, -4655167);
                    break;
            }
            WidgetConfig loadWidgetConfig = SharedHelpers.loadWidgetConfig(ctx);
            WidgetContent build = WidgetContentBuilder.build(ctx, loadWidgetConfig, readWidgetState, System.currentTimeMillis());
            remoteViews.setInt(2131230980, "setColorFilter", widgetColors.backgroundColor);
            boolean active = readWidgetState.active;
            int accentColor = widgetColors.accentColor;
            int textColor = widgetColors.textColor;
            // The icon takes the accent color while the status reports active and the text color
            // otherwise.
            remoteViews.setInt(2131230981, "setColorFilter", active ? accentColor : textColor);
            remoteViews.setInt(2131230982, "setTextColor", textColor);
            remoteViews.setTextViewText(2131230982, "P");
            remoteViews.setTextViewText(2131230984, build.label);
            // 0 is View.VISIBLE and 8 is View.GONE: the label shows when any of these six config
            // flags is set and is removed from the layout otherwise.
            remoteViews.setViewVisibility(2131230984, loadWidgetConfig.showStatus || loadWidgetConfig.showPing || loadWidgetConfig.showTraffic || loadWidgetConfig.showSessionDuration || loadWidgetConfig.hideOnLockScreen || loadWidgetConfig.showSpeed ? 0 : 8);
            remoteViews.setInt(2131230982, "setTextColor", active ? accentColor : textColor);
            remoteViews.setInt(2131230984, "setTextColor", active ? accentColor : textColor);
            WidgetClickAction loadWidgetTapAction = SharedHelpers.loadWidgetTapAction(ctx);
            PendingIntent createWidgetTogglePendingIntent;
            // TOGGLE and AUTO_SELECT both build a toggle intent, differing only in the boolean
            // passed; any other tap action opens MainActivity.
            if (loadWidgetTapAction == WidgetClickAction.TOGGLE) {
                createWidgetTogglePendingIntent = Helpers.widgetToggleIntent(11, ctx, false);
            } else if (loadWidgetTapAction == WidgetClickAction.AUTO_SELECT) {
                createWidgetTogglePendingIntent = Helpers.widgetToggleIntent(11, ctx, true);
            } else {
                // Open the app, on the server list when that tap action is chosen
                Intent launchIntent = new Intent(ctx, MainActivity.class);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (loadWidgetTapAction == WidgetClickAction.SERVER_PICKER) {
                    launchIntent.putExtra("app.dallavex.android.extra.START_ROUTE", "servers");
                }
                // Request code 11 keeps this PendingIntent apart from codes 1 and 2, which the
                // other widgets use for MainActivity; an equal code would let FLAG_UPDATE_CURRENT
                // add or drop the server-list route on theirs.
                createWidgetTogglePendingIntent = PendingIntent.getActivity(ctx, 11, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
            // Only this one view receives the tap intent.
            remoteViews.setOnClickPendingIntent(2131230983, createWidgetTogglePendingIntent);
            mgr.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
