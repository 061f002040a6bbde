package app.dallavex.coroutines

// Hands the block an unfrozen copy of the holder's entries and returns that copy.
class DnsLookupContinuation(
    private val block: suspend (FlaggedMap) -> Unit,
) : suspend (FlaggedMap) -> FlaggedMap {
    override suspend fun invoke(holder: FlaggedMap): FlaggedMap {
        val copy = FlaggedMap(holder.asMap().toMutableMap(), false)
        block(copy)
        return copy
    }
}
