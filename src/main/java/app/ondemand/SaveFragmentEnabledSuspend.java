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
 * SettingsRepository.onDemandRestoreLast.
 */
public final class SaveFragmentEnabledSuspend extends SuspendLambda implements ConfigOption {
    public final boolean $fragmentEnabled;
    public Object L$0;

    public SaveFragmentEnabledSuspend(boolean fragmentEnabled, Continuation continuation) {
        super(2, continuation);
        this.$fragmentEnabled = fragmentEnabled;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveFragmentEnabledSuspend) create((Continuation) continuation, (Preferences) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        SaveFragmentEnabledSuspend saveFragmentEnabledSuspend = new SaveFragmentEnabledSuspend(this.$fragmentEnabled, continuation);
        // The copy carries the flag and the receiver, so running it again writes the same value.
        saveFragmentEnabledSuspend.L$0 = receiver;
        return saveFragmentEnabledSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingleton coroutineSingleton = CoroutineSingleton.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Preferences preferences = (Preferences) this.L$0;
        PreferenceKey preferenceKey = SettingsRepository.autoConnect;
        // The flag is stored as given. A boolean needs no clamping or validation.
        preferences.set(SettingsRepository.onDemandRestoreLast, this.$fragmentEnabled);
        return Unit.INSTANCE;
    }
}
