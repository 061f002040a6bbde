/*
 * Stores the given ids as the favoriteServerIds string set inside a DataStore preferences edit,
 * dropping any id that is not above zero. invoke copies this lambda through create, binding the
 * MutablePreferences it receives, then runs invokeSuspend at once. That body never suspends and
 * returns Unit.
 */
package app.ondemand;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import util.CollectionsKt;
import util.CollectionsKt2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class ActiveSubscriptionIdsSaveCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object preferences;
    /**
     * Captured ids. Each element is cast to Number, so any other element type makes invokeSuspend
     * throw ClassCastException.
     */
    public final Set $ids;

    public ActiveSubscriptionIdsSaveCoroutine(Set ids, Continuation completion) {
        super(2, completion);
        this.$ids = ids;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the preferences and the second the continuation; create takes them
        // in the opposite order.
        return ((ActiveSubscriptionIdsSaveCoroutine) create((Continuation) obj2, (MutablePreferences) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation $completion, Object value) {
        ActiveSubscriptionIdsSaveCoroutine value2 = new ActiveSubscriptionIdsSaveCoroutine(this.$ids, $completion);
        value2.preferences = value;
        return value2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure, before any preference is touched.
        ResultKt.throwOnFailure(obj);
        // Only positive ids are stored, as decimal strings.
        ArrayList positiveIds = new ArrayList();
        for (Object id : this.$ids) {
            if (((Number) id).longValue() > 0L) {
                positiveIds.add(id);
            }
        }
        Collection idStrings = new ArrayList(CollectionsKt.collectionSizeOrDefault(positiveIds, 10));
        int size = positiveIds.size();
        int i = 0;
        while (i < size) {
            Object id = positiveIds.get(i);
            i++;
            idStrings.add(String.valueOf(((Number) id).longValue()));
        }
        // The stored set is replaced as a whole, so an input of {7, 0, -3} stores {"7"}, and an
        // input with no positive ids stores an empty set.
        preferences.set(SettingsRepository.favoriteServerIds, CollectionsKt2.toSet(idStrings));
        return Unit.INSTANCE;
    }
}
