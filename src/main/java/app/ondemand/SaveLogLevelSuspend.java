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
 * Suspend block that writes a captured string into Preferences under
 * SettingsRepository.pingDisplayStyle.
 */
public final class SaveLogLevelSuspend extends SuspendLambda implements ConfigOption {
    public final String $logLevel;
    public Object L$0;

    public SaveLogLevelSuspend(String logLevel, Continuation continuation) {
        super(2, continuation);
        this.$logLevel = logLevel;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveLogLevelSuspend) create((Continuation) continuation, (Preferences) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        SaveLogLevelSuspend saveLogLevelSuspend = new SaveLogLevelSuspend(this.$logLevel, continuation);
        // The copy carries the string and the receiver, so each run writes the same value.
        saveLogLevelSuspend.L$0 = receiver;
        return saveLogLevelSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingleton coroutineSingleton = CoroutineSingleton.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Preferences preferences = (Preferences) this.L$0;
        PreferenceKey preferenceKey = SettingsRepository.autoConnect;
        // The string is stored as given, without trimming or checking.
        preferences.set(SettingsRepository.pingDisplayStyle, this.$logLevel);
        return Unit.INSTANCE;
    }
}
