package app.dallavex.coroutines

// Runs the block and marks the map it hands back as frozen.
class ResultFlagContinuation(
    private val block: suspend (FlaggedMap) -> FlaggedMap,
) : suspend (FlaggedMap) -> FlaggedMap {
    override suspend fun invoke(holder: FlaggedMap): FlaggedMap {
        val result = block(holder)
        result.frozen.set(true)
        return result
    }
}
