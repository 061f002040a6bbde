package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Subscription import pipeline.  Holds [HomeViewModel.refreshMutex] for the
 * entire import.
 *
 * - Input that cannot be parsed → [HomeViewModel.showUnsupportedInput].
 * - Otherwise the parsed input is handed to the importer.  When nothing
 *   was imported and [HomeViewModel.importError] is null, the status is
 *   set to [BooleanTrueContinuation].
 */
class ImportSubscriptionJob(
    private val homeViewModel: HomeViewModel,
    private val subscriptionUrl: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(completion: Continuation<*>?, homeViewModel: HomeViewModel, subscriptionUrl: String) : this(homeViewModel, subscriptionUrl)
    override suspend fun invoke(scope: CoroutineScope) = run()

        suspend fun run() {
            val vm = homeViewModel
            // The lock is held through parsing and import, so other holders of refreshMutex wait
            // until this import ends.
            vm.refreshMutex.withLock {
                val outcome =
                    vm.pinnedServerStore.claim(subscriptionUrl)
                if (outcome == null) {
                    vm.showUnsupportedInput()
                    // withLock is inline, so this returns from run and releases the lock.
                    return
                }
                // Cleared only once the input parses; unsupported input keeps the current
                // selection.
                vm.serverSelectionState.value = null

                val result =
                    app.importer.SubscriptionImporter.import(
                        outcome,
                        importSubscriptionUrl = vm::importSubscriptionUrl,
                        importDirectProxyUri = vm::importDirectProxyUri,
                        applyConfirmedRouting = vm::applyConfirmedRouting,
                        report = ImportLambda(vm),
                    )
                val imported = result as Boolean
                // Skipped when importError is set, so a recorded error is not overwritten by this
                // status.
                if (!imported && vm.importError() == null) {
                    vm.setStatus(BooleanTrueContinuation)
                }
            }
        }
}
