/*
 * Writes a long into DataStore preferences under SettingsRepository.onDemandWifiServerId. The
 * value is captured at construction. invoke passes the MutablePreferences receiver to create,
 * which returns a fresh instance holding the value with the receiver in L$0, and then runs
 * invokeSuspend on that instance. invokeSuspend completes without suspending and returns Unit
 * after the write.
 */
package app.ondemand;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutineimpl.SuspendLambda;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SaveIntervalSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final long $intervalMs;
    public Object L$0;

    public SaveIntervalSuspend(long intervalMs, Continuation continuation) {
        super(2, continuation);
        this.$intervalMs = intervalMs;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveIntervalSuspend) create((Continuation) continuation, (MutablePreferences) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        SaveIntervalSuspend saveIntervalSuspend = new SaveIntervalSuspend(this.$intervalMs, continuation);
        saveIntervalSuspend.L$0 = receiver;
        return saveIntervalSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result throws here, before any write.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        Preferences.Key preferenceKey = SettingsRepository.autoConnect;
        long intervalMs = this.$intervalMs;
        // Negative values are stored as 0, so -5 becomes 0 while 30000 stays 30000.
        preferences.set(SettingsRepository.onDemandWifiServerId, new Long(intervalMs < 0L ? 0L : intervalMs));
        return Unit.INSTANCE;
    }
}
