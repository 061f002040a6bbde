package app.dallavex.android.data.database;

import app.config.builders.IntTriple;
import app.config.builders.ProviderGroupDao;
import app.config.builders.ServerDao;
import app.config.builders.SubscriptionDao;

import t2.RoomDatabase;

public abstract class TellarioDatabase extends RoomDatabase {
    public static final IntTriple MIGRATION_1_2 = new IntTriple(1, 2, 0);
    public static final IntTriple MIGRATION_2_3 = new IntTriple(2, 3, 1);

    /**
     * TellarioDatabase_Impl supplies each accessor as a lazily created instance that is shared per
     * database.
     */
    public abstract ProviderGroupDao providerGroupDao();

    public abstract ServerDao serverDao();

    public abstract SubscriptionDao subscriptionDao();
}
