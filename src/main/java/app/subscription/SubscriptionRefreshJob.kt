/*
 * Performs one background subscription refresh for a job run by SubscriptionRefreshJobService. It
 * reads the refresh preferences and, when refresh is off, cancels the scheduled job and stops.
 * Otherwise it refreshes through a client built on the service, updates the widget, broadcasts a
 * server change, optionally notifies and logs the counts. The finally block then releases the
 * job's bookkeeping on the service, whatever happened.
 */
package app.subscription

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Intent
import app.cache.DebugLogger
import holder.ProbeHolder as Client
import A1.DelegatingHolder
import app.dallavex.android.background.SubscriptionRefreshJobService
import util.readWidgetState
import kotlinx.coroutines.flow.first

internal class SubscriptionRefreshJob(
    private val service: SubscriptionRefreshJobService,
    private val jobId: Long,
    private val parameters: JobParameters,
) {
    suspend fun run() {
        try {
            val enabled = service.prefs.refreshEnabledFlow.first()
            val intervalHours = service.prefs.refreshIntervalFlow.first()
            if (!enabled) {
                // Disabled refresh cancels the scheduled job by its fixed ID; the early return
                // still runs the finally block, so the job is reported finished.
                service.applicationContext
                    .getSystemService(JobScheduler::class.java)
                    ?.cancel(1346981447)
                return
            }

            // The widget state tells the client which server the VPN uses and whether it is
            // connected.
            val status = readWidgetState(service)
            val client = Client(
                DelegatingHolder(17, service),
            )
            // force is always true here, and the current wall-clock time is passed in as
            // nowMillis.
            val result = client.refreshSubscriptions(
                force = true,
                intervalHours = intervalHours,
                nowMillis = System.currentTimeMillis(),
                activeVpn = ActiveSubscriptionVpn(
                    status.serverId,
                    status.connected,
                ),
            )
            SubscriptionRefreshJobService.refreshWidgetState(service, status.serverId)
            // A broadcast goes out only when the result names a server to reconnect to; it is
            // limited to this app's package and carries that server ID as an extra.
            result.reconnectServerId?.let { serverId ->
                service.sendBroadcast(
                    Intent("app.dallavex.android.action.SUBSCRIPTION_SERVER_CHANGED").apply {
                        setPackage(service.packageName)
                        putExtra("subscription_refresh_server_id", serverId)
                    },
                )
            }
            if (service.prefs.notifyOnRefresh.first()) {
                SubscriptionNotifier.showRefreshResult(service, result)
            }
            DebugLogger.logMessage(
                service,
                "SubscriptionRefresh",
                buildString {
                    append("background refresh done attempted=")
                    append(result.attempted)
                    append(" success=")
                    append(result.succeeded)
                    append(" failed=")
                    append(result.failed)
                    append(" reconnect=")
                    append(result.reconnectServerId != null)
                },
            )
        } catch (cause: Throwable) {
            // Any Throwable, including cancellation, is caught; only its class name is logged and
            // no cause object is attached.
            DebugLogger.logEntryWithCause(
                service,
                "SubscriptionRefresh",
                "background refresh stopped with ${cause::class.java.simpleName}",
                null,
            )
        } finally {
            // Completion is reported only if this job's ID was still registered, so only the first
            // removal of this ID calls jobFinished; false asks for no reschedule.
            if (service.jobIds.remove(jobId)) {
                service.jobFinished(parameters, false)
            }
            // The current-job fields are cleared only while they still point at this job, so a
            // newer job that replaced it keeps its state.
            if (service.currentJobId == jobId) {
                service.currentJobId = 0L
                service.refreshJob = null
            }
        }
    }
}
