/*
 * Turns a byte count and an elapsed time into a rate by multiplying by 1000 and dividing by the
 * elapsed value. It uses BigInteger so the multiply cannot overflow and caps the result at
 * Long.MAX_VALUE. The instance fields hold the previous and total upload and download counts.
 */
package app.dallavex.netprobe;

import java.math.BigInteger;

public final class TrafficRateCalculator {
    public static final BigInteger THOUSAND;
    public static final BigInteger MAX_RATE;
    public boolean initialized;
    public long lastUploaded;
    public long lastDownloaded;
    public long totalUploaded;
    public long totalDownloaded;

    static {
        BigInteger thousand = BigInteger.valueOf(1000L);
        n4.k_2.d(thousand, "valueOf(...)");
        THOUSAND = thousand;
        BigInteger maxRate = BigInteger.valueOf(Long.MAX_VALUE);
        n4.k_2.d(maxRate, "valueOf(...)");
        MAX_RATE = maxRate;
    }

    public static long rate(long bytes, long elapsed) {
        // Zero or negative byte counts give a rate of 0.
        if (bytes <= 0) {
            return 0L;
        }
        // An elapsed value below 1 is treated as 1 to avoid dividing by zero. For example, 5000
        // bytes over 2000 gives 2500, and over 0 gives 5,000,000. The division truncates.
        BigInteger rate = BigInteger.valueOf(bytes).multiply(TrafficRateCalculator.THOUSAND).divide(BigInteger.valueOf(elapsed < 1 ? 1L : elapsed));
        // For example, Long.MAX_VALUE bytes over an elapsed value of 1 is more than the cap, so it
        // returns Long.MAX_VALUE.
        return rate.compareTo(TrafficRateCalculator.MAX_RATE) > 0 ? Long.MAX_VALUE : rate.longValue();
    }
}
