/*
 * Two-argument step that writes the captured bypassApps set into a MutablePreferences under
 * SettingsRepository.bypassApps. k builds a fresh copy through p, carrying its first argument as
 * latencyResult and its second as the completion, then runs t on that copy, so the instance k is
 * called on keeps its own latencyResult untouched.
 */
package app.ondemand;

import java.util.Set;

public final class PublishBypassAppsLambda extends e4.i_2 implements m4.e_2 {
    /**
     * Holds the first argument given to k, which t casts to MutablePreferences; any other type
     * fails that cast.
     */
    public Object latencyResult;
    public final Set bypassApps;
    public PublishBypassAppsLambda(final Set bypassApps, final c4.c_2 completion) {
        super(2, completion);
        this.bypassApps = bypassApps;
    }

    @Override
    public final Object k(final Object p1, final Object p2) {
        return ((PublishBypassAppsLambda) this.p((c4.c_2) p2, p1)).t(Y3.y_2.a);
    }

    @Override
    public final c4.c_2 p(final c4.c_2 completion, final Object value) {
        final PublishBypassAppsLambda publishBypassAppsLambda = new PublishBypassAppsLambda(this.bypassApps, completion);
        publishBypassAppsLambda.latencyResult = value;
        return publishBypassAppsLambda;
    }

    @Override
    public final Object t(final Object result) {
        final androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.latencyResult;
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t2.D_2.Y(result);
        // The set is stored as this object received it, replacing whatever value the key held
        // before.
        preferences.set(SettingsRepository.bypassApps, this.bypassApps);
        return Y3.y_2.a;
    }
}
