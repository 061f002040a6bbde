/*
 * Writes a boolean into DataStore preferences under SettingsRepository.onDemandScheduleEnabled.
 * The value comes from the constructor. invoke hands the MutablePreferences receiver to create,
 * which returns a copy holding the same flag with the receiver in L$0, and runs invokeSuspend on
 * that copy. invokeSuspend finishes without suspending: it rethrows a failed result, sets the key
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

public final class SaveMuxEnabledSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $muxEnabled;
    /**
     * Receiver slot filled by create; invokeSuspend casts it to MutablePreferences.
     */
    public Object L$0;

    public SaveMuxEnabledSuspend(boolean muxEnabled, Continuation continuation) {
        super(2, continuation);
        this.$muxEnabled = muxEnabled;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveMuxEnabledSuspend) create((Continuation) continuation, (MutablePreferences) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        SaveMuxEnabledSuspend saveMuxEnabledSuspend = new SaveMuxEnabledSuspend(this.$muxEnabled, continuation);
        saveMuxEnabledSuspend.L$0 = receiver;
        return saveMuxEnabledSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result stops the edit here, before anything is set.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        Preferences.Key preferenceKey = SettingsRepository.autoConnect;
        preferences.set(SettingsRepository.onDemandScheduleEnabled, this.$muxEnabled);
        return Unit.INSTANCE;
    }
}
