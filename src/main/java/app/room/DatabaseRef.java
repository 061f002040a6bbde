package app.room;

/** Holds the wrapper last made for a database, so it can be reused (SharedHelpers.getDatabaseHolder). */
public final class DatabaseRef {
    public Object current;
}
