/*
 * Stores an int under the mtu key inside a DataStore preferences edit, after passing it through
 * Helpers.clampDimension. invoke binds the MutablePreferences via create and runs the body at
 * once, without suspending.
 */
package app.ondemand;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import util.Helpers;

public final class IntPreferenceSaveCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final int $value;
    public Object preferences;

    public IntPreferenceSaveCoroutine(int i, Continuation completion) {
        super(2, completion);
        this.$value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Preferences come first and the continuation second; create takes them reversed.
        return ((IntPreferenceSaveCoroutine) create((Continuation) obj2, (MutablePreferences) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation $completion, Object value) {
        // The copy keeps the captured value and gets its own preferences.
        IntPreferenceSaveCoroutine value2 = new IntPreferenceSaveCoroutine(this.$value, $completion);
        value2.preferences = value;
        return value2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Preferences.Key mtuKey = SettingsRepository.mtu;
        // The stored Integer is the result of Helpers.clampDimension, not the raw argument, so
        // reading the key back may give a different number than was passed in.
        preferences.set(mtuKey, new Integer(Helpers.clampDimension(this.$value)));
        return Unit.INSTANCE;
    }
}
