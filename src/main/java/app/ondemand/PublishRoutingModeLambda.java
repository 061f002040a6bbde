/*
 * Two-argument step that stores the captured routingMode string in a MutablePreferences under the
 * SettingsRepository.customRoutingJson key. k builds a copy through p carrying its first argument
 * as latencyResult and its second as completion, then runs t on that copy.
 */
package app.ondemand;

public final class PublishRoutingModeLambda extends e4.i_2 implements m4.e_2 {
    /**
     * Holds the first argument of k; t casts it to MutablePreferences before writing, so it must
     * be one.
     */
    public Object latencyResult;
    public final String routingMode;
    public PublishRoutingModeLambda(final String routingMode, final c4.c_2 completion) {
        super(2, completion);
        this.routingMode = routingMode;
    }

    @Override
    public final Object k(final Object p1, final Object p2) {
        return ((PublishRoutingModeLambda) this.p((c4.c_2) p2, p1)).t(Y3.y_2.a);
    }

    @Override
    public final c4.c_2 p(final c4.c_2 completion, final Object value) {
        final PublishRoutingModeLambda publishRoutingModeLambda = new PublishRoutingModeLambda(this.routingMode, completion);
        publishRoutingModeLambda.latencyResult = value;
        return publishRoutingModeLambda;
    }

    @Override
    public final Object t(final Object result) {
        final androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.latencyResult;
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t2.D_2.Y(result);
        // The string goes under customRoutingJson, not under a key named for routing mode, and
        // replaces any value already stored there.
        preferences.set(SettingsRepository.customRoutingJson, this.routingMode);
        return Y3.y_2.a;
    }
}
