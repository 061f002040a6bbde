package app.home

import app.dallavex.android.data.model.Server

/** Receives the progress of a running speed test (app.ondemand.SpeedTester.runSpeedTest). */
fun interface SpeedTestCallback {
    fun onProgress(state: Any)
}

/**
 * The callbacks HomeViewModel hands to the server repository and the speed tester. Kinds 0 and 2
 * report the server about to be measured, 1 and 3 a measured one (its id and ping join the ping
 * results), 4 the speed test's progress.
 */
class ProviderLambda(private val viewModel: HomeViewModel, private val kind: Int) : (Any?) -> Unit, SpeedTestCallback {
    override fun invoke(value: Any?) {
        when (kind) {
            0, 2 -> viewModel.pingProgressState.value = (value as? Server)?.id ?: value
            1, 3 -> {
                val server = value as? Server
                if (server != null) {
                    @Suppress("UNCHECKED_CAST")
                    val results = viewModel.pingResultsState.value as? Map<Long, Long> ?: emptyMap()
                    viewModel.pingResultsState.value = results + (server.id to server.ping)
                } else {
                    viewModel.pingResultsState.value = value
                }
            }
            else -> onProgress(value ?: return)
        }
    }

    override fun onProgress(state: Any) {
        viewModel.statusState.value = state
    }
}

/** Reports an import's outcome (app.importer.SubscriptionImporter) as the home status. */
class ImportLambda(private val viewModel: HomeViewModel) : (Any?) -> Unit {
    override fun invoke(status: Any?) {
        if (status is HomeStatus) viewModel.setStatus(status)
    }
}
