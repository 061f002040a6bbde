package app.config.builders;

import app.dallavex.android.data.database.TellarioDatabase_Impl;

/**
 * Groups the adapters and converters used for subscription reads and writes.
 */
public final class SubscriptionDao2 {
    public final TellarioDatabase_Impl database;
    /**
     * A single Converters instance serves both the update adapter and the list queries. Traffic
     * JSON is therefore written and read through the same object.
     */
    public final Converters converters = new Converters(0);
    public final EntityInsertStatement insertAdapter;
    public final SubscriptionDeleteAdapter deleteAdapter;
    public final SubscriptionUpdateAdapter updateAdapter;

    public SubscriptionDao2(TellarioDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertStatement(2, this);
        this.deleteAdapter = new SubscriptionDeleteAdapter();
        this.updateAdapter = new SubscriptionUpdateAdapter(this);
    }
}
