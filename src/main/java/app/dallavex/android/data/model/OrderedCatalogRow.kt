/*
 * Pairs a ProviderCatalogRow with its subscription id and three integer ordering keys.
 */
package app.dallavex.android.data.model

internal data class OrderedCatalogRow(
    val subscriptionId: Long,
    val providerOrder: Int,
    val rowKindOrder: Int,
    val stableOrder: Int,
    val row: ProviderCatalogRow
)
