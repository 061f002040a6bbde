package app.ondemand;

// Writes the wrapped value to the activeSourceKey preference
public final class SaveStringValueWrappedJob extends e4.i_2 implements m4.e_2 {
    public final String value;
    /**
     * Filled by p; t casts it to MutablePreferences and writes into it.
     */
    public Object receiver;

    public SaveStringValueWrappedJob(String str, c4.c_2 continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Object t(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t2.D_2.Y(obj);
        androidx.datastore.preferences.core.MutablePreferences prefs = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
        androidx.datastore.preferences.core.Preferences.Key autoConnectKey = SettingsRepository.autoConnect;
        // G.k_2.A is applied at write time, inside the edit, each time a job runs.
        prefs.set(SettingsRepository.activeSourceKey, G.k_2.A(this.value));
        return Y3.y_2.a;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.datastore.preferences.core.MutablePreferences prefs = (androidx.datastore.preferences.core.MutablePreferences) obj;
        SaveStringValueWrappedJob job = (SaveStringValueWrappedJob) p((c4.c_2) obj2, prefs);
        Y3.y_2 unit = Y3.y_2.a;
        job.t(unit);
        return unit;
    }

    @Override
    public final c4.c_2 p(c4.c_2 continuation, Object obj) {
        SaveStringValueWrappedJob job = new SaveStringValueWrappedJob(this.value, continuation);
        job.receiver = obj;
        return job;
    }
}
