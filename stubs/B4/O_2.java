// Stand-in for R8's B4.O: kotlinx.coroutines.flow.SharingStarted.
package B4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public interface O_2 extends SharingStarted {
    /** The real SharingStarted this one hands on to (itself when it is not a wrapper). */
    default SharingStarted real() {
        return this;
    }

    /** The strategy itself when it already has this type, else one that hands on to it. */
    static O_2 of(SharingStarted started) {
        if (started == null || started instanceof O_2) {
            return (O_2) started;
        }
        return new O_2() {
            @Override
            public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
                return started.command(subscriptionCount);
            }

            @Override
            public SharingStarted real() {
                return started;
            }

            @Override
            public String toString() {
                return started.toString();
            }
        };
    }
}
