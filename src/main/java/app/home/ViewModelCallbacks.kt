package app.home

import app.dallavex.android.data.model.Server

/** Receives the progress of a running speed test (app.ondemand.SpeedTester.runSpeedTest). */
fun interface SpeedTestCallback {
    fun onProgress(state: Any)
}

/**
 * The callbacks HomeViewModel hands to the server repository and the speed tester. Kinds 0 and 2
 * hear of the server about to be measured (its id, or the Server), kinds 1 and 3 of a measured
 * one, as a ping run's own callbacks do (config/builders/ConfigLambda 7, disclosure/ConfigBuilder 3):
 * a started server becomes the current one and joins the pending ids; a finished one leaves them,
 * and the current id moves on to the next pending one. Kind 4 gets the speed test's progress.
 */
class ProviderLambda(private val viewModel: HomeViewModel, private val kind: Int) : (Any?) -> Unit, SpeedTestCallback {
    override fun invoke(value: Any?) {
        when (kind) {
            0, 2 -> {
                val id = serverId(value) ?: return
                viewModel.pingProgressState.value = id
                viewModel.pingResultsState.value = pending() + id
            }
            1, 3 -> {
                val id = serverId(value) ?: return
                val remaining = pending() - id
                viewModel.pingResultsState.value = remaining
                if (viewModel.pingProgressState.value == id) {
                    viewModel.pingProgressState.value = remaining.firstOrNull()
                }
            }
            else -> onProgress(value ?: return)
        }
    }

    private fun serverId(value: Any?): Long? = (value as? Server)?.id ?: value as? Long

    @Suppress("UNCHECKED_CAST")
    private fun pending(): Set<Long> = viewModel.pingResultsState.value as? Set<Long> ?: emptySet()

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
