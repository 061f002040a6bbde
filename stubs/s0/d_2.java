// Stand-in for R8's s0.d: four Material icon getters (b, c, d, e) merged by R8, with the cache fields
// of two icons the app builds itself (Q, T).
package s0;

import androidx.compose.material.icons.Icons;

public final class d_2 {
    /** Cache of the app's own muted About icon (null until first built). */
    public static V0.f_2 Q;
    /** Cache of the app's own lock icon (null until first built). */
    public static V0.f_2 T;

    private d_2() {
    }

    /** The check mark of a selected option: Icons.Rounded.Check. */
    public static V0.f_2 b() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.CheckKt.getCheck(Icons.Rounded.INSTANCE));
    }

    /** The DNS / resolver row icon; core has no DNS icon: Icons.Rounded.Search. */
    public static V0.f_2 c() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.SearchKt.getSearch(Icons.Rounded.INSTANCE));
    }

    /** The reserve-server icon: Icons.Rounded.FavoriteBorder. */
    public static V0.f_2 d() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.FavoriteBorderKt.getFavoriteBorder(Icons.Rounded.INSTANCE));
    }

    /** The icon of the number-input rows (port, count): Icons.Rounded.Edit. */
    public static V0.f_2 e() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.EditKt.getEdit(Icons.Rounded.INSTANCE));
    }
}
