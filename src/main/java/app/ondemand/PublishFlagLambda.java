/*
 * Two-argument step that writes the captured flag into a MutablePreferences under
 * SettingsRepository.bypassMode. k makes a copy through p holding the first argument as
 * latencyResult and the second as completion, then calls t on that copy.
 */
package app.ondemand;

public final class PublishFlagLambda extends e4.i_2 implements m4.e_2 {
    public final boolean flag;
    /**
     * Set only by p from the first argument of k; t casts it to MutablePreferences, so nothing
     * else may be passed there.
     */
    public Object latencyResult;
    public PublishFlagLambda(final boolean flag, final c4.c_2 completion) {
        super(2, completion);
        this.flag = flag;
    }

    @Override
    public final Object k(final Object p1, final Object p2) {
        return ((PublishFlagLambda) this.p((c4.c_2) p2, p1)).t(Y3.y_2.a);
    }

    @Override
    public final c4.c_2 p(final c4.c_2 completion, final Object value) {
        final PublishFlagLambda publishFlagLambda = new PublishFlagLambda(this.flag, completion);
        publishFlagLambda.latencyResult = value;
        return publishFlagLambda;
    }

    @Override
    public final Object t(final Object result) {
        final androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.latencyResult;
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t2.D_2.Y(result);
        // The previous bypassMode value, if any, is replaced by the captured flag.
        preferences.set(SettingsRepository.bypassMode, this.flag);
        return Y3.y_2.a;
    }
}
