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
 * Suspend block that stores a captured flag in Preferences under
 * SettingsRepository.onDemandEnabled.
 */
public final class SaveDohEnabledSuspend extends SuspendLambda implements ConfigOption {
    public final boolean $dohEnabled;
    public Object L$0;

    public SaveDohEnabledSuspend(boolean dohEnabled, Continuation continuation) {
        super(2, continuation);
        this.$dohEnabled = dohEnabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        SaveDohEnabledSuspend saveDohEnabledSuspend = new SaveDohEnabledSuspend(this.$dohEnabled, continuation);
        // Each new instance copies the flag and takes the receiver, so every run writes its own
        // captured value.
        saveDohEnabledSuspend.L$0 = receiver;
        return saveDohEnabledSuspend;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveDohEnabledSuspend) create((Continuation) continuation, (Preferences) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingleton coroutineSingleton = CoroutineSingleton.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Preferences preferences = (Preferences) this.L$0;
        PreferenceKey preferenceKey = SettingsRepository.autoConnect;
        // The boolean is written as given. There is no range to enforce.
        preferences.set(SettingsRepository.onDemandEnabled, this.$dohEnabled);
        return Unit.INSTANCE;
    }
}
