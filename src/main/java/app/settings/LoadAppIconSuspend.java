/*
 * Runs ComposeUi.loadAppIcon for the stored context and package name as a two-argument block. k
 * first calls p to get a fresh instance that holds the scope, then runs t on it. t returns the
 * loaded icon, and a Throwable from the load is caught there instead of leaving t.
 */
package app.settings;

import android.content.Context;

public final class LoadAppIconSuspend extends e4.i_2 implements m4.e_2 {
    public Object scope;
    public final Context context;
    public final String packageName;

    public LoadAppIconSuspend(Context context, c4.c_2 continuation, String packageName) {
        super(2, continuation);
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public final Object k(Object scopeObj, Object continuationObj) {
        y4.A_2 coroutineScope = (y4.A_2) scopeObj;
        return ((LoadAppIconSuspend) p((c4.c_2) continuationObj, coroutineScope)).t(Y3.y_2.a);
    }

    @Override
    public final c4.c_2 p(c4.c_2 continuation, Object value) {
        // p leaves this instance unchanged: it copies context and packageName into a new one and
        // stores the scope there, so each k call works on its own object.
        LoadAppIconSuspend loadAppIconSuspend = new LoadAppIconSuspend(this.context, continuation, this.packageName);
        loadAppIconSuspend.scope = value;
        return loadAppIconSuspend;
    }

    @Override
    public final Object t(Object result) {
        y4.A_2 coroutineScope = (y4.A_2) this.scope;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t2.D_2.Y(result);
        Context appContext = this.context;
        String name = this.packageName;
        Object icon;
        try {
            icon = ComposeUi.loadAppIcon(appContext, name);
        } catch (Throwable e) {
            icon = t2.D_2.r(e);
        }
        // A failed load yields null
        return icon instanceof kotlin.Result.Failure ? null : icon;
    }
}
