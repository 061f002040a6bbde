/*
 * Describes one subscription's provider group: identity hash, name, kind, member-choice rule,
 * selected member and sort order.
 */
package app.dallavex.android.data.model

data class ProviderGroup(
    val subscriptionId: Long,
    val providerIdentitySha256: String,
    val displayName: String,
    val kind: ProviderGroupKind,
    val requiresExplicitMemberChoice: Boolean,
    val selectedMemberProviderIdentitySha256: String?,
    val order: Int
)
