// Stand-in for R8's s0.h: androidx.room.EntityDeleteOrUpdateAdapter (a = bind, d = createQuery,
// m = handle, g = handleMultiple), with four Material icon getters (h, j, k, l) and the cache field
// of an icon the app builds itself (b) that R8 merged into it.
package s0;

import androidx.compose.material.icons.Icons;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class h_2 extends EntityDeleteOrUpdateAdapter {
    /** Cache of the app's own background icon (null until first built). */
    public static V0.f_2 b;

    /** bind(statement, entity). */
    public abstract void a(B2.c_2 statement, Object entity);

    /** createQuery(). */
    public abstract String d();

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        a(B2.c_2.of(statement), entity);
    }

    @Override
    protected final String createQuery() {
        return d();
    }

    /** handle(connection, entity). */
    public final int m(SQLiteConnection connection, Object entity) {
        return handle(connection, entity);
    }

    /** handleMultiple(connection, entities). */
    public final int g(SQLiteConnection connection, Iterable entities) {
        return handleMultiple(connection, entities);
    }

    /** The auto-connect / regenerate icon: Icons.Rounded.PlayArrow. */
    public static V0.f_2 h() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE));
    }

    /** The logo / routing-mode icon: Icons.Rounded.Face. */
    public static V0.f_2 j() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.FaceKt.getFace(Icons.Rounded.INSTANCE));
    }

    /** The speed / connection-test icon: Icons.Rounded.Refresh. */
    public static V0.f_2 k() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.RefreshKt.getRefresh(Icons.Rounded.INSTANCE));
    }

    /** The icon of a subscription that is not an https link: Icons.Rounded.Edit. */
    public static V0.f_2 l() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.EditKt.getEdit(Icons.Rounded.INSTANCE));
    }
}
