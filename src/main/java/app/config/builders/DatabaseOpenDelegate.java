/*
 * Defines the version-3 SQLite schema for the servers, subscriptions, provider_groups and
 * provider_group_members tables, and supplies the open-helper callbacks that work on it.
 * createAllTables builds the schema and writes the constructor's first string into
 * room_master_table. dropAllTables removes the four data tables. onOpen configures each new
 * connection and connects it to the database's invalidation tracker. dropFtsSyncTriggers clears
 * triggers by name prefix, and onValidateSchema compares the live tables with the expected column,
 * index and foreign-key descriptions. Each callback works only on the DbConnection it is given;
 * the one stored field is the database reference that onOpen reads.
 */
package app.config.builders;

import widget.OpenHelperDelegate;

import sqlite.DbConnection;
import sqlite.DbStatement;

import sqlite.AppUtils;

import app.core.ValidationResult;

import closeable.CloseUtils;

import v4.NumberParser;

import util.CollectionsKt2;


import androidx.room.util.TableInfo;

import persistence.InvalidationTracker;
import persistence.RoomDatabase;
import persistence.ServiceBridge;
import persistence.SyncState;
import persistence.TriggerBasedTracker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import app.dallavex.android.data.database.TellarioDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

public final class DatabaseOpenDelegate extends OpenHelperDelegate {
    /**
     * The database whose invalidation tracker onOpen reads; it is set once in the constructor and
     * never reassigned.
     */
    public final TellarioDatabase_Impl database;

    public DatabaseOpenDelegate(TellarioDatabase_Impl tellarioDatabase_Impl) {
        // Passes schema version 3 and two strings. The first is the same literal that
        // createAllTables writes into room_master_table, so the two copies have to change together
        // when the schema changes.
        super(3, "a6f37e94de065ad8e6900b28b2a836bd", "6d856fd7c3d684899b2a8404209ae738");
        this.database = tellarioDatabase_Impl;
    }

