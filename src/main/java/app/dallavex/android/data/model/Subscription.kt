/*
 * Holds a subscription's settings and millisecond timestamps, and derives from the current clock
 * whether it has expired, how many days remain and whether an automatic refresh is due.
 */
package app.dallavex.android.data.model

/**
 * مدل اشتراک
 */
data class Subscription(
    val id: Long = 0,
    val name: String,
    val url: String,
    val autoUpdate: Boolean = true,
    val updateInterval: Long = 24 * 60 * 60 * 1000, // 24 ساعت
    val lastUpdate: Long = 0,
    val serverCount: Int = 0,
    val traffic: TrafficInfo? = null,
    val expireDate: Long? = null, // تاریخ انقضا (timestamp)
    val enabled: Boolean = true,
    val customData: String? = null, // داده‌های سفارشی اضافی
    val order: Int = 0,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
) {
    /**
     * محاسبه روزهای باقیمانده
     */
    val expirationDays: Long?
        get() {
            return expireDate?.let { expire ->
                val diff = expire - System.currentTimeMillis()
                // Whole days, truncated and floored at zero: 36 hours left gives 1, while a past
                // expiry gives 0 rather than a negative value.
                if (diff > 0) diff / (24 * 60 * 60 * 1000) else 0L
            }
        }
    
    /**
     * آیا منقضی شده است؟
     */
    fun isExpired(): Boolean {
        // A null expireDate never counts as expired.
        return expireDate != null && expireDate!! < System.currentTimeMillis()
    }
    
    /**
     * آیا نیاز به بروزرسانی دارد؟
     */
    fun needsUpdate(): Boolean {
        if (!autoUpdate) return false
        val now = System.currentTimeMillis()
        // With the default lastUpdate of 0, this is true at once.
        return now - lastUpdate >= updateInterval
    }
}
