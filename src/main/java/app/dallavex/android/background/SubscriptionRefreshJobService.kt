/*
 * Runs a subscription refresh as a JobScheduler job on a coroutine scope, with at most one refresh
 * active per service instance. onCreate fetches the repositories and a SubscriptionFetcher from
 * the generated singleton component before super.onCreate. onStartJob gives each run a new id and
 * launches SubscriptionRefreshJob with it. Its finally block reports jobFinished unless onStopJob
 * or onDestroy already put that id in jobIds.pending. The companion function writes a server
 * subscription's remaining traffic to a properties file and then refreshes the widgets.
 */
package app.dallavex.android.background

import subscription.SubscriptionFetcher
import managers.ComponentManager
import generated.GeneratedComponentOwner
import keys.KeyHelper
import app.connection.PropertiesStore
import app.config.builders.DbOperation
import app.ondemand.ServerListRepository
import app.ondemand.SettingsRepository
import app.ondemand.SubscriptionRepository
import app.dallavex.injection.ActivityCImpl
import jobs.SharedPrefsManager
import app.dallavex.tls.TellarioUtils as WidgetRefresher
import android.app.job.JobParameters
import android.app.job.JobService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import y4.C_2
import y4.L_2
import java.io.File

/**
 * Background subscription refresh job.
 */
class SubscriptionRefreshJobService : JobService(), GeneratedComponentOwner {

    private val componentManager by lazy { ComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Ensures the fields below are assigned only once per instance.
     */
    private var injected = false

    override fun onCreate() {
        if (!injected) {
            injected = true
            val componentImpl = generatedComponent() as ActivityCImpl
            val singleton = componentImpl.singletonCImpl
            subscriptions = singleton.subscriptionRepository.get() as SubscriptionRepository
            servers = singleton.serverRepository.get() as ServerListRepository
            KeyHelper.initialize(singleton.applicationContextModule.context)
            // Build the subscription fetcher from the singleton component
            widgetUpdater = SubscriptionFetcher(
                context = singleton.applicationContextModule.context,
                subscriptionRepository = singleton.subscriptionRepository.get() as SubscriptionRepository,
                serverRepository = singleton.serverRepository.get() as ServerListRepository,
                providerGroupRepository = singleton.syncManager.get() as app.ondemand.ProviderRefreshDependencies,
                subscriptionRefreshCommitGate = singleton.workerFactory.get() as app.subscription2.SubscriptionRefreshCommitGate,
                hwidManager = singleton.vpnServiceHelper.get() as app.cache.DeviceHeaders,
                prefs = singleton.preferences.get() as SettingsRepository,
            )
            preferences = singleton.preferences.get() as SettingsRepository
        }
        super.onCreate()
    }

    /**
     * These lateinit fields are assigned by hand in onCreate. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var subscriptions: SubscriptionRepository

    @Inject
    lateinit var servers: ServerListRepository

    @Inject
    lateinit var widgetUpdater: SubscriptionFetcher

    @Inject
    lateinit var preferences: SettingsRepository

    /**
     * Shared by every launched refresh. onDestroy cancels it, so no coroutine launched from it
     * survives the service.
     */
    private val scope = CoroutineScope(C_2.b() + L_2.b)
    /**
     * Holds the id counter and the ids whose stop has already been handled. Every access is
     * wrapped in synchronized on this object.
     */
    internal val jobIds = SharedPrefsManager()
    /**
     * NO_FLAGS (0) means no job is running, so only ids above it are recorded as stopped.
     */
    internal var currentJobId = NO_FLAGS.toLong()
    internal var refreshJob: Job? = null

    override fun onDestroy() {
        // Mark the current job as stopped before cancelling the scope
        synchronized(jobIds) { if (currentJobId > NO_FLAGS) jobIds.pending.add(currentJobId) }
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        // A second start while one refresh is active returns false, which tells JobScheduler there
        // is no ongoing work for that call.
        if (refreshJob?.isActive == true) return false
        // The counter is pre-incremented, so a counter of 3 gives this run id 4.
        val id = synchronized(jobIds) { ++jobIds.counter }
        currentJobId = id
        refreshJob = scope.launch {
            try {
                app.subscription.SubscriptionRefreshJob(this@SubscriptionRefreshJobService, id, params).run()
            } finally {
                // remove returns true only if a stop already recorded this id, and it also clears
                // that entry.
                val stopped = synchronized(jobIds) { jobIds.pending.remove(id) }
                // jobFinished is skipped for stopped ids, because the system has already ended
                // those jobs.
                if (!stopped) jobFinished(params, false)
            }
        }
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        // The id is recorded before cancelling, so the coroutine's finally block sees it as
        // stopped.
        synchronized(jobIds) { if (currentJobId > NO_FLAGS) jobIds.pending.add(currentJobId) }
        refreshJob?.cancel()
        refreshJob = null
        currentJobId = NO_FLAGS.toLong()
        // Returning true asks JobScheduler to reschedule the stopped job.
        return true
    }

    companion object {
        private const val NO_FLAGS = 0

        // Saves the remaining traffic of the server's subscription for the widgets and refreshes them.
        @JvmStatic suspend fun refreshWidgetState(scope: SubscriptionRefreshJobService, jobId: Long) {
            // Ids at or below zero are never handed out by onStartJob, so nothing is looked up.
            if (jobId <= 0L) return
            val server = scope.servers.findValidServer(jobId) ?: return
            val subscription = scope.subscriptions.findById(server.subscriptionId) ?: return
            // With total 1000, upload 300 and download 800, the difference is -100, which is
            // raised to 0. No traffic or a total of 0 gives null.
            val remainingBytes = subscription.traffic
                ?.takeIf { it.total > 0L }
                ?.let { (it.total - it.upload - it.download).coerceAtLeast(0L) }
            val store = PropertiesStore(File(scope.applicationContext.filesDir, "tellario-widget-state.properties"))
            store.update(DbOperation(store, jobId, remainingBytes, 4))
            // Runs after the store update, so the widgets read the newly written value.
            WidgetRefresher.updateAllWidgets(scope)
        }
    }
}
