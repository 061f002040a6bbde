/*
 * Fetches client recommendations over HTTP and keeps the parsed list in ProviderLogoConfig,
 * guarded by its lock, so callers share one cached copy. A non-empty stored list younger than ten
 * minutes, measured against the caller-supplied now, is returned without a request. Otherwise the
 * response body is read up to a size cap and parsed. Only a non-empty result replaces the stored
 * list and its timestamp.
 */
package app.cache

import kotlinx.coroutines.sync.withLock
import okhttp3.Request
import util.parseControlPlaneUrl

/**
 * 600,000 ms is ten minutes; 131,072 bytes is 128 KiB.
 */
private const val RECOMMENDATION_CACHE_TTL_MILLIS = 600_000L
private const val MAX_RESPONSE_BYTES = 131_072L

class RecommendationFetcher(
    private val now: Long,
) {
    suspend fun fetch(): List<*> {
        return ProviderLogoConfig.lock.withLock {
            // With a list stored at 1,000,000, a call at 1,500,000 is 500,000 ms later and gets
            // the stored list; a call at 1,700,000 makes a new request.
            if (ProviderLogoConfig.emptyList.isNotEmpty() &&
                now - ProviderLogoConfig.lastCleanupTime < RECOMMENDATION_CACHE_TTL_MILLIS
            ) {
                return@withLock ProviderLogoConfig.emptyList
            }

        // Any exception from building the request, the call or reading the body gives a null body,
        // which is parsed as an empty string.
        val body = runCatching {
            val request = Request.Builder().apply {
                // The offers host: the fixed one, unless the tellario.offers.host setting points it elsewhere
                // (tests and tries: this machine).
                url(parseControlPlaneUrl(System.getProperty("tellario.offers.host", "https://panel.provider.example") + "/api/client/recommendations"))
                header("Accept", "application/json")
                method(
                    "GET",
                    null,
                )
            }.build()
            ProviderLogoConfig.client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    // Reads at most MAX_RESPONSE_BYTES of the body.
                    response.body?.source()?.let { source ->
                        source.request(MAX_RESPONSE_BYTES)
                        // If the body ends before the limit, request() returns false and the
                        // buffer holds whatever arrived; the snapshot copies those bytes without
                        // consuming them.
                        source.buffer.snapshot(
                            minOf(source.buffer.size, MAX_RESPONSE_BYTES).toInt(),
                        ).utf8()
                    }
                } else {
                    null
                }
            }
        }.getOrNull()

        val recommendations = RecommendationParser.parseOffers(body.orEmpty())
        // An empty result neither replaces the stored list nor resets its time, so an expired list
        // still makes the next call send a request.
        if (recommendations.isNotEmpty()) {
            ProviderLogoConfig.emptyList = recommendations
            ProviderLogoConfig.lastCleanupTime = now
        }
        recommendations
        }
    }

}
