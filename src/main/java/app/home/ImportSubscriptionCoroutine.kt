package app.home

internal suspend fun HomeViewModel.importSubscriptionCoroutine(input: String) {
    when (
        if (input.trim().startsWith("https://", ignoreCase = true)) {
            LastSelectedContinuation.REMOTE_SUBSCRIPTION
        } else {
            LastSelectedContinuation.LOCAL_INPUT
        }
    ) {
        LastSelectedContinuation.REMOTE_SUBSCRIPTION -> importSubscription(input)
        LastSelectedContinuation.LOCAL_INPUT -> importDirectProxy(input)
    }
}
