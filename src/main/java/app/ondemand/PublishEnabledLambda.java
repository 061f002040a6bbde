/*
 * Two-argument step that stores the captured enabled flag in a MutablePreferences under
 * SettingsRepository.autoUpdate. k creates a new copy through p with its first argument as
 * latencyResult and its second as completion, then runs t on the copy rather than on this object.
 */
package app.ondemand;

public final class PublishEnabledLambda extends e4.i_2 implements m4.e_2 {
    /**
     * Receives the first argument of k; t treats it as the MutablePreferences to write into, so it
     * must be one.
     */
    public Object latencyResult;
    public final boolean enabled;
    public PublishEnabledLambda(final boolean enabled, final c4.c_2 completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final Object k(final Object p1, final Object p2) {
        return ((PublishEnabledLambda) this.p((c4.c_2) p2, p1)).t(Y3.y_2.a);
    }

    @Override
    public final c4.c_2 p(final c4.c_2 completion, final Object value) {
        final PublishEnabledLambda publishEnabledLambda = new PublishEnabledLambda(this.enabled, completion);
        publishEnabledLambda.latencyResult = value;
        return publishEnabledLambda;
    }

    @Override
    public final Object t(final Object result) {
        final androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences)this.latencyResult;
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t2.D_2.Y(result);
        // Overwrites any earlier autoUpdate value with the captured flag.
        preferences.set(SettingsRepository.autoUpdate, this.enabled);
        return Y3.y_2.a;
    }
}
