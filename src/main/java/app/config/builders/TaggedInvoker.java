/*
 * Captures a target, a long and an ArrayList so that one Function1 can later run one of three
 * suspending data calls, taking the Continuation as its only argument. kind picks the call: 0 and
 * 1 cast target to ProviderGroupDao and replace its groups or its members, and any other value
 * casts it to ServerDao and calls deleteGroupsBySubscription. A target of the wrong type fails
 * with ClassCastException.
 */
package app.config.builders;

import kotlin.coroutines.Continuation;


import java.util.ArrayList;

public final class TaggedInvoker implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public final long offset;
    public final ArrayList items;

    public TaggedInvoker(Object obj, long j, ArrayList arrayList, int i) {
        this.kind = i;
        this.target = obj;
        this.offset = j;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ArrayList arrayList = this.items;
        Continuation continuation = (Continuation) obj;
        long j = this.offset;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ProviderGroupDao providerGroupDao = (ProviderGroupDao) obj2;
                // getClass() throws NullPointerException on a null target before the DAO call is
                // made; the same holds in the other two branches.
                providerGroupDao.getClass();
                return ProviderGroupDao.replaceProviderGroups(providerGroupDao, j, arrayList, continuation);
            case 1:
                ProviderGroupDao providerGroupDao2 = (ProviderGroupDao) obj2;
                providerGroupDao2.getClass();
                return ProviderGroupDao.replaceProviderGroupMembers(providerGroupDao2, j, arrayList, continuation);
            default:
                ServerDao subscriptionDao = (ServerDao) obj2;
                subscriptionDao.getClass();
                return ServerDao.deleteGroupsBySubscription(subscriptionDao, j, arrayList, continuation);
        }
    }
}
