package app.home

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow-collection error handler.  Three instances share the body
 * across the providers / servers / subscriptions flow collectors.
 * Each variant logs the error and emits an empty list.
 */
class LogFlowErrorJob(
    private val caseIndex: Int,
) {
    suspend fun <T> run(
        flowCollector: FlowCollector<List<T>>,
        cause: Throwable,
    ) {
        // Any caseIndex other than 0 or 1 gets the subscriptions message.
        val msg =
            when (caseIndex) {
                0 -> "provider catalog flow error"
                1 -> "servers flow error"
                else -> "subscriptions flow error"
            }
        Log.e(
            "HomeViewModel",
            msg,
            cause,
        )
        // Downstream receives an empty list in place of the error.
        flowCollector.emit(
            emptyList(),
        )
    }
}
