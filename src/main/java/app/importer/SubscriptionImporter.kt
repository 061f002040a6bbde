package app.importer

import app.cache.DeepLinkKind
import app.cache.ExternalDeepLinkRequest
import app.home.ImportFailed

/**
 * Imports an external link the user confirmed (home/ImportSubscriptionJob): a routing link's
 * rules become the custom routing; an import or setup link is imported as addSubscriptionUrl
 * does, an http(s) address as a subscription and anything else as a direct proxy link.
 */
object SubscriptionImporter {
    /** True when something was imported or applied; a blank payload is reported as ImportFailed. */
    suspend fun import(
        request: ExternalDeepLinkRequest,
        importSubscriptionUrl: suspend (String) -> Boolean,
        importDirectProxyUri: suspend (String) -> Boolean,
        applyConfirmedRouting: suspend (String) -> Boolean,
        report: (Any?) -> Unit,
    ): Boolean {
        val payload = request.payload.trim()
        if (payload.isEmpty()) {
            report(ImportFailed)
            return false
        }
        return when (request.kind) {
            DeepLinkKind.ROUTING -> applyConfirmedRouting(payload)
            else ->
                if (payload.startsWith("https://", ignoreCase = true) || payload.startsWith("http://", ignoreCase = true)) {
                    importSubscriptionUrl(payload)
                } else {
                    importDirectProxyUri(payload)
                }
        }
    }
}
