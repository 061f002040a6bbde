/*
 * Writes a long into DataStore preferences under SettingsRepository.onDemandCellularServerId. The
 * value is captured at construction. invoke calls create with the MutablePreferences receiver,
 * getting a fresh instance that holds the value and keeps the receiver in L$0, and runs
 * invokeSuspend on it. invokeSuspend does not suspend; it returns Unit once the write is done.
 */
package app.ondemand;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutineimpl.SuspendLambda;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SavePingDelaySuspend extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final long $delayMs;
    public Object L$0;

    public SavePingDelaySuspend(long delayMs, Continuation continuation) {
        super(2, continuation);
        this.$delayMs = delayMs;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        SavePingDelaySuspend savePingDelaySuspend = new SavePingDelaySuspend(this.$delayMs, continuation);
        savePingDelaySuspend.L$0 = receiver;
        return savePingDelaySuspend;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SavePingDelaySuspend) create((Continuation) continuation, (MutablePreferences) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so nothing is stored for it.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        Preferences.Key preferenceKey = SettingsRepository.autoConnect;
        long delayMs = this.$delayMs;
        // A negative delay is stored as 0; for example -1 gives 0 and 1500 stays 1500.
        preferences.set(SettingsRepository.onDemandCellularServerId, new Long(delayMs < 0L ? 0L : delayMs));
        return Unit.INSTANCE;
    }
}
