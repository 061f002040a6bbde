/*
 * Coroutine block that asks the receiver of the session's bound binding for a probe payload,
 * passing the captured maxBytes and timeoutNanos, and returns the bytes. The call has no
 * suspension point, so it runs synchronously on whichever thread executes the block.
 */
package app.dallavex.probe;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ProbePayloadContinuation extends e4.i_2 implements Function2 {
    public final ActiveBinding $session;
    public final long $maxBytes;
    public final long $timeoutNanos;

    public ProbePayloadContinuation(ActiveBinding activeBinding, long maxBytes, long timeoutNanos, Continuation continuation) {
        super(2, continuation);
        this.$session = activeBinding;
        this.$maxBytes = maxBytes;
        this.$timeoutNanos = timeoutNanos;
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        // Copies all three captured values into a new instance tied to the given continuation.
        return new ProbePayloadContinuation(this.$session, this.$maxBytes, this.$timeoutNanos, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y4.A_2 coroutineScope = (y4.A_2) obj;
        return ((ProbePayloadContinuation) p((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        byte[] payload = this.$session.bound.binding.receiver.probe(this.$maxBytes, this.$timeoutNanos);
        // A null reply becomes IllegalArgumentException with a fixed message, so callers get
        // either a non-null array or an exception.
        if (payload == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return payload;
    }
}
