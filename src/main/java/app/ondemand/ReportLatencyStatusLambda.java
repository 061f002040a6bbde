/*
 * Two-argument step that turns the captured status into one of two autoSelectMode values and
 * writes it into a MutablePreferences. k builds a copy through p with its first argument as
 * latencyResult and its second as completion, then runs t on the copy.
 */
package app.ondemand;

public final class ReportLatencyStatusLambda extends e4.i_2 implements m4.e_2 {
    /**
     * Filled by p from the first argument of k; t casts it to MutablePreferences.
     */
    public Object latencyResult;
    public final String status;
    public ReportLatencyStatusLambda(final String status, final c4.c_2 completion) {
        super(2, completion);
        this.status = status;
    }

    @Override
    public final Object k(final Object p1, final Object p2) {
        return ((ReportLatencyStatusLambda) this.p((c4.c_2) p2, p1)).t(Y3.y_2.a);
    }

    @Override
    public final c4.c_2 p(final c4.c_2 completion, final Object value) {
        final ReportLatencyStatusLambda reportLatencyStatusLambda = new ReportLatencyStatusLambda(this.status, completion);
        reportLatencyStatusLambda.latencyResult = value;
        return reportLatencyStatusLambda;
    }

    @Override
    public final Object t(final Object result) {
        final androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.latencyResult;
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t2.D_2.Y(result);
        // Only two values can be written: status "real_latency" stores "real_latency", and any
        // other status, such as "fastest", stores "verified".
        preferences.set(SettingsRepository.autoSelectMode, ((!n4.k_2.a(this.status, "real_latency")) ? "verified" : "real_latency"));
        return Y3.y_2.a;
    }
}
