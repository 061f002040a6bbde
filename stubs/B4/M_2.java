// Stand-in for R8's B4.M: kotlinx.coroutines.flow.SharingStarted.Companion (field a is Eagerly;
// a(mask) is WhileSubscribed$default with the stopTimeoutMillis the app passes everywhere, 5000).
package B4;

import kotlinx.coroutines.flow.SharingStarted;

public final class M_2 {
    public static final O_2 a = O_2.of(SharingStarted.Companion.getEagerly());

    private M_2() {
    }

    /**
     * WhileSubscribed(5000) as WhileSubscribed$default: bit 1 of mask takes the default
     * stopTimeoutMillis (0), bit 2 the default replayExpirationMillis (Long.MAX_VALUE).
     */
    public static O_2 a(int mask) {
        long stopTimeoutMillis = (mask & 1) != 0 ? 0L : 5000L;
        long replayExpirationMillis = Long.MAX_VALUE;
        return O_2.of(SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis));
    }
}
