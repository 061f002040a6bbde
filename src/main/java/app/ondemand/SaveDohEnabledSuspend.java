/*
 * Writes a boolean into DataStore preferences under SettingsRepository.onDemandEnabled. The flag
 * is captured at construction. invoke calls create, which makes a copy carrying the flag and puts
 * the MutablePreferences receiver into L$0, then runs invokeSuspend on that copy rather than on
 * the called instance. invokeSuspend never suspends: it rethrows a failed result, sets the key and
 * returns Unit.
 */
package app.ondemand;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutineimpl.SuspendLambda;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SaveDohEnabledSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $dohEnabled;
    /**
     * Set only by create; on any other instance it is null, and the set call would then throw.
     */
    public Object L$0;

    public SaveDohEnabledSuspend(boolean dohEnabled, Continuation continuation) {
        super(2, continuation);
        this.$dohEnabled = dohEnabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        SaveDohEnabledSuspend saveDohEnabledSuspend = new SaveDohEnabledSuspend(this.$dohEnabled, continuation);
        saveDohEnabledSuspend.L$0 = receiver;
        return saveDohEnabledSuspend;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveDohEnabledSuspend) create((Continuation) continuation, (MutablePreferences) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before anything is written, so the preferences stay
        // unchanged.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        Preferences.Key preferenceKey = SettingsRepository.autoConnect;
        preferences.set(SettingsRepository.onDemandEnabled, this.$dohEnabled);
        return Unit.INSTANCE;
    }
}
