/*
 * Exposes the scoped provider state, rebuilt whenever the settings DataStore or the subscription
 * list emits. It can also build that state for one named subscription on demand. Both paths pair
 * the current settings with the overrides of at most one subscription.
 */
package app.ondemand

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn

internal class ProviderStateRepository(
    context: Context,
    private val subscriptionStore: SubscriptionRepository
) {

    // The user's settings: the app's one settings DataStore, which SettingsRepository also edits.
    private val userValues = context.dataStore.data

    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )

    /**
     * The state is shared on an IO scope that this class never cancels. Upstream collection stops
     * five seconds after the last subscriber leaves, and the latest value is replayed to each new
     * subscriber.
     */
    val state: SharedFlow<ScopedProviderState> =
        combine(userValues, subscriptionStore.observeSubscriptions(), ProviderStateMapper::mapScoped)
            .shareIn(scope, SharingStarted.WhileSubscribed(5_000), replay = 1)

    /**
     * A non-positive id, an unknown id, or a row whose id differs all give overrides built from
     * null.
     */
    suspend fun loadState(subscriptionId: Long): ScopedProviderState {
        val subscription = if (subscriptionId > 0) subscriptionStore.findById(subscriptionId) else null
        val user = userValues.first()
        return ScopedProviderState(
            user,
            ProviderOverrides.from(subscription?.takeIf { it.id == subscriptionId && subscriptionId > 0 })
        )
    }
}
