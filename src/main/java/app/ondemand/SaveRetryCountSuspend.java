package app.ondemand;

import app.dns2.ChromaticAdaptation;
import coroutine.Continuation;
import suspension.CoroutineSingleton;
import coroutineimpl.SuspendLambda;
import preferences.PreferenceKey;
import app.dallavex.coroutines.Preferences;
import functions.ConfigOption;
import results.ResultKt;
import basics.Unit;

/**
 * Suspend block that stores a captured minute value under
 * SettingsRepository.onDemandScheduleStartMinutes.
 */
public final class SaveRetryCountSuspend extends SuspendLambda implements ConfigOption {
    public final int $retryCount;
    public Object L$0;

    public SaveRetryCountSuspend(int retryCount, Continuation continuation) {
        super(2, continuation);
        this.$retryCount = retryCount;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveRetryCountSuspend) create((Continuation) continuation, (Preferences) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        SaveRetryCountSuspend saveRetryCountSuspend = new SaveRetryCountSuspend(this.$retryCount, continuation);
        // The copy carries the count and the receiver, so each run writes its own value.
        saveRetryCountSuspend.L$0 = receiver;
        return saveRetryCountSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingleton coroutineSingleton = CoroutineSingleton.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Preferences preferences = (Preferences) this.L$0;
        PreferenceKey preferenceKey = SettingsRepository.autoConnect;
        // Limited to 0..1440, one day in minutes (24 × 60). A value of 2000 is stored as 1440, and
        // -1 is stored as 0.
        preferences.set(SettingsRepository.onDemandScheduleStartMinutes, new Integer(ChromaticAdaptation.clamp(this.$retryCount, 0, 1440)));
        return Unit.INSTANCE;
    }
}
