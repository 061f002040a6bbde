package app.dallavex.android.data.model

import java.util.Locale

/**
 * Data class برای اطلاعات ترافیک
 */
data class TrafficInfo(
    val upload: Long = 0,
    val download: Long = 0,
    val total: Long = 0
) {
    /**
     * فرمت کردن حجم ترافیک
     */
    private fun formatBytes(bytes: Long): String {
        // Below 1 GB units are whole numbers; GB keeps two decimals, with Locale.US so the
        // separator is always a dot.
        return when {
            bytes < 1024 -> "$bytes B"
            // Integer division rounds down, so 1536 bytes shows as 1 KB.
            bytes < 1024 * 1024 -> "${bytes / 1024} KB"
            bytes < 1024 * 1024 * 1024 -> "${bytes / (1024 * 1024)} MB"
            else -> String.format(Locale.US, "%.2f GB", bytes / (1024.0 * 1024.0 * 1024.0))
        }
    }
    
    /**
     * حجم کل به صورت خوانا
     */
    val totalFormatted: String
        get() = if (total > 0) formatBytes(total) else "∞"
    
    /**
     * حجم استفاده شده به صورت خوانا
     */
    val usedFormatted: String
        get() = formatBytes(upload + download)
    
    /**
     * درصد استفاده
     */
    val usedPercentage: Float
        get() = if (total > 0) ((upload + download).toFloat() / total.toFloat()) * 100 else 0f
}
