// Stand-in for widget.OpenHelperDelegate, a name the decompiled code gives androidx.room.RoomOpenDelegate
// (its callbacks take the connection as sqlite.DbConnection, and onValidateSchema gives
// app.core.ValidationResult).
package widget;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import sqlite.DbConnection;

public abstract class OpenHelperDelegate extends RoomOpenDelegate {
    public OpenHelperDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    /**
     * Inside a subclass, the name ValidationResult would mean the inherited
     * RoomOpenDelegate.ValidationResult (isValid, message); this member type hides it with the
     * stand-in that the decompiled delegate builds as (expectedFoundMsg, isValid).
     */
    public static class ValidationResult extends app.core.ValidationResult {
        public ValidationResult(String expectedFoundMsg, boolean isValid) {
            super(expectedFoundMsg, isValid);
        }
    }

    public abstract void createAllTables(DbConnection connection);

    public abstract void dropAllTables(DbConnection connection);

    public abstract void onPreMigrate(DbConnection connection);

    public abstract void onOpen(DbConnection connection);

    public abstract void onPostMigrate(DbConnection connection);

    public abstract app.core.ValidationResult onValidateSchema(DbConnection connection);

    /** DBUtil.dropFtsSyncTriggers(connection); the generated delegate inlined its own copy. */
    public void dropFtsSyncTriggers(DbConnection connection) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        createAllTables(DbConnection.of(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        dropAllTables(DbConnection.of(connection));
    }

    /** Room's generated delegates leave onCreate empty; R8 dropped this app's empty override. */
    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        onPreMigrate(DbConnection.of(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        onOpen(DbConnection.of(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        onPostMigrate(DbConnection.of(connection));
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        return onValidateSchema(DbConnection.of(connection)).real;
    }
}
