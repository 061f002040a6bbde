/*
 * Bundles the database, server list repository, provider group DAO, subscription DAO and
 * subscription refresh commit gate that a provider refresh needs. Each is null-checked as it is
 * passed to the constructor.
 */
package app.ondemand;

import app.config.builders.ProviderGroupDao;
import app.config.builders.SubscriptionDao;
import kotlin.jvm.internal.Intrinsics;
import app.dallavex.android.data.database.TellarioDatabase;
import app.subscription2.SubscriptionRefreshCommitGate;

public final class ProviderRefreshDependencies {
    public final TellarioDatabase database;
    public final ProviderGroupDao providerGroupDao;
    public final ServerListRepository serverRepository;
    public final SubscriptionDao subscriptionDao;
    public final SubscriptionRefreshCommitGate subscriptionRefreshCommitGate;

    public ProviderRefreshDependencies(TellarioDatabase tellarioDatabase, ServerListRepository serverListRepository, ProviderGroupDao providerGroupDao, SubscriptionDao subscriptionDao, SubscriptionRefreshCommitGate subscriptionRefreshCommitGate) {
        // checkNotNullParameter throws naming the failing parameter, so a missing collaborator
        // fails at construction rather than at first use.
        Intrinsics.checkNotNullParameter(tellarioDatabase, "database");
        Intrinsics.checkNotNullParameter(serverListRepository, "serverRepository");
        Intrinsics.checkNotNullParameter(providerGroupDao, "providerGroupDao");
        Intrinsics.checkNotNullParameter(subscriptionDao, "subscriptionDao");
        Intrinsics.checkNotNullParameter(subscriptionRefreshCommitGate, "subscriptionRefreshCommitGate");
        // The references are stored as given and are final afterwards, so every reader of this
        // object shares the same instances.
        this.database = tellarioDatabase;
        this.serverRepository = serverListRepository;
        this.providerGroupDao = providerGroupDao;
        this.subscriptionDao = subscriptionDao;
        this.subscriptionRefreshCommitGate = subscriptionRefreshCommitGate;
    }

    /** The provider group DAO, under the name the view model reads it by. */
    public final ProviderGroupDao getDao() {
        return this.providerGroupDao;
    }
}
