/*
 * Writes a long under the lastServerId key inside a DataStore preferences edit. invoke binds the
 * MutablePreferences through create and runs the body immediately; it never suspends.
 */
package app.ondemand;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;

public final class LongPreferenceSaveCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final long $value;
    public Object preferences;

    public LongPreferenceSaveCoroutine(long j, Continuation completion) {
        super(2, completion);
        this.$value = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Preferences are the first argument and the continuation the second, reversed relative to
        // create.
        return ((LongPreferenceSaveCoroutine) create((Continuation) obj2, (MutablePreferences) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation $completion, Object value) {
        // The copy carries the captured value and its own preferences.
        LongPreferenceSaveCoroutine value2 = new LongPreferenceSaveCoroutine(this.$value, $completion);
        value2.preferences = value;
        return value2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Boxed as Long, so the value is stored at its full 64-bit width, with no int narrowing.
        preferences.set(SettingsRepository.lastServerId, new Long(this.$value));
        return Unit.INSTANCE;
    }
}
