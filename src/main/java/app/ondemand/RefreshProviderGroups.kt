/*
 * Replaces one subscription's stored provider groups and memberships with the set from a refresh,
 * inside a single database transaction. It checks that the refresh generation is still current and
 * merges the servers. It then keeps only members that are live servers and carries over each
 * group's earlier member choice where it is still valid. Finally it writes groups and members and
 * saves the subscription row that the caller's update callback builds from the result. A throw
 * inside the block leaves the transaction uncommitted.
 */
package app.ondemand

import androidx.room.withTransaction
import app.dallavex.android.data.model.ProviderGroup
import app.dallavex.android.data.model.ProviderGroupKind
import app.dallavex.android.data.model.ProviderGroupMember
import app.dallavex.android.data.model.Subscription
import app.outbound.SubscriptionProviderGroup
import app.outbound.ProviderKind
import app.dallavex.android.data.model.Server

internal suspend fun ProviderRefreshDependencies.refreshProviderGroups(
    subscriptionId: Long,
    generation: Long,
    servers: List<Server>,
    groups: List<SubscriptionProviderGroup>,
    update: (ProviderGroupReplacementResult) -> Subscription
): ProviderGroupReplacementResult = database.withTransaction {
    // An outdated generation aborts here, before anything is read or written.
    if (!subscriptionRefreshCommitGate.isCurrent(subscriptionId, generation)) {
        throw A4.o_2("stale refresh generation for subscription $subscriptionId")
    }
    val previous = providerGroupDao.loadGroups(subscriptionId)
    // Servers are merged first, so membership is checked against the servers as they stand after
    // this refresh.
    val liveServers = serverRepository.mergeSubscriptionServers(subscriptionId, servers)
    val liveIdentities = liveServers.filter { it.subscriptionId == subscriptionId }
        .mapNotNull { it.providerIdentitySha256 }
        .filter(ProviderIdentityValidator::isProviderIdentity)
        .toSet()
    // If two previous groups share an identity, the later one in the list wins.
    val previousByIdentity = previous.filter { it.subscriptionId == subscriptionId }
        .associateBy { it.providerIdentitySha256 }
    val nextGroups = mutableListOf<ProviderGroup>()
    val nextMembers = mutableListOf<ProviderGroupMember>()
    groups.forEach { incoming ->
        // Only valid identities that belong to a live server of this subscription stay members.
        val members = incoming.members.filter(ProviderIdentityValidator::isProviderIdentity)
            .distinct()
            .filter(liveIdentities::contains)
        // A previous choice survives only if the group identity is unchanged and the chosen member
        // is still among the filtered members. Otherwise it becomes null.
        val retained = previousByIdentity[incoming.identitySha256]
        val selected = retained?.selectedMemberProviderIdentitySha256
            ?.takeIf(members::contains)
        nextGroups += ProviderGroup(
            subscriptionId = subscriptionId,
            providerIdentitySha256 = incoming.identitySha256,
            displayName = incoming.displayName,
            kind = when (incoming.kind) {
                ProviderKind.SELECTOR -> ProviderGroupKind.SELECTOR
                ProviderKind.URL_TEST -> ProviderGroupKind.URL_TEST
            },
            requiresExplicitMemberChoice = incoming.enabled,
            selectedMemberProviderIdentitySha256 = selected,
            order = incoming.sourceOrder
        )
        // Positions count after filtering. For example, incoming [a, a, x, b] with x not live
        // stores a at 0 and b at 1.
        members.forEachIndexed { index, identity ->
            nextMembers += ProviderGroupMember(
                subscriptionId,
                incoming.identitySha256,
                identity,
                index
            )
        }
    }
    val replacement = ProviderGroupReplacementPlan(nextGroups, nextMembers)
    providerGroupDao.replaceProviderGroups(subscriptionId, replacement.groups)
    providerGroupDao.replaceProviderGroupMembers(
        subscriptionId,
        replacement.members
    )
    val result = ProviderGroupReplacementResult(
        liveServers,
        replacement.groups,
        replacement.members
    )
    // The row is saved only after the graph is written, in the same transaction. A callback that
    // returns another subscription fails the require and rolls everything back.
    val subscription = update(result)
    require(subscription.id == subscriptionId) { "subscription metadata scope must match graph scope" }
    subscriptionDao.saveSubscription(subscription)
    result
}
