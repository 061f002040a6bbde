/*
 * Links one member provider to its group within a subscription, with ordering.
 */
package app.dallavex.android.data.model

data class ProviderGroupMember(
    val subscriptionId: Long,
    val groupProviderIdentitySha256: String,
    val memberProviderIdentitySha256: String,
    val providerOrder: Int
)
