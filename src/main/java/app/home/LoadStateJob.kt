/*
 * Runs a speed test through the view model's speed-test repository and publishes the outcome to
 * its status state. Success gives download and upload figures, cancellation gives idle, and any
 * other exception gives a localized error message. The finally block clears the import job
 * reference on every exit.
 */
package app.home

import app.cache.LanguageManager
import app.ondemand.SpeedTester
import app.presentation.ErrorStatus
import app.presentation.IdleStatus
import app.presentation.SpeedTestStatus
import java.util.concurrent.CancellationException

suspend fun LoadStateJob(viewModel: HomeViewModel) {
    try {
        val speedTester: SpeedTester = viewModel.speedTestRepository
        val result = speedTester.runSpeedTest(ProviderLambda(viewModel, 4)) as app.ondemand.SpeedTestResult
        viewModel.statusState.value = SpeedTestStatus(result.downloadMbps, result.uploadMbps)
    } catch (e: CancellationException) {
        viewModel.statusState.value = IdleStatus
        // Rethrown so the cancellation still propagates after the status is set to idle.
        throw e
    } catch (e: Exception) {
        val context = LanguageManager.wrapContext(viewModel.appContext)
        val message = context.getString(2131690020)
        viewModel.statusState.value = ErrorStatus(message)
    } finally {
        viewModel.importJob = null
    }
}
