// Stand-in for R8's A4.p: kotlinx.coroutines.channels.ConflatedBufferedChannel (capacity, overflow).
package A4;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

@SuppressWarnings("rawtypes")
public class p_2 extends ConflatedBufferedChannel {
    public p_2(int capacity, BufferOverflow onBufferOverflow) {
        // Never passes an undelivered-element handler.
        super(capacity, onBufferOverflow, null);
    }
}
