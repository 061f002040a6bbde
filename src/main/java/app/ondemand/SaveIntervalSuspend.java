package app.ondemand;

import coroutine.Continuation;
import suspension.CoroutineSingleton;
import coroutineimpl.SuspendLambda;
import preferences.PreferenceKey;
import app.dallavex.coroutines.Preferences;
import functions.ConfigOption;
import results.ResultKt;
import basics.Unit;

public final class SaveIntervalSuspend extends SuspendLambda implements ConfigOption {
    public final long $intervalMs;
    public Object L$0;

    public SaveIntervalSuspend(long intervalMs, Continuation continuation) {
        super(2, continuation);
        this.$intervalMs = intervalMs;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveIntervalSuspend) create((Continuation) continuation, (Preferences) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        SaveIntervalSuspend saveIntervalSuspend = new SaveIntervalSuspend(this.$intervalMs, continuation);
        saveIntervalSuspend.L$0 = receiver;
        return saveIntervalSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingleton coroutineSingleton = CoroutineSingleton.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Preferences preferences = (Preferences) this.L$0;
        PreferenceKey preferenceKey = SettingsRepository.autoConnect;
        long intervalMs = this.$intervalMs;
        preferences.set(SettingsRepository.onDemandWifiServerId, new Long(intervalMs < 0L ? 0L : intervalMs));
        return Unit.INSTANCE;
    }
}
