package app.dallavex.netprobe;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The transform of ServiceTask's combine over the two settings flags: both values as one pair
 * (first, second), of the same type as the starting pair. R8 merged it by kind (3 here) and kept
 * the completion parameter (null); the transform never suspends.
 */
public final class FlagPairTransform implements Function3 {
    public final int kind;

    public FlagPairTransform(int kind, Continuation continuation) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        return new Y3.i_2(first, second);
    }
}
