/*
 * Concrete database supplying the framework hooks and the three DAOs. The invalidation tracker
 * watches the servers, subscriptions, provider_groups and provider_group_members tables, and
 * opening is delegated to DatabaseOpenDelegate. No auto-migrations are returned, and each DAO is
 * created lazily at most once per database instance.
 */
package app.dallavex.android.data.database;

import app.config.builders.DatabaseOpenDelegate;
import app.config.builders.ProviderGroupDao;
import app.config.builders.ServerDao;
import app.config.builders.SubscriptionDao;

import widget.OpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import t2.InvalidationTracker;

public final class TellarioDatabase_Impl extends TellarioDatabase {
    /**
     * Volatile so a DAO assigned inside the lock is seen fully constructed by threads reading it
     * on the unlocked fast path.
     */
    public volatile ServerDao serverDao;
    public volatile SubscriptionDao subscriptionDao;
    public volatile ProviderGroupDao providerGroupDao;

    @Override // t2.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "servers", "subscriptions", "provider_groups", "provider_group_members");
    }

    @Override // t2.RoomDatabase
    public final OpenHelperDelegate createOpenDelegate() {
        return new DatabaseOpenDelegate(this);
    }

    /**
     * Returns a fresh empty list regardless of the supplied specs, so no auto-migration is
     * provided.
     */
    @Override // t2.RoomDatabase
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override // t2.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // t2.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // Each DAO is mapped to an empty list, so none is registered as needing a type converter.
        List list = Collections.EMPTY_LIST;
        map.put(ServerDao.class, list);
        map.put(SubscriptionDao.class, list);
        map.put(ProviderGroupDao.class, list);
        return map;
    }

    /**
     * Double-checked locking: the unsynchronized read returns an existing DAO without locking;
     * otherwise the null check repeats under the lock so two first callers cannot both construct
     * one. serverDao and subscriptionDao follow the same pattern.
     */
    @Override // app.dallavex.android.data.database.TellarioDatabase
    public final ProviderGroupDao providerGroupDao() {
        ProviderGroupDao providerGroupDao;
        if (this.providerGroupDao != null) {
            return this.providerGroupDao;
        }
        synchronized (this) {
            if (this.providerGroupDao == null) {
                this.providerGroupDao = new ProviderGroupDao(this);
            }
            providerGroupDao = this.providerGroupDao;
        }
        return providerGroupDao;
    }

    @Override // app.dallavex.android.data.database.TellarioDatabase
    public final ServerDao serverDao() {
        ServerDao subscriptionDao;
        if (this.serverDao != null) {
            return this.serverDao;
        }
        synchronized (this) {
            if (this.serverDao == null) {
                this.serverDao = new ServerDao(this);
            }
            subscriptionDao = this.serverDao;
        }
        return subscriptionDao;
    }

    @Override // app.dallavex.android.data.database.TellarioDatabase
    public final SubscriptionDao subscriptionDao() {
        SubscriptionDao subscriptionDao2;
        if (this.subscriptionDao != null) {
            return this.subscriptionDao;
        }
        synchronized (this) {
            if (this.subscriptionDao == null) {
                this.subscriptionDao = new SubscriptionDao(this);
            }
            subscriptionDao2 = this.subscriptionDao;
        }
        return subscriptionDao2;
    }
}
