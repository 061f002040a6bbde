/*
 * Writes the captured string under the language key inside a DataStore preferences edit. invoke
 * binds the MutablePreferences through create and runs the body at once; it never suspends and
 * returns Unit.
 */
package app.ondemand;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;

public final class StringPreferenceSaveCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final String $value;
    public Object preferences;

    public StringPreferenceSaveCoroutine(String str, Continuation completion) {
        super(2, completion);
        this.$value = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Preferences come first and the continuation second, reversed relative to create's
        // parameters.
        return ((StringPreferenceSaveCoroutine) create((Continuation) obj2, (MutablePreferences) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation $completion, Object value) {
        // The copy keeps the captured string and gets its own preferences.
        StringPreferenceSaveCoroutine value2 = new StringPreferenceSaveCoroutine(this.$value, $completion);
        value2.preferences = value;
        return value2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The string is stored exactly as given, with no trimming or validation.
        preferences.set(SettingsRepository.language, this.$value);
        return Unit.INSTANCE;
    }
}
