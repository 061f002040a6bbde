// Stand-in for R8's r3.p: androidx.room.EntityInsertAdapter (a = bind, c = createQuery,
// g = insert of an Iterable).
package r3;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class p_2 extends EntityInsertAdapter {
    /** The cached Rounded.Badge icon (another lazily built icon field R8 merged here). */
    public static V0.f_2 a;

    /** The cached Rounded.ContentCopy icon (the icon's lazily built backing field, which R8 merged here). */
    public static V0.f_2 b;

    /** The cached Rounded.WifiTethering icon (another lazily built icon field R8 merged here). */
    public static V0.f_2 f;

    /** bind(statement, entity). */
    public abstract void a(B2.SQLiteStatement statement, Object entity);

    /** bind(statement, entity) for a statement held under R8's name B2.c. */
    public final void a(B2.c_2 statement, Object entity) {
        a(B2.SQLiteStatement.of(statement), entity);
    }

    /** createQuery(). */
    public abstract String c();

    /** bind(statement, entity), open to the DAO lambdas that R8 inlined the insert loops into. */
    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        a(B2.SQLiteStatement.of(statement), entity);
    }

    @Override
    protected final String createQuery() {
        return c();
    }

    /** insert(connection, entities). */
    public final void g(SQLiteConnection connection, Iterable entities) {
        insert(connection, entities);
    }
}
