/*
 * Writes a string into DataStore preferences under SettingsRepository.pingDisplayStyle. The string
 * is captured at construction. invoke routes the MutablePreferences receiver through create, which
 * makes a new instance with the same string and the receiver in L$0, and then calls invokeSuspend
 * on it. invokeSuspend never suspends: it rethrows a failed result, stores the string unchanged
 * and returns Unit.
 */
package app.ondemand;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutineimpl.SuspendLambda;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SaveLogLevelSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final String $logLevel;
    /**
     * Null until create assigns the receiver.
     */
    public Object L$0;

    public SaveLogLevelSuspend(String logLevel, Continuation continuation) {
        super(2, continuation);
        this.$logLevel = logLevel;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveLogLevelSuspend) create((Continuation) continuation, (MutablePreferences) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        SaveLogLevelSuspend saveLogLevelSuspend = new SaveLogLevelSuspend(this.$logLevel, continuation);
        saveLogLevelSuspend.L$0 = receiver;
        return saveLogLevelSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure is rethrown before the write, leaving the preferences unchanged.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        Preferences.Key preferenceKey = SettingsRepository.autoConnect;
        preferences.set(SettingsRepository.pingDisplayStyle, this.$logLevel);
        return Unit.INSTANCE;
    }
}
