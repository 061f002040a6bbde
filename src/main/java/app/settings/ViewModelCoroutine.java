/*
 * Coroutine body that casts manager to m_2, calls its b with 8, true, true, and then returns the
 * unit value. k starts a run by making a new instance through p and calling t on it.
 */
package app.settings;

import N0.j;
import N0.m_2;
import y4.A_2;
import c4.c_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import e4.i_2;
import t2.D_2;
import Y3.y_2;
import m4.e_2;

public final class ViewModelCoroutine extends i_2 implements e_2 {
    public final j manager;

    public ViewModelCoroutine(final j manager, final c_2 continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Object k(final Object o, final Object o2) {
        final A_2 scope = (A_2)o;
        final ViewModelCoroutine coroutine = (ViewModelCoroutine)this.p((c_2)o2, scope);
        final y_2 unit = y_2.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final c_2 p(final c_2 continuation, final Object o) {
        // The second argument is dropped; only manager carries over to the new instance.
        return new ViewModelCoroutine(this.manager, continuation);
    }

    @Override
    public final Object t(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        D_2.Y(o);
        ((m_2)this.manager).b(8, true, true);
        return y_2.a;
    }
}
