// Stand-in for R8's A4.h: kotlinx.coroutines.channels.Channel.Factory (b is the default buffer
// capacity, CHANNEL_DEFAULT_CAPACITY).
package A4;

import kotlinx.coroutines.channels.Channel;

public final class h_2 {
    public static final int b = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();

    private h_2() {
    }
}
