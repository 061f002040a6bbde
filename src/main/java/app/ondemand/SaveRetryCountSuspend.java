/*
 * Writes an int into DataStore preferences under SettingsRepository.onDemandScheduleStartMinutes.
 * The value is captured at construction. invoke passes the MutablePreferences receiver to create,
 * which builds a new instance with the same value and the receiver in L$0, then runs invokeSuspend
 * on that instance. invokeSuspend never suspends and returns Unit after storing.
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

public final class SaveRetryCountSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final int $retryCount;
    public Object L$0;

    public SaveRetryCountSuspend(int retryCount, Continuation continuation) {
        super(2, continuation);
        this.$retryCount = retryCount;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveRetryCountSuspend) create((Continuation) continuation, (MutablePreferences) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        SaveRetryCountSuspend saveRetryCountSuspend = new SaveRetryCountSuspend(this.$retryCount, continuation);
        saveRetryCountSuspend.L$0 = receiver;
        return saveRetryCountSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result throws before the write.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        Preferences.Key preferenceKey = SettingsRepository.autoConnect;
        // The stored number is whatever ChromaticAdaptation.clamp returns for the captured value
        // with 0 and 1440, boxed as an Integer.
        preferences.set(SettingsRepository.onDemandScheduleStartMinutes, new Integer(ChromaticAdaptation.clamp(this.$retryCount, 0, 1440)));
        return Unit.INSTANCE;
    }
}
