/*
 * Runs one of two batch calls against a database connection, using a stored provider group DAO and
 * list. Variant 0 hands the connection and the list to the DAO's deleteAdapter, and any other
 * variant hands them to its queryAdapter. Both paths return Unit.
 */
package app.config.builders;

import Y3.Unit;

import java.util.List;

public final class BatchInsertAction implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final ProviderGroupDao dao;
    public final List groups;

    public BatchInsertAction(ProviderGroupDao dao, List groups, int i) {
        this.variant = i;
        this.dao = dao;
        this.groups = groups;
    }

    @Override
    public final Object invoke(Object o) {
        // Only 0 is singled out, so 1, 2 or a negative variant all take the queryAdapter path.
        switch (this.variant) {
            case 0:
                B2.SQLiteConnection dbConnection = (B2.SQLiteConnection) o;
                ProviderGroupDao dao = this.dao;
                List list = this.groups;
                dao.deleteAdapter.g(dbConnection, list);
                return Unit.a;
            default:
                B2.SQLiteConnection dbConnection2 = (B2.SQLiteConnection) o;
                ProviderGroupDao dao2 = this.dao;
                List list2 = this.groups;
                dao2.queryAdapter.g(dbConnection2, list2);
                return Unit.a;
        }
    }
}
