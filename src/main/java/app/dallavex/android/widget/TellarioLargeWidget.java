/*
 * Drives the large home-screen widget, which shows the connection status and one page of stored
 * servers, with buttons to move between pages. Refresh and page broadcasts arrive in onReceive,
 * which resolves the target widget ids and hands the intent to a WidgetIntentHandler. System
 * updates in onUpdate give each id a WidgetUpdater built with one shared status snapshot. Each
 * widget's page is kept in SharedPreferences: advancePage writes it with wrap-round, loadPageIndex
 * reads it clamped, and createRemoteViews renders it, wiring its buttons through pageIntent back
 * to onReceive.
 */
package app.dallavex.android.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.app.PendingIntent;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.cache.ServerFingerprints;
import app.config.builders.DatabaseProvider;
import app.dallavex.android.MainActivity;
import app.dallavex.android.R;
import app.dallavex.android.data.database.TellarioDatabase;
import app.dallavex.android.data.model.Server;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import labels.ServerLabels;

import util.AppUtils;
import widget.WidgetUtils;
import app.connection.RefreshStatus;
import app.connection.WidgetContent;
import app.connection.WidgetContentBuilder;
import app.media.util.SharedHelpers;
import app.connection.WidgetIntentHandler;
import app.connection.WidgetUpdater;

import y4.C_2;
import y4.L_2;

public final class TellarioLargeWidget extends AppWidgetProvider {

    public static final WidgetUtils companion = new WidgetUtils(1);

    /** How many servers one page of the large widget lists. */
    public static final int PAGE_SIZE = 5;

    /** The page index of each widget, stored under "page_" + its id. */
    public static final String PAGE_PREFS = "tellario_large_widget";

    /**
     * All stored servers, one per endpoint (ServerFingerprints.latencyTargetKey: scheme, address,
     * port and transport), the first of each in stored order. It reads the database and blocks, so
     * it runs on Dispatchers.IO (WidgetIntentHandler, WidgetUpdater).
     */
    @SuppressWarnings("unchecked")
    public static List<Server> loadDedupedServers(Context context) throws InterruptedException {
        TellarioDatabase database = DatabaseProvider.INSTANCE.getDatabase(context);
        // The lambda adapts the suspending DAO read to a Function2 so runBlocking can drive it;
        // the calling thread waits until getAll returns the whole list.
        Function2 read = (scope, continuation) -> database.serverDao().getAll((kotlin.coroutines.Continuation) continuation);
        List<Server> all = (List<Server>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, read);
        LinkedHashMap<String, Server> byEndpoint = new LinkedHashMap<>();
        for (Server server : all) {
            // LinkedHashMap keeps insertion order and putIfAbsent ignores later servers with an
            // equal key, so for stored A, B, C where A and B share an endpoint the result is A, C.
            byEndpoint.putIfAbsent(ServerFingerprints.latencyTargetKey(server), server);
        }
        return new ArrayList<>(byEndpoint.values());
    }

