/*
 * Sets a screen-state holder to "HOME" and a pending-route holder to null, but only when the
 * captured Profile is not null; with a null profile both holders keep their values. k makes a
 * fresh instance through p, passing the same profile and holders with the new continuation, and
 * then runs t on it. Each run therefore reads the captured fields, not its argument.
 */
package app.settings;

import app.profile.Profile;

public final class ClearHomeRouteCoroutine extends e4.i_2 implements m4.e_2 {
    public final androidx.compose.runtime.X_2 pendingRoute;
    public final Profile profile;
    public final androidx.compose.runtime.X_2 screenState;

    public ClearHomeRouteCoroutine(Profile profile, androidx.compose.runtime.X_2 mutableState, androidx.compose.runtime.X_2 mutableState2, c4.c_2 continuation) {
        super(2, continuation);
        this.profile = profile;
        this.screenState = mutableState;
        this.pendingRoute = mutableState2;
    }

    @Override
    public final c4.c_2 p(c4.c_2 continuation, Object obj) {
        return new ClearHomeRouteCoroutine(this.profile, this.screenState, this.pendingRoute, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // The first argument is cast to y4.A_2 only for the call to p, and p ignores it.
        ClearHomeRouteCoroutine clearHomeRouteCoroutine = (ClearHomeRouteCoroutine) p((c4.c_2) obj2, (y4.A_2) obj);
        Y3.y_2 unit = Y3.y_2.a;
        clearHomeRouteCoroutine.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t2.D_2.Y(obj);
        // Once a profile is available, return to the home screen
        if (this.profile != null) {
            this.screenState.setValue("HOME");
            this.pendingRoute.setValue(null);
        }
        return Y3.y_2.a;
    }
}
