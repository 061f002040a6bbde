package app.ondemand;

import coroutine.Continuation;
import suspension.CoroutineSingleton;
import coroutineimpl.SuspendLambda;
import preferences.PreferenceKey;
import app.dallavex.coroutines.Preferences;
import functions.ConfigOption;
import results.ResultKt;
import basics.Unit;

/**
 * Suspend block that writes a captured flag into Preferences under
 * SettingsRepository.onDemandScheduleEnabled.
 */
public final class SaveMuxEnabledSuspend extends SuspendLambda implements ConfigOption {
    public final boolean $muxEnabled;
    public Object L$0;

    public SaveMuxEnabledSuspend(boolean muxEnabled, Continuation continuation) {
        super(2, continuation);
        this.$muxEnabled = muxEnabled;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveMuxEnabledSuspend) create((Continuation) continuation, (Preferences) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        SaveMuxEnabledSuspend saveMuxEnabledSuspend = new SaveMuxEnabledSuspend(this.$muxEnabled, continuation);
        // The copy carries the flag and the receiver, so each run writes its own value.
        saveMuxEnabledSuspend.L$0 = receiver;
        return saveMuxEnabledSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingleton coroutineSingleton = CoroutineSingleton.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Preferences preferences = (Preferences) this.L$0;
        PreferenceKey preferenceKey = SettingsRepository.autoConnect;
        // The flag is stored as given, with no validation.
        preferences.set(SettingsRepository.onDemandScheduleEnabled, this.$muxEnabled);
        return Unit.INSTANCE;
    }
}