    /** At least one page, also for an empty list. */
    public static int pageCount(int serverCount) {
        // Ceiling division: 11 servers give (11 + 4) / 5 = 3 pages and 10 give 14 / 5 = 2. With 0
        // servers the sum is 4 / 5 = 0, which max lifts to 1, so the page label and the floorMod
        // in advancePage never see zero pages.
        return Math.max(1, (serverCount + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    /** The stored page of the widget, kept inside the pages serverCount servers fill. */
    public static int loadPageIndex(Context context, int appWidgetId, int serverCount) {
        // Mode 0 is Context.MODE_PRIVATE; a widget with no stored entry starts on page 0.
        int index = context.getSharedPreferences(PAGE_PREFS, 0).getInt("page_" + appWidgetId, 0);
        // Clamps without rewriting the stored value: a widget saved on page 3 whose list shrank to
        // 7 servers (2 pages) reads back page 1, and a negative entry reads 0.
        return Math.min(Math.max(index, 0), pageCount(serverCount) - 1);
    }

    /** Moves the widget's page by delta (1 next, -1 previous); past either end it wraps round. */
    public static void advancePage(Context context, int appWidgetId, int delta, int serverCount) {
        // Starts from the clamped page and wraps with floorMod, which stays non-negative: with 3
        // pages, -1 from page 0 gives floorMod(-1, 3) = 2, and +1 from page 2 gives 0.
        int index = Math.floorMod(loadPageIndex(context, appWidgetId, serverCount) + delta, pageCount(serverCount));
        context.getSharedPreferences(PAGE_PREFS, 0).edit().putInt("page_" + appWidgetId, index).apply();
    }

    /**
     * The large widget: the connection status as the other widgets show it, then the servers of
     * pageIndex, one a line (the connected one marked, the ping when known), the page number and the
     * buttons that move it. Tapping the list opens the app on the server list.
     */
    public static RemoteViews createRemoteViews(Context context, int appWidgetId, RefreshStatus state, List<Server> servers, int pageIndex) {
        RemoteViews views = new RemoteViews(context.getPackageName(), 2131427372);
        WidgetContent content = WidgetContentBuilder.build(context, SharedHelpers.loadWidgetConfig(context), state, System.currentTimeMillis());
        views.setTextViewText(2131230942, "Tellario");
        views.setTextViewText(2131230987, content.title);
        views.setTextViewText(2131230986, content.subtitle);
        StringBuilder lines = new StringBuilder();
        // With 12 servers, page 2 covers indices 10 and 11 only. pageIndex should come from
        // loadPageIndex, since a page past the list leaves the loop empty and the text blank.
        int end = Math.min(servers.size(), (pageIndex + 1) * PAGE_SIZE);
        for (int i = pageIndex * PAGE_SIZE; i < end; i++) {
            Server server = servers.get(i);
            if (lines.length() > 0) {
                lines.append('\n');
            }
            // The bullet marks a server only while connected and when its id equals the status's
            // server id.
            lines.append(state.connected && server.getId() == state.serverId ? "\u25CF " : "");
            lines.append(ServerLabels.displayName(server, null));
            // A ping of zero or less counts as unknown and is left out; 42 renders as "Name · 42
            // ms".
            if (server.getPing() > 0L) {
                lines.append(" \u00B7 ").append(server.getPing()).append(" ms");
            }
        }
        views.setTextViewText(2131230979, lines.toString());
        // One-based, so page index 1 of 3 reads "2/3".
        views.setTextViewText(R.id.widget_page, (pageIndex + 1) + "/" + pageCount(servers.size()));
        views.setOnClickPendingIntent(R.id.widget_prev_page, pageIntent(context, appWidgetId, "app.dallavex.android.widget.PREV_PAGE", 0));
        views.setOnClickPendingIntent(R.id.widget_next_page, pageIntent(context, appWidgetId, "app.dallavex.android.widget.NEXT_PAGE", 1));
        Intent launchIntent = new Intent(context, MainActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launchIntent.putExtra("app.dallavex.android.extra.START_ROUTE", "servers");
        // Request code 2 keeps this launch intent apart from codes 1 and 11, which the other
        // widgets use for MainActivity; with equal codes FLAG_UPDATE_CURRENT would merge them into
        // one PendingIntent and overwrite each other's extras.
        views.setOnClickPendingIntent(2131230979, PendingIntent.getActivity(context, 2, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return views;
    }

    /** A page move for this widget only; the request code keeps widgets and directions apart. */
    static PendingIntent pageIntent(Context context, int appWidgetId, String action, int direction) {
        Intent intent = new Intent(context, TellarioLargeWidget.class).setAction(action).putExtra("extra_widget_id", appWidgetId);
        // Extras do not count when PendingIntents are matched, so without distinct codes every
        // widget's button for one action would share a PendingIntent carrying the last widget id.
        // Widget 7 gets 14 and 15, widget 8 gets 16 and 17.
        return PendingIntent.getBroadcast(context, appWidgetId * 2 + direction, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action != null) {
            // The hash picks a branch and equals confirms it; an action that merely shares a hash
            // just returns.
            switch (action.hashCode()) {
                case 1172953804:
                    if (action.equals("app.dallavex.android.widget.REFRESH")) {
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                        // A missing extra reads as 0, the value of
                        // AppWidgetManager.INVALID_APPWIDGET_ID, so such a broadcast targets every
                        // large widget placed.
                        int widgetId = intent.getIntExtra("extra_widget_id", 0);
                        int[] widgetIds;
                        if (widgetId != 0) {
                            widgetIds = new int[]{widgetId};
                        } else {
                            widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, TellarioLargeWidget.class));
                        }
                        // The handler gets the whole intent and so sees which action arrived; the
                        // three branches differ only in the action they accept.
                        C_2.t(C_2.a(L_2.b), null, null, new WidgetIntentHandler(context, intent, widgetIds, appWidgetManager, null), 3);
                        return;
                    }
                    return;
                case -556569556:
                    if (action.equals("app.dallavex.android.widget.NEXT_PAGE")) {
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                        int widgetId = intent.getIntExtra("extra_widget_id", 0);
                        int[] widgetIds;
                        if (widgetId != 0) {
                            widgetIds = new int[]{widgetId};
                        } else {
                            widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, TellarioLargeWidget.class));
                        }
                        C_2.t(C_2.a(L_2.b), null, null, new WidgetIntentHandler(context, intent, widgetIds, appWidgetManager, null), 3);
                        return;
                    }
                    return;
                case 1679744236:
                    if (action.equals("app.dallavex.android.widget.PREV_PAGE")) {
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                        int widgetId = intent.getIntExtra("extra_widget_id", 0);
                        int[] widgetIds;
                        if (widgetId != 0) {
                            widgetIds = new int[]{widgetId};
                        } else {
                            widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, TellarioLargeWidget.class));
                        }
                        C_2.t(C_2.a(L_2.b), null, null, new WidgetIntentHandler(context, intent, widgetIds, appWidgetManager, null), 3);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onUpdate(Context ctx, AppWidgetManager mgr, int[] ids) {
        // Read once, so every widget in this batch renders the same snapshot.
        RefreshStatus readWidgetState = AppUtils.readWidgetState(ctx);
        for (int widgetId : ids) {
            C_2.t(C_2.a(L_2.b), null, null, new WidgetUpdater(ctx, widgetId, readWidgetState, mgr, null), 3);
        }
    }
}
