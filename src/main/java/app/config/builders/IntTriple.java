package app.config.builders;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Three ints, kept immutable and in a fixed order.
 *
 * A schema migration from version first to version second; third selects its steps. The first
 * commit kept no migration bodies, only the version-3 schema that DatabaseOpenDelegate creates:
 * step 0 (1 to 2) adds the servers' provider identity with its unique index, and step 1 (2 to 3)
 * adds the provider group tables that refer to it. Their SQL is the schema's own.
 */
public final class IntTriple extends Migration {
    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int i, int i2, int i3) {
        super(i, i2);
        this.first = i;
        this.second = i2;
        this.third = i3;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        switch (this.third) {
            case 0:
                SQLite.execSQL(connection, "ALTER TABLE `servers` ADD COLUMN `providerIdentitySha256` TEXT");
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_servers_subscriptionId_providerIdentitySha256` ON `servers` (`subscriptionId`, `providerIdentitySha256`)");
                return;
            default:
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `provider_groups` (`subscriptionId` INTEGER NOT NULL, `providerIdentitySha256` TEXT NOT NULL, `displayName` TEXT NOT NULL, `kind` TEXT NOT NULL, `requiresExplicitMemberChoice` INTEGER NOT NULL, `selectedMemberProviderIdentitySha256` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`subscriptionId`, `providerIdentitySha256`))");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_provider_groups_subscriptionId` ON `provider_groups` (`subscriptionId`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `provider_group_members` (`subscriptionId` INTEGER NOT NULL, `groupProviderIdentitySha256` TEXT NOT NULL, `memberProviderIdentitySha256` TEXT NOT NULL, `providerOrder` INTEGER NOT NULL, PRIMARY KEY(`subscriptionId`, `groupProviderIdentitySha256`, `memberProviderIdentitySha256`), FOREIGN KEY(`subscriptionId`, `groupProviderIdentitySha256`) REFERENCES `provider_groups`(`subscriptionId`, `providerIdentitySha256`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`subscriptionId`, `memberProviderIdentitySha256`) REFERENCES `servers`(`subscriptionId`, `providerIdentitySha256`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_provider_group_members_subscriptionId_groupProviderIdentitySha256` ON `provider_group_members` (`subscriptionId`, `groupProviderIdentitySha256`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_provider_group_members_subscriptionId_memberProviderIdentitySha256` ON `provider_group_members` (`subscriptionId`, `memberProviderIdentitySha256`)");
                return;
        }
    }
}
