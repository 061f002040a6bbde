/*
 * Registers or removes the single persisted periodic job that runs SubscriptionRefreshJobService.
 * Both paths use one fixed job id, so scheduling again replaces the earlier job and disabling
 * cancels it.
 */
package app.subscription;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import app.dallavex.android.background.SubscriptionRefreshJobService;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionRefreshScheduler {
    public static final SubscriptionRefreshScheduler INSTANCE = new SubscriptionRefreshScheduler();

    // Schedules the periodic refresh job, or cancels it when disabled; unknown intervals fall back to 2 hours.
    public static void scheduleRefresh(int intervalHours, Context context, boolean enabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!enabled) {
            // Cancels through the application context; if no JobScheduler service is returned,
            // nothing happens.
            JobScheduler jobScheduler = context.getApplicationContext().getSystemService(JobScheduler.class);
            if (jobScheduler != null) {
                jobScheduler.cancel(1346981447);
                return;
            }
            return;
        }
        Context applicationContext = context.getApplicationContext();
        // Example: 6 is in the list and is kept; 3 is not, so the period becomes 2 × 3,600,000 =
        // 7,200,000 ms.
        Integer numValueOf = ArraysKt.contains(SubscriptionNotifier.RETRY_INTERVAL_HOURS, intervalHours) ? Integer.valueOf(intervalHours) : null;
        // The job needs a network and is persisted, so it stays registered across device restarts.
        JobInfo jobInfoBuild = new JobInfo.Builder(1346981447, new ComponentName(applicationContext, SubscriptionRefreshJobService.class)).setRequiredNetworkType(1).setPersisted(true).setPeriodic((numValueOf != null ? numValueOf.intValue() : 2) * 3600000L).build();
        JobScheduler jobScheduler2 = applicationContext.getSystemService(JobScheduler.class);
        if (jobScheduler2 != null) {
            jobScheduler2.schedule(jobInfoBuild);
        }
    }
}
