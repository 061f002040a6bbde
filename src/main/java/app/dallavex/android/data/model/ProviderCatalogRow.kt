/*
 * Models one catalog list entry: either a single server, or a provider group with its member
 * records, member servers and count.
 */
package app.dallavex.android.data.model

sealed interface ProviderCatalogRow {
    data class Endpoint(val server: Server) : ProviderCatalogRow

    data class ProviderGroup(
        val group: app.dallavex.android.data.model.ProviderGroup,
        val memberCount: Int,
        val members: List<ProviderGroupMember>,
        val memberServers: List<Server>
    ) : ProviderCatalogRow
}
