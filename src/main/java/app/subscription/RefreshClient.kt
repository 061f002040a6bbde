package app.subscription

import A1.DelegatingHolder
import app.dallavex.android.background.SubscriptionRefreshJobService
import app.dallavex.android.data.model.Subscription
import app.ondemand.SettingsRepository
import holder.ProbeHolder
import kotlinx.coroutines.flow.Flow

/*
 * The background refresh (SubscriptionRefreshJob, SubscriptionRefreshAll, SubscriptionRefreshTask)
 * names its client app.client.Client: that is holder.ProbeHolder built on a DelegatingHolder
 * (kind 2), whose refreshSubscriptions refreshes the due subscriptions. These are the names those
 * files read it and the job service's settings by.
 */

/** The DelegatingHolder (kind 17, on the job service) the client refreshes through. */
internal val ProbeHolder.backend: DelegatingHolder get() = data as DelegatingHolder

/** One subscription's refresh through the job service's fetcher. */
internal suspend fun DelegatingHolder.fetchSubscription(subscription: Subscription): Result<Any?> =
    refreshSubscription(subscription)

/** refreshSubscriptions under the parameter names SubscriptionRefreshJob passes. */
internal suspend fun ProbeHolder.refreshSubscriptions(
    force: Boolean,
    intervalHours: Int,
    nowMillis: Long,
    activeVpn: ActiveSubscriptionVpn?,
): SubscriptionRefreshResult = refreshSubscriptions(force, intervalHours, nowMillis, activeVpn)

/** The job service's settings. */
internal val SubscriptionRefreshJobService.prefs: SettingsRepository get() = preferences

/** Auto-update on or off (Settings › auto update). */
internal val SettingsRepository.refreshEnabledFlow: Flow<Boolean> get() = autoUpdate

/** The refresh interval in hours. */
internal val SettingsRepository.refreshIntervalFlow: Flow<Int> get() = updateInterval

/** Whether a finished refresh is announced (notify on update). */
internal val SettingsRepository.notifyOnRefresh: Flow<Boolean> get() = notifyOnUpdate
