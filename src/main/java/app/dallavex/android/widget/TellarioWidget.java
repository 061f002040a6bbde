/*
 * Provides the standard widget. onReceive handles the WIDGET_TOGGLE broadcast itself by calling
 * Helpers.toggleVpn with the intent's auto-select flag, and passes other actions to
 * AppWidgetProvider. onUpdate reads the status once, then for each id maps the style or app theme
 * to a palette as the small widget does, using WidgetColorsExtended, which adds a muted color for
 * secondary text. It fills brand, title, subtitle and detail lines from WidgetContentBuilder,
 * hides parts the config turns off, and binds one tap PendingIntent to five views.
 */
package app.dallavex.android.widget;

import app.media.util.SharedHelpers;

import util.Helpers;
import Z3.p_2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import app.dallavex.android.MainActivity;

import app.connection.WidgetColorsExtended;
import app.connection.WidgetConfig;
import app.connection.WidgetContentBuilder;
import app.connection.RefreshStatus;
import app.connection.WidgetClickAction;
import app.connection.WidgetContent;
import util.AppUtils;

import java.util.Locale;

import v4.n_2;

public final class TellarioWidget extends AppWidgetProvider {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The toggle is consumed here and not passed to the base class; without the
        // "tellario.widget.auto_select" extra it runs with auto-select off.
        if ("app.dallavex.android.action.WIDGET_TOGGLE".equals(intent.getAction())) {
            Helpers.toggleVpn(context, intent.getBooleanExtra("tellario.widget.auto_select", false));
        } else {
            // Other actions, including the system's widget update broadcast, go to
            // AppWidgetProvider, which dispatches them to onUpdate and the other callbacks.
            super.onReceive(context, intent);
        }
    }

    @Override
    public final void onUpdate(Context ctx, AppWidgetManager mgr, int[] ids) {
        RefreshStatus readWidgetState = AppUtils.readWidgetState(ctx);
        for (int appWidgetId : ids) {
            RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), 2131427371);
            SharedPreferences sharedPreferences = ctx.getSharedPreferences("tellario_widget_config", 0);
            SharedPreferences sharedPreferences2 = ctx.getSharedPreferences("tellario_visual", 0);
            // Same lookup as the small widget: an unset style follows the app theme, and unlisted
            // styles get the default palette unless they name one directly.
            String string = sharedPreferences.getString("style", "app_theme");
            String string2 = sharedPreferences2.getString("theme", "aurora");
            if (string == null) {
                string = "";
            }
            Locale locale = Locale.ROOT;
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
                    lowerCase = string2.toLowerCase(locale);
                    if (n_2.Q(lowerCase)) {
                        lowerCase = "aurora";
                    }
                    break;
            }
            WidgetColorsExtended widgetColorsExtended;
            switch (lowerCase) {
                case "midnight":
                    // Each palette here takes a fourth value beyond the small widget's three; the
                    // object supplies mutedColor, used for the subtitle, the detail lines and the
                    // inactive icon.
                    widgetColorsExtended = new WidgetColorsExtended(-183232997, -3747356, -4655167, -7428921);
                    break;
                case "aurora":
                    widgetColorsExtended = new WidgetColorsExtended(-183494875, -8869889, -12002928, -7628886);
                    break;
                case "matrix":
                    widgetColorsExtended = new WidgetColorsExtended(-805173241, -8585317, -11337841, -7686496);
                    break;
                case "provider":
                    widgetColorsExtended = new WidgetColorsExtended(-183493843, -14363723, -10620760, -5846833);
                    break;
                case "ice":
                    widgetColorsExtended = new WidgetColorsExtended(-804908257, -8530948, -13773633, -6437933);
                    break;
                case "ember":
                    widgetColorsExtended = new WidgetColorsExtended(-804124921, -34235, -13315175, -3892591);
                    break;
                case "royal":
                    widgetColorsExtended = new WidgetColorsExtended(-804715246, -2575106, -13315175, -4676407);
                    break;
                case "minimal_dark":
                    widgetColorsExtended = new WidgetColorsExtended(-184549376, -1184275, -4655167, -6118750);
                    break;
                case "minimal_light":
                    widgetColorsExtended = new WidgetColorsExtended(-167772161, -15658735, -15240635, -9934744);
                    break;
                default:
                    widgetColorsExtended = new WidgetColorsExtended(-184220411, -1184275, -4655167, -6118750);
                    break;
            }
            WidgetConfig loadWidgetConfig = SharedHelpers.loadWidgetConfig(ctx);
            WidgetContent build = WidgetContentBuilder.build(ctx, loadWidgetConfig, readWidgetState, System.currentTimeMillis());
            remoteViews.setInt(2131230940, "setColorFilter", widgetColorsExtended.backgroundColor);
            boolean active = readWidgetState.active;
            int mutedColor = widgetColorsExtended.mutedColor;
            int accentColor = widgetColorsExtended.accentColor;
            // The inactive icon uses the muted color, where the small widget uses its text color.
            remoteViews.setInt(2131230941, "setColorFilter", active ? accentColor : mutedColor);
            remoteViews.setTextViewText(2131230942, "Tellario");
            remoteViews.setTextViewText(2131230987, build.title);
            remoteViews.setTextViewText(2131230986, build.subtitle);
            remoteViews.setTextViewText(2131230979, p_2.x0(build.lines, "\n", null, null, null, 62));
            // 0 is View.VISIBLE and 8 is View.GONE: the title needs showStatus, the subtitle needs
            // showServerName or showSpeed.
            remoteViews.setViewVisibility(2131230987, loadWidgetConfig.showStatus ? 0 : 8);
            remoteViews.setViewVisibility(2131230986, (loadWidgetConfig.showServerName || loadWidgetConfig.showSpeed) ? 0 : 8);
            // With no content lines the detail view is removed, so it leaves no blank gap.
            remoteViews.setViewVisibility(2131230979, !build.lines.isEmpty() ? 0 : 8);
            int textColor = widgetColorsExtended.textColor;
            // Brand and title turn to the accent color while active; subtitle and detail lines
            // stay muted in both states.
            remoteViews.setInt(2131230942, "setTextColor", active ? accentColor : textColor);
            remoteViews.setInt(2131230987, "setTextColor", active ? accentColor : textColor);
            remoteViews.setInt(2131230986, "setTextColor", mutedColor);
            remoteViews.setInt(2131230979, "setTextColor", mutedColor);
            WidgetClickAction loadWidgetTapAction = SharedHelpers.loadWidgetTapAction(ctx);
            PendingIntent createWidgetTogglePendingIntent;
            // Same tap-action choice as the small widget, passing 1 where it passes 11.
            if (loadWidgetTapAction == WidgetClickAction.TOGGLE) {
                createWidgetTogglePendingIntent = Helpers.widgetToggleIntent(1, ctx, false);
            } else if (loadWidgetTapAction == WidgetClickAction.AUTO_SELECT) {
                createWidgetTogglePendingIntent = Helpers.widgetToggleIntent(1, ctx, true);
            } else {
                // Open the app, on the server list when that tap action is chosen
                Intent launchIntent = new Intent(ctx, MainActivity.class);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (loadWidgetTapAction == WidgetClickAction.SERVER_PICKER) {
                    launchIntent.putExtra("app.dallavex.android.extra.START_ROUTE", "servers");
                }
                // Request code 1 keeps this launch intent separate from those of the small (11)
                // and large (2) widgets, so FLAG_UPDATE_CURRENT on one does not rewrite the
                // others' extras.
                createWidgetTogglePendingIntent = PendingIntent.getActivity(ctx, 1, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
            // The same PendingIntent goes on each of these five views, so tapping any of them does
            // the same thing.
            remoteViews.setOnClickPendingIntent(2131230942, createWidgetTogglePendingIntent);
            remoteViews.setOnClickPendingIntent(2131230987, createWidgetTogglePendingIntent);
            remoteViews.setOnClickPendingIntent(2131230986, createWidgetTogglePendingIntent);
            remoteViews.setOnClickPendingIntent(2131230979, createWidgetTogglePendingIntent);
            remoteViews.setOnClickPendingIntent(2131230985, createWidgetTogglePendingIntent);
            mgr.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
