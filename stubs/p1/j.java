// Stand-in for R8's p1.j: androidx.compose.ui.semantics.SemanticsPropertyReceiver. Real code hands
// its receiver to semantics blocks; bridge.Bridge.in wraps it.
package p1;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public interface j extends SemanticsPropertyReceiver {
    /** The real receiver this value stands for. */
    default SemanticsPropertyReceiver real() {
        return this;
    }

    /** The receiver itself when it already has this type, else one that hands on to it. */
    static j of(SemanticsPropertyReceiver receiver) {
        if (receiver == null || receiver instanceof j) {
            return (j) receiver;
        }
        return new j() {
            @Override
            public SemanticsPropertyReceiver real() {
                return receiver;
            }

            @Override
            public <T> void set(SemanticsPropertyKey<T> key, T value) {
                receiver.set(key, value);
            }
        };
    }
}
