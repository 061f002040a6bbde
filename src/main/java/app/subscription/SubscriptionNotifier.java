/*
 * Turns a SubscriptionRefreshResult into one notification that opens MainActivity, with text
 * chosen from the success and failure counts and localized through LanguageManager.
 * RETRY_INTERVAL_HOURS is shared with SubscriptionRefreshScheduler as the list of accepted refresh
 * intervals.
 */
package app.subscription;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.dallavex.android.MainActivity;

import app.cache.LanguageManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionNotifier {
    /**
     * Accepted refresh intervals in hours; for any other value the scheduler uses 2.
     */
    public static final int[] RETRY_INTERVAL_HOURS = {1, 2, 6, 12, 24};

    public static void showRefreshResult(Context context, SubscriptionRefreshResult subscriptionRefreshResult) {
        Intrinsics.checkNotNullParameter(subscriptionRefreshResult, "result");
        // Nothing is posted for a result that attempted no subscriptions, such as the all-zero
        // default.
        if (subscriptionRefreshResult.attempted <= 0) {
            return;
        }
        // On API 33 and later, posting stops unless this POST_NOTIFICATIONS check returns 0.
        if (Build.VERSION.SDK_INT >= 33 && F.f_2.i(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (notificationManager == null) {
            return;
        }
        // Strings come from the wrapped context, while the intent, pending intent and builder
        // still use the original one.
        Context localizedContext = LanguageManager.wrapContext(context);
        if (Build.VERSION.SDK_INT >= 26) {
            J0.a_2.k();
            // On API 26 and later the channel is created before each post, named from a localized
            // string.
            notificationManager.createNotificationChannel(J0.a_2.a(localizedContext.getString(2131689703)));
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(335544320);
        // The request code matches the notification id, and posting under one fixed id makes each
        // new result replace the earlier notification instead of adding another.
        PendingIntent activity = PendingIntent.getActivity(context, 5461314, intent, 67108864 | 134217728);
        int succeeded = subscriptionRefreshResult.succeeded;
        int failed = subscriptionRefreshResult.failed;
        // Worked cases: 3 succeeded and 0 failed picks the success-only text; 0 and 2 pick the
        // failure-only text; 3 and 1 pick the mixed text with both counts. If both are 0, the
        // success-only text shows 0.
        String string = failed == 0 ? localizedContext.getString(2131689712, Integer.valueOf(succeeded)) : succeeded == 0 ? localizedContext.getString(2131689711, Integer.valueOf(failed)) : localizedContext.getString(2131689713, Integer.valueOf(succeeded), Integer.valueOf(failed));
        Intrinsics.checkNotNull(string);
        L1.h_2 builder = new L1.h_2(context, "subscription_updates");
        builder.p.icon = 2131165289;
        builder.e = L1.h_2.b("Lumora");
        builder.f = L1.h_2.b(string);
        builder.g = activity;
        builder.c(16);
        builder.c(8);
        builder.h = -1;
        notificationManager.notify(5461314, builder.a());
    }
}
