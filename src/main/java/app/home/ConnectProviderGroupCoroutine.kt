/*
 * Connects to a provider group: after cancelling pending work, it finds the group's row in the
 * latest catalog and lets providerHelper choose none, unmatched, one server or a priority list,
 * then sets status and connectedServer before calling connectVpnUseCase.
 */
package app.home

import android.util.Log
import app.dallavex.android.data.model.ProviderCatalogRow
import app.dallavex.android.data.model.ProviderGroup
import app.ondemand.ConnectPriority
import app.ondemand.ConnectSingle
import app.ondemand.ConnectNone
import app.ondemand.ProviderUnmatched
import app.cache.ServerNameSanitizer
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun HomeViewModel.connectProviderGroupCoroutine(group: ProviderGroup) {
    try {
        cancelWork("provider group connect")
        // cancelWork has already run, so a busy subscription still cancels pending work but
        // connects nothing and sets no status.
        if (subscriptionBusy.value) return
        // The argument only supplies the key; members and servers come from the cached row
        // matching both subscriptionId and providerIdentitySha256.
        val row = lastProviderCatalogRows.value.filterIsInstance<ProviderCatalogRow.ProviderGroup>().firstOrNull {
            it.group.subscriptionId == group.subscriptionId && it.group.providerIdentitySha256 == group.providerIdentitySha256
        }
        if (row == null) {
            setStatus(Unknown)
            return
        }
        when (val selection = providerHelper.resolveProviderSelection(row.group, row.members, row.memberServers)) {
            ConnectNone -> setStatus(EmptyGroup)
            ProviderUnmatched -> setStatus(Address)
            is ConnectSingle -> {
                val server = selection.server
                connectedServer.value = server
                setStatus(Connecting(ServerNameSanitizer.serverLabel(server, null)))
                connectVpnUseCase.connect(buildVpnConfig(server), server)
            }
            is ConnectPriority -> {
                val candidates = selection.orderedCandidates
                // An empty candidate list makes first() throw, which ends in ProviderGroupError.
                connectedServer.value = candidates.first() as app.dallavex.android.data.model.Server
                setStatus(Connecting(ServerNameSanitizer.displayNameOrDefault(row.group.displayName)))
                connectVpnUseCase.connectPriorityGroup(candidates)
            }
        }
    } catch (e: CancellationException) {
        // CancellationException is an Exception, so it is rethrown first or cancellation would be
        // reported as ProviderGroupError.
        throw e
    } catch (e: Exception) {
        Log.e("HomeViewModel", "connectToProviderGroup error", e)
        setStatus(ProviderGroupError)
    }
}
