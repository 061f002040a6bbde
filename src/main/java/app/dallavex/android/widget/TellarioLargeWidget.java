package app.dallavex.android.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import util.AppUtils;
import widget.WidgetUtils;
import app.connection.RefreshStatus;
import app.connection.WidgetIntentHandler;
import app.connection.WidgetUpdater;

import y4.C_2;
import y4.L_2;

public final class TellarioLargeWidget extends AppWidgetProvider {

    public static final WidgetUtils companion = new WidgetUtils(1);

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action != null) {
            switch (action.hashCode()) {
                case 442534756:
                    if (action.equals("app.dallavex.android.widget.REFRESH")) {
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
                case 1885361860:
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
                case -173291644:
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
        RefreshStatus readWidgetState = AppUtils.readWidgetState(ctx);
        for (int widgetId : ids) {
            C_2.t(C_2.a(L_2.b), null, null, new WidgetUpdater(ctx, widgetId, readWidgetState, mgr, null), 3);
        }
    }
}
