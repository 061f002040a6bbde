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
 * SettingsRepository.onDemandScheduleEndMinutes.
 */
public final class SaveTimeoutMinutesSuspend extends SuspendLambda implements ConfigOption {
    public final int $timeoutMinutes;
    public Object L$0;

    public SaveTimeoutMinutesSuspend(int timeoutMinutes, Continuation continuation) {
        super(2, continuation);
        this.$timeoutMinutes = timeoutMinutes;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveTimeoutMinutesSuspend) create((Continuation) continuation, (Preferences) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        SaveTimeoutMinutesSuspend saveTimeoutMinutesSuspend = new SaveTimeoutMinutesSuspend(this.$timeoutMinutes, continuation);
        // The copy carries the minutes and the receiver, so every run writes the same value.
        saveTimeoutMinutesSuspend.L$0 = receiver;
        return saveTimeoutMinutesSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingleton coroutineSingleton = CoroutineSingleton.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Preferences preferences = (Preferences) this.L$0;
        PreferenceKey preferenceKey = SettingsRepository.autoConnect;
        // Limited to 0..1440, one day in minutes (24 × 60). A value of 1500 is stored as 1440, and
        // -5 is stored as 0.
        preferences.set(SettingsRepository.onDemandScheduleEndMinutes, new Integer(ChromaticAdaptation.clamp(this.$timeoutMinutes, 0, 1440)));
        return Unit.INSTANCE;
    }
}
