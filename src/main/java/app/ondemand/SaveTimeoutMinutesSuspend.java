/*
 * Writes an int into DataStore preferences under SettingsRepository.onDemandScheduleEndMinutes.
 * The value comes from the constructor. invoke routes the MutablePreferences receiver through
 * create, which makes a copy holding the same value with the receiver in L$0, and calls
 * invokeSuspend on that copy. invokeSuspend completes without suspending and returns Unit.
 */
package app.ondemand;

import app.dns2.ChromaticAdaptation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutineimpl.SuspendLambda;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SaveTimeoutMinutesSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final int $timeoutMinutes;
    public Object L$0;

    public SaveTimeoutMinutesSuspend(int timeoutMinutes, Continuation continuation) {
        super(2, continuation);
        this.$timeoutMinutes = timeoutMinutes;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveTimeoutMinutesSuspend) create((Continuation) continuation, (MutablePreferences) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        SaveTimeoutMinutesSuspend saveTimeoutMinutesSuspend = new SaveTimeoutMinutesSuspend(this.$timeoutMinutes, continuation);
        saveTimeoutMinutesSuspend.L$0 = receiver;
        return saveTimeoutMinutesSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the preferences are left as they were.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        Preferences.Key preferenceKey = SettingsRepository.autoConnect;
        // ChromaticAdaptation.clamp is called with the captured value and 0 and 1440, and its
        // result is what gets stored. The start-minutes writer uses the same bounds.
        preferences.set(SettingsRepository.onDemandScheduleEndMinutes, new Integer(ChromaticAdaptation.clamp(this.$timeoutMinutes, 0, 1440)));
        return Unit.INSTANCE;
    }
}
