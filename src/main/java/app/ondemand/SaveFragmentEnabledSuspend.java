/*
 * Writes a boolean into DataStore preferences under SettingsRepository.onDemandRestoreLast. The
 * flag is captured at construction. invoke first calls create, which builds a new instance holding
 * the same flag and stores the MutablePreferences receiver in L$0. invoke then runs invokeSuspend
 * on that new instance. invokeSuspend does not suspend: it rethrows a failed result, writes the
 * flag and returns Unit.
 */
package app.ondemand;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutineimpl.SuspendLambda;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SaveFragmentEnabledSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $fragmentEnabled;
    /**
     * Holds the receiver only on instances built by create; invokeSuspend casts and writes through
     * it.
     */
    public Object L$0;

    public SaveFragmentEnabledSuspend(boolean fragmentEnabled, Continuation continuation) {
        super(2, continuation);
        this.$fragmentEnabled = fragmentEnabled;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveFragmentEnabledSuspend) create((Continuation) continuation, (MutablePreferences) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        SaveFragmentEnabledSuspend saveFragmentEnabledSuspend = new SaveFragmentEnabledSuspend(this.$fragmentEnabled, continuation);
        saveFragmentEnabledSuspend.L$0 = receiver;
        return saveFragmentEnabledSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so no write happens for it.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        Preferences.Key preferenceKey = SettingsRepository.autoConnect;
        preferences.set(SettingsRepository.onDemandRestoreLast, this.$fragmentEnabled);
        return Unit.INSTANCE;
    }
}
