/*
 * Saves the hotspot proxy port inside a DataStore preferences edit, replacing any port outside
 * UnprivilegedPorts.unprivilegedPortRange. invoke binds the MutablePreferences via create and runs
 * the body at once, without suspending.
 */
package app.ondemand;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.SuspendLambda;
import kotlin.ResultKt;
import app.dns.UnprivilegedPorts;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class LocalPortSaveCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final int $port;
    public Object preferences;

    public LocalPortSaveCoroutine(int i, Continuation completion) {
        super(2, completion);
        this.$port = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Preferences first, continuation second; create takes them reversed.
        return ((LocalPortSaveCoroutine) create((Continuation) obj2, (MutablePreferences) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation $completion, Object value) {
        LocalPortSaveCoroutine value2 = new LocalPortSaveCoroutine(this.$port, $completion);
        value2.preferences = value;
        return value2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Preferences.Key key = SettingsRepository.hotspotProxyPort;
        s4.d_2 unprivilegedPortRange = UnprivilegedPorts.unprivilegedPortRange;
        // Both bounds are inclusive. A port equal to first or last is kept, while first - 1 or
        // last + 1 is replaced.
        int first = unprivilegedPortRange.first;
        int last = unprivilegedPortRange.last;
        int i = this.$port;
        // Ports outside the unprivileged range fall back to 8888.
        int port = i > last || first > i ? 8888 : i;
        // The stored value is always within the range or 8888, so readers of hotspotProxyPort
        // never see the rejected input.
        preferences.set(key, new Integer(port));
        return Unit.INSTANCE;
    }
}
