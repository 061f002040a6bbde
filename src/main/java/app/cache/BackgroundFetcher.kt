/*
 * Loads a provider background as a Bitmap, reusing a cached WebP file when it still decodes and
 * otherwise downloading a replacement. The whole check, download and replace sequence runs under
 * WebpCache.handle, so callers that take that lock never work on the cache directory at the same
 * time. A download is first written to a temp file, checked by decoding it, and only then moved
 * over the cached file.
 */
package app.cache

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import kotlinx.coroutines.sync.withLock

class BackgroundFetcher(
    private val appContext: Context,
    private val providerInfo: ProviderBackground,
) {
    suspend fun fetch(): Bitmap? {
        return WebpCache.handle.withLock {
            val directory = File(appContext.noBackupFilesDir, "provider-backgrounds")
            // If the directory can't be created, null is returned before any download starts.
            if (!directory.exists() && !directory.mkdirs()) {
                return@withLock null
            }

            // The name is keyed by providerInfo.sha256, so a background with a different hash gets
            // a different file.
            var file = File(directory, "background-${providerInfo.sha256}.webp")
            val cachedBitmap = WebpCache.decodeVerified(providerInfo, file)
            if (cachedBitmap != null) {
                cachedBitmap
            } else {
                // A cached file that fails decodeVerified is removed before the download starts.
                file.delete()

                val temp = File.createTempFile("background-", ".tmp", directory)
                try {
                    // The temp file must download and decode before it replaces anything;
                    // otherwise null is returned and the finally block removes it.
                    if (!WebpCache.downloadToFile(providerInfo, temp) ||
                        WebpCache.decodeVerified(providerInfo, temp) == null
                    ) {
                        return@withLock null
                    }

                    runCatching {
                        // An atomic move is tried first; if it throws, a plain replacing move is
                        // used, and an exception from that one leaves fetch.
                        Files.move(
                            temp.toPath(),
                            file.toPath(),
                            StandardCopyOption.ATOMIC_MOVE,
                            StandardCopyOption.REPLACE_EXISTING,
                        )
                    }.onFailure {
                        Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING)
                    }

                    // Remove older cached backgrounds, keeping only the current one.
                    directory.listFiles()?.forEach { item ->
                        if (item != file && item.name.matches(Regex("^background-[0-9a-f]{64}\\.webp$"))) {
                            item.delete()
                        }
                    }

                    // Decoding from the final path means the returned bitmap is what now sits in
                    // the cache.
                    WebpCache.decodeVerified(providerInfo, file)
                } finally {
                    // After a successful move the temp path is gone, so this only removes a
                    // leftover from an early return or an exception.
                    temp.delete()
                }
            }
        }
    }

}
