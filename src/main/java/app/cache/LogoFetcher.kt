/*
 * Fetches a provider logo from an HTTPS URL and caches it in a file named after the URL's SHA-256
 * hash. A cached logo is used without any network access while it decodes and was modified within
 * seven days. Otherwise a download goes to a temp file and replaces the cache only if it decodes.
 * A failed download or a failed decode falls back to the cached bitmap, even a stale one. All file
 * work happens under ProviderLogoLoader.lock, and any exception makes fetch return null.
 */
package app.cache

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.net.URI
import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import kotlinx.coroutines.sync.withLock

/**
 * 604,800,000 ms is 7 × 24 × 3600 × 1000, which is seven days.
 */
private const val LOGO_CACHE_MAX_AGE_MILLIS = 604_800_000L

class LogoFetcher(
    private val appContext: Context,
    private val rawUrl: String,
) {
    suspend fun fetch(): Bitmap? {
        val trimmedUrl = rawUrl.trim()
        // Empty URLs, URLs longer than 2048 characters and URLs that aren't HTTPS give null before
        // any hashing or locking.
        if (trimmedUrl.isEmpty() || trimmedUrl.length > 2048 || !isHttpsUrl(trimmedUrl)) {
            return null
        }
        // The cache key is the lowercase hex SHA-256 of the trimmed URL, 64 characters long, so
        // the same URL always maps to the same file.
        val request = ProviderLogoRequest(
            trimmedUrl,
            MessageDigest.getInstance("SHA-256")
                .digest(trimmedUrl.toByteArray(StandardCharsets.UTF_8))
                .joinToString("") { "%02x".format(it) },
        )
        // Any failure while loading or caching yields no logo.
        return runCatching {
            ProviderLogoLoader.lock.withLock {
                val directory = File(appContext.noBackupFilesDir, "provider-logos")
                if (!directory.exists() && !directory.mkdirs()) {
                    return@withLock null
                }

                val file = File(directory, "logo-${request.cacheKey}.img")
                val cached = ProviderLogoLoader.decodeIfValid(file)
                // lastModified() is 0 for a missing file, so the cachedAge > 0 check treats it as
                // not fresh; a file written 3 days ago is fresh, and one written 8 days ago is
                // fetched again.
                val cachedAge = file.lastModified()
                val cachedWasFresh = cachedAge > 0 &&
                    System.currentTimeMillis() - cachedAge <= LOGO_CACHE_MAX_AGE_MILLIS
                if (cached != null && cachedWasFresh) {
                    return@withLock cached
                }

                val temp = File.createTempFile("logo-", ".tmp", directory)
                try {
                    // On a failed download the stale cached bitmap is returned, which is null if
                    // there was none.
                    if (!ProviderLogoLoader.download(request, temp)) {
                        return@withLock cached
                    }

                    // A download that doesn't decode also falls back to the cached bitmap and
                    // leaves the cache file untouched.
                    val freshDownload = ProviderLogoLoader.decodeIfValid(temp) ?: return@withLock cached
                    runCatching {
                        Files.move(
                            temp.toPath(),
                            file.toPath(),
                            StandardCopyOption.ATOMIC_MOVE,
                            StandardCopyOption.REPLACE_EXISTING,
                        )
                    }.onFailure {
                        Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING)
                    }

                    // This runs only after the new file is in place, with that file passed in as
                    // the one to keep.
                    ProviderLogoLoader.deleteStaleLogos(directory, file)
                    // If reading back the moved file fails, the bitmap decoded from the temp file
                    // is returned instead.
                    ProviderLogoLoader.decodeIfValid(file) ?: freshDownload
                } finally {
                    temp.delete()
                }
            }
        }.getOrNull()
    }

    private fun isHttpsUrl(value: String): Boolean {
        val uri = runCatching { URI(value) }.getOrNull() ?: return false
        return uri.scheme.equals("https", ignoreCase = true) &&
            !uri.host.isNullOrBlank() &&
            uri.userInfo.isNullOrBlank()
    }

}
