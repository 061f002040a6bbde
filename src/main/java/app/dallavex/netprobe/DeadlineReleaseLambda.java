/*
 * A two-argument coroutine body bound to an owner and a generation number. k makes a fresh copy
 * through p, attached to the given continuation, and runs t on it. t hands the boxed generation to
 * the owner's S object and then, in a finally block, passes the owner's R object to y4.C_2.f, so
 * that second step runs even when the first throws.
 */
package app.dallavex.netprobe;

import Y3.y_2;

public final class DeadlineReleaseLambda extends e4.i_2 implements m4.e_2 {
    public final A1.n_2 owner;
    public final long generation;

    public DeadlineReleaseLambda(A1.n_2 owner, long generation, c4.c_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.generation = generation;
    }

    @Override
    public final Object k(Object value, Object value2) {
        ((DeadlineReleaseLambda) p((c4.c_2) value2, (y4.A_2) value)).t(y_2.a);
        return y_2.a;
    }

    @Override
    public final c4.c_2 p(c4.c_2 completion, Object obj) {
        return new DeadlineReleaseLambda(owner, generation, completion);
    }

    @Override
    public final Object t(Object obj) {
        A1.n_2 holder = owner;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t2.D_2.Y(obj);
        // Reports the generation, then cancels the owner's scope.
        try {
            long j = generation;
            ((F.g_2) holder.S).o(new Long(j));
        } finally {
            y4.C_2.f((D4.e_2) holder.R, null);
        }
        return y_2.a;
    }
}