    @Override // widget.OpenHelperDelegate
    public final void createAllTables(DbConnection dbConnection) {
        // The `order` column is backtick-quoted because ORDER is an SQL keyword. IF NOT EXISTS
        // lets this and the following statements run again on existing tables without an error.
        AppUtils.executeSql(dbConnection, "CREATE TABLE IF NOT EXISTS `servers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subscriptionId` INTEGER NOT NULL, `providerIdentitySha256` TEXT, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `port` INTEGER NOT NULL, `protocol` TEXT NOT NULL, `uuid` TEXT, `alterId` INTEGER, `security` TEXT, `network` TEXT NOT NULL, `path` TEXT, `host` TEXT, `tls` TEXT, `sni` TEXT, `alpn` TEXT, `fingerprint` TEXT, `publicKey` TEXT, `shortId` TEXT, `flow` TEXT, `obfs` TEXT, `obfsPassword` TEXT, `password` TEXT, `ping` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `remark` TEXT, `order` INTEGER NOT NULL, `rawConfig` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        // This unique index on (subscriptionId, providerIdentitySha256) is what allows
        // provider_group_members to use that pair as a foreign-key parent key. The identity column
        // is nullable, and SQLite treats NULLs as distinct in a unique index, so many servers
        // without an identity can share a subscription.
        AppUtils.executeSql(dbConnection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_servers_subscriptionId_providerIdentitySha256` ON `servers` (`subscriptionId`, `providerIdentitySha256`)");
        AppUtils.executeSql(dbConnection, "CREATE TABLE IF NOT EXISTS `subscriptions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `autoUpdate` INTEGER NOT NULL, `updateInterval` INTEGER NOT NULL, `lastUpdate` INTEGER NOT NULL, `serverCount` INTEGER NOT NULL, `traffic` TEXT, `expireDate` INTEGER, `enabled` INTEGER NOT NULL, `customData` TEXT, `order` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        // provider_groups has no surrogate id; its composite primary key is the parent key for the
        // member table's first foreign key.
        AppUtils.executeSql(dbConnection, "CREATE TABLE IF NOT EXISTS `provider_groups` (`subscriptionId` INTEGER NOT NULL, `providerIdentitySha256` TEXT NOT NULL, `displayName` TEXT NOT NULL, `kind` TEXT NOT NULL, `requiresExplicitMemberChoice` INTEGER NOT NULL, `selectedMemberProviderIdentitySha256` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`subscriptionId`, `providerIdentitySha256`))");
        // onValidateSchema expects exactly this non-unique index by name, so dropping or renaming
        // it here would make validation fail.
        AppUtils.executeSql(dbConnection, "CREATE INDEX IF NOT EXISTS `index_provider_groups_subscriptionId` ON `provider_groups` (`subscriptionId`)");
        // Each member row links a group to a server in the same subscription. Deleting the
        // referenced group row or server row cascades to delete the member row, while key updates
        // take no action. The cascades only fire on connections where onOpen has turned foreign
        // keys on.
        AppUtils.executeSql(dbConnection, "CREATE TABLE IF NOT EXISTS `provider_group_members` (`subscriptionId` INTEGER NOT NULL, `groupProviderIdentitySha256` TEXT NOT NULL, `memberProviderIdentitySha256` TEXT NOT NULL, `providerOrder` INTEGER NOT NULL, PRIMARY KEY(`subscriptionId`, `groupProviderIdentitySha256`, `memberProviderIdentitySha256`), FOREIGN KEY(`subscriptionId`, `groupProviderIdentitySha256`) REFERENCES `provider_groups`(`subscriptionId`, `providerIdentitySha256`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`subscriptionId`, `memberProviderIdentitySha256`) REFERENCES `servers`(`subscriptionId`, `providerIdentitySha256`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Both foreign-key column pairs get their own index, so cascading deletes and lookups from
        // either parent table avoid a full scan of the member table.
        AppUtils.executeSql(dbConnection, "CREATE INDEX IF NOT EXISTS `index_provider_group_members_subscriptionId_groupProviderIdentitySha256` ON `provider_group_members` (`subscriptionId`, `groupProviderIdentitySha256`)");
        AppUtils.executeSql(dbConnection, "CREATE INDEX IF NOT EXISTS `index_provider_group_members_subscriptionId_memberProviderIdentitySha256` ON `provider_group_members` (`subscriptionId`, `memberProviderIdentitySha256`)");
        AppUtils.executeSql(dbConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 overwrites any earlier row, so running
        // createAllTables more than once still leaves a single row holding the hash.
        AppUtils.executeSql(dbConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6f37e94de065ad8e6900b28b2a836bd')");
    }

    /**
     * Drops only the four data tables. In SQLite their indexes go with them, and room_master_table
     * is left in place.
     */
    @Override // widget.OpenHelperDelegate
    public final void dropAllTables(DbConnection dbConnection) {
        AppUtils.executeSql(dbConnection, "DROP TABLE IF EXISTS `servers`");
        AppUtils.executeSql(dbConnection, "DROP TABLE IF EXISTS `subscriptions`");
        AppUtils.executeSql(dbConnection, "DROP TABLE IF EXISTS `provider_groups`");
        AppUtils.executeSql(dbConnection, "DROP TABLE IF EXISTS `provider_group_members`");
    }

    /**
     * No work is done before migrations run.
     */
    @Override // widget.OpenHelperDelegate
    public final void onPreMigrate(DbConnection dbConnection) {
    }

    /**
     * Runs for every opened connection, in this order: enable foreign keys, check whether the
     * connection is read-only, reset the modification log and flag the trigger tracker for sync on
     * writable connections, and finally start multiInstanceClient when one is set.
     */
    @Override // widget.OpenHelperDelegate
    public final void onOpen(DbConnection dbConnection) {
        // Foreign-key enforcement is a per-connection setting in SQLite and is off by default, so
        // without this line the ON DELETE CASCADE clauses in the schema would never fire.
        AppUtils.executeSql(dbConnection, "PRAGMA foreign_keys = ON");
        RoomDatabase roomDatabase = this.database;
        InvalidationTracker invalidationTracker = roomDatabase.getInvalidationTracker();
        TriggerBasedTracker triggerTracker = invalidationTracker.triggerTracker;
        DbStatement statement = dbConnection.prepare("PRAGMA query_only");
        boolean queryOnly;
        try {
            statement.step();
            queryOnly = statement.getBoolean();
        } catch (Throwable th) {
            // If step or getBoolean throws, the statement is still closed, with the original
            // throwable passed along, and that throwable is then rethrown.
            try {
                throw th;
            } finally {
                CloseUtils.closeResource(statement, th);
            }
        }
        // This is the success path, so close receives no pending error. queryOnly is definitely
        // assigned here because the catch branch always rethrows.
        CloseUtils.closeResource(statement, null);
        // Read-only connections skip setting up the modification log
        if (!queryOnly) {
            // Keeps temporary tables, such as the modification log below, in memory rather than in
            // a temporary file.
            AppUtils.executeSql(dbConnection, "PRAGMA temp_store = MEMORY");
            // Allows triggers to fire from inside other triggers' actions, which the
            // modification-log triggers may rely on.
            AppUtils.executeSql(dbConnection, "PRAGMA recursive_triggers = 1");
            // Any earlier log is dropped first, whichever of the two forms created it, so each
            // writable open starts from an empty table.
            AppUtils.executeSql(dbConnection, "DROP TABLE IF EXISTS room_table_modification_log");
            // useTempTable chooses between the TEMP form, which is private to this connection, and
            // the same statement passed through NumberParser.replace with "TEMP" and "".
            if (triggerTracker.useTempTable) {
                AppUtils.executeSql(dbConnection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                AppUtils.executeSql(dbConnection, NumberParser.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
            }
            // needsSync is written under syncState.lock, so any reader that takes the same lock
            // sees the new value, and unlock sits in finally so the lock is always released.
            SyncState syncState = triggerTracker.syncState;
            ReentrantLock lock = syncState.lock;
            lock.lock();
            try {
                syncState.needsSync = true;
            } finally {
                lock.unlock();
            }
        }
        // This block runs for both read-only and writable connections. Under the tracker's lock, a
        // set multiInstanceClient needs a non-null serviceIntent; if it is missing, the method
        // throws IllegalStateException instead of starting the bridge.
        synchronized (invalidationTracker.lock) {
            ServiceBridge serviceBridge = invalidationTracker.multiInstanceClient;
            if (serviceBridge != null) {
                Intent intent = invalidationTracker.serviceIntent;
                if (intent == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                serviceBridge.start(intent);
            }
        }
    }

    /**
     * No work is done after migrations run.
     */
    @Override // widget.OpenHelperDelegate
    public final void onPostMigrate(DbConnection dbConnection) {
    }

    /**
     * Reads every trigger name from sqlite_master into a list and closes the statement before
     * dropping anything, so no DROP runs while the SELECT is still open on the schema table.
     */
    @Override // widget.OpenHelperDelegate
    public final void dropFtsSyncTriggers(DbConnection dbConnection) {
        // Throws NullPointerException naming "connection" when the argument is null, before any
        // SQL runs.
        Intrinsics.checkNotNullParameter(dbConnection, "connection");
        kotlin.collections.builders.ListBuilder createBuilder = CollectionsKt2.createBuilder();
        DbStatement prepare = dbConnection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (prepare.step()) {
                createBuilder.add(prepare.getText(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseUtils.closeResource(prepare, th);
            }
        }
        CloseUtils.closeResource(prepare, null);
        ListIterator iterator = CollectionsKt2.build(createBuilder).listIterator(0);
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            // Only names that start with room_fts_content_sync_ are dropped. For example,
            // room_fts_content_sync_notes_BEFORE_UPDATE goes, while audit_servers stays.
            if (NumberParser.startsWith(str, "room_fts_content_sync_", false)) {
                // IF EXISTS means a trigger that is already gone does not stop the loop.
                AppUtils.executeSql(dbConnection, "DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }

    /**
     * Checks servers, subscriptions, provider_groups and provider_group_members in that order and
     * returns at the first mismatch, so a report names only one table even when several differ.
     * Each expected TableInfo is built from columns, foreign keys and indexes, then compared with
     * TableInfo.read on the live table.
     */
    @Override // widget.OpenHelperDelegate
    public final ValidationResult onValidateSchema(DbConnection dbConnection) {
        // Each Column gives a name, SQL type, NOT NULL flag and primary-key position, where 0
        // means not in the key and id is position 1. The map capacity of 30 matches the 30 columns
        // put in it.
        HashMap hashMap = new HashMap(30);
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
        hashMap.put("subscriptionId", new TableInfo.Column("subscriptionId", "INTEGER", true, 0, (String) null, 1));
        // false here matches the column's missing NOT NULL in createAllTables; every notNull flag
        // must agree with the CREATE statement for validation to pass.
        hashMap.put("providerIdentitySha256", new TableInfo.Column("providerIdentitySha256", "TEXT", false, 0, (String) null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String) null, 1));
        hashMap.put("address", new TableInfo.Column("address", "TEXT", true, 0, (String) null, 1));
        hashMap.put("port", new TableInfo.Column("port", "INTEGER", true, 0, (String) null, 1));
        hashMap.put("protocol", new TableInfo.Column("protocol", "TEXT", true, 0, (String) null, 1));
        hashMap.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, (String) null, 1));
        hashMap.put("alterId", new TableInfo.Column("alterId", "INTEGER", false, 0, (String) null, 1));
        hashMap.put("security", new TableInfo.Column("security", "TEXT", false, 0, (String) null, 1));
        hashMap.put("network", new TableInfo.Column("network", "TEXT", true, 0, (String) null, 1));
        hashMap.put("path", new TableInfo.Column("path", "TEXT", false, 0, (String) null, 1));
        hashMap.put("host", new TableInfo.Column("host", "TEXT", false, 0, (String) null, 1));
        hashMap.put("tls", new TableInfo.Column("tls", "TEXT", false, 0, (String) null, 1));
        hashMap.put("sni", new TableInfo.Column("sni", "TEXT", false, 0, (String) null, 1));
        hashMap.put("alpn", new TableInfo.Column("alpn", "TEXT", false, 0, (String) null, 1));
        hashMap.put("fingerprint", new TableInfo.Column("fingerprint", "TEXT", false, 0, (String) null, 1));
        hashMap.put("publicKey", new TableInfo.Column("publicKey", "TEXT", false, 0, (String) null, 1));
        hashMap.put("shortId", new TableInfo.Column("shortId", "TEXT", false, 0, (String) null, 1));
        hashMap.put("flow", new TableInfo.Column("flow", "TEXT", false, 0, (String) null, 1));
        hashMap.put("obfs", new TableInfo.Column("obfs", "TEXT", false, 0, (String) null, 1));
        hashMap.put("obfsPassword", new TableInfo.Column("obfsPassword", "TEXT", false, 0, (String) null, 1));
        hashMap.put("password", new TableInfo.Column("password", "TEXT", false, 0, (String) null, 1));
        hashMap.put("ping", new TableInfo.Column("ping", "INTEGER", true, 0, (String) null, 1));
        hashMap.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, (String) null, 1));
        hashMap.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, (String) null, 1));
        hashMap.put("order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1));
        hashMap.put("rawConfig", new TableInfo.Column("rawConfig", "TEXT", true, 0, (String) null, 1));
        hashMap.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, (String) null, 1));
        hashMap.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, (String) null, 1));
        // servers has no foreign keys, so that set is empty. Its one index is marked unique to
        // match CREATE UNIQUE INDEX, with both columns ascending.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(1);
        hashSet2.add(new TableInfo.Index("index_servers_subscriptionId_providerIdentitySha256", true, Arrays.asList("subscriptionId", "providerIdentitySha256"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo = new TableInfo("servers", hashMap, hashSet, hashSet2);
        TableInfo read = TableInfo.read(dbConnection, "servers");
        if (!tableInfo.equals(read)) {
            // The message names the table and its model class, then shows the expected description
            // followed by the one read from the database.
            return new ValidationResult("servers(app.dallavex.android.data.model.Server).\n Expected:\n" + tableInfo + "\n Found:\n" + read, false);
        }
        // subscriptions has 14 columns and no foreign keys or indexes, so both sets passed below
        // are empty.
        HashMap hashMap2 = new HashMap(14);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
        hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String) null, 1));
        hashMap2.put("url", new TableInfo.Column("url", "TEXT", true, 0, (String) null, 1));
        hashMap2.put("autoUpdate", new TableInfo.Column("autoUpdate", "INTEGER", true, 0, (String) null, 1));
        hashMap2.put("updateInterval", new TableInfo.Column("updateInterval", "INTEGER", true, 0, (String) null, 1));
        hashMap2.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", true, 0, (String) null, 1));
        hashMap2.put("serverCount", new TableInfo.Column("serverCount", "INTEGER", true, 0, (String) null, 1));
        hashMap2.put("traffic", new TableInfo.Column("traffic", "TEXT", false, 0, (String) null, 1));
        hashMap2.put("expireDate", new TableInfo.Column("expireDate", "INTEGER", false, 0, (String) null, 1));
        hashMap2.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, (String) null, 1));
        hashMap2.put("customData", new TableInfo.Column("customData", "TEXT", false, 0, (String) null, 1));
        hashMap2.put("order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1));
        hashMap2.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, (String) null, 1));
        hashMap2.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, (String) null, 1));
        TableInfo tableInfo2 = new TableInfo("subscriptions", hashMap2, new HashSet(0), new HashSet(0));
        TableInfo read2 = TableInfo.read(dbConnection, "subscriptions");
        if (!tableInfo2.equals(read2)) {
            return new ValidationResult("subscriptions(app.dallavex.android.data.model.Subscription).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2, false);
        }
        HashMap hashMap3 = new HashMap(7);
        // Key positions 1 and 2 follow the column order in PRIMARY KEY(subscriptionId,
        // providerIdentitySha256).
        hashMap3.put("subscriptionId", new TableInfo.Column("subscriptionId", "INTEGER", true, 1, (String) null, 1));
        hashMap3.put("providerIdentitySha256", new TableInfo.Column("providerIdentitySha256", "TEXT", true, 2, (String) null, 1));
        hashMap3.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, (String) null, 1));
        hashMap3.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, (String) null, 1));
        hashMap3.put("requiresExplicitMemberChoice", new TableInfo.Column("requiresExplicitMemberChoice", "INTEGER", true, 0, (String) null, 1));
        hashMap3.put("selectedMemberProviderIdentitySha256", new TableInfo.Column("selectedMemberProviderIdentitySha256", "TEXT", false, 0, (String) null, 1));
        hashMap3.put("order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(1);
        // false marks this index non-unique, matching the plain CREATE INDEX.
        hashSet4.add(new TableInfo.Index("index_provider_groups_subscriptionId", false, Arrays.asList("subscriptionId"), Arrays.asList("ASC")));
        TableInfo tableInfo3 = new TableInfo("provider_groups", hashMap3, hashSet3, hashSet4);
        TableInfo read3 = TableInfo.read(dbConnection, "provider_groups");
        if (!tableInfo3.equals(read3)) {
            return new ValidationResult("provider_groups(app.dallavex.android.data.model.ProviderGroup).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3, false);
        }
        HashMap hashMap4 = new HashMap(4);
        // A three-part key in PRIMARY KEY order: subscriptionId is 1, groupProviderIdentitySha256
        // is 2 and memberProviderIdentitySha256 is 3.
        hashMap4.put("subscriptionId", new TableInfo.Column("subscriptionId", "INTEGER", true, 1, (String) null, 1));
        hashMap4.put("groupProviderIdentitySha256", new TableInfo.Column("groupProviderIdentitySha256", "TEXT", true, 2, (String) null, 1));
        hashMap4.put("memberProviderIdentitySha256", new TableInfo.Column("memberProviderIdentitySha256", "TEXT", true, 3, (String) null, 1));
        hashMap4.put("providerOrder", new TableInfo.Column("providerOrder", "INTEGER", true, 0, (String) null, 1));
        HashSet hashSet5 = new HashSet(2);
        // The ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns. CASCADE and NO ACTION mirror the
        // DDL.
        hashSet5.add(new TableInfo.ForeignKey("provider_groups", "CASCADE", "NO ACTION", Arrays.asList("subscriptionId", "groupProviderIdentitySha256"), Arrays.asList("subscriptionId", "providerIdentitySha256")));
        hashSet5.add(new TableInfo.ForeignKey("servers", "CASCADE", "NO ACTION", Arrays.asList("subscriptionId", "memberProviderIdentitySha256"), Arrays.asList("subscriptionId", "providerIdentitySha256")));
        HashSet hashSet6 = new HashSet(2);
        hashSet6.add(new TableInfo.Index("index_provider_group_members_subscriptionId_groupProviderIdentitySha256", false, Arrays.asList("subscriptionId", "groupProviderIdentitySha256"), Arrays.asList("ASC", "ASC")));
        hashSet6.add(new TableInfo.Index("index_provider_group_members_subscriptionId_memberProviderIdentitySha256", false, Arrays.asList("subscriptionId", "memberProviderIdentitySha256"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo4 = new TableInfo("provider_group_members", hashMap4, hashSet5, hashSet6);
        TableInfo read4 = TableInfo.read(dbConnection, "provider_group_members");
        if (!tableInfo4.equals(read4)) {
            return new ValidationResult("provider_group_members(app.dallavex.android.data.model.ProviderGroupMember).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4, false);
        }
        // All four tables matched, so the result is valid with a null message.
        return new ValidationResult((String) null, true);
    }
}
