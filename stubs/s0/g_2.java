// Stand-in for R8's s0.g: two Material icon getters (b, c) merged by R8, with the cache fields of two
// icons the app builds itself (c_3, d).
package s0;

import androidx.compose.material.icons.Icons;

public final class g_2 {
    /** Cache of the app's own help icon (null until first built). */
    public static V0.f_2 c_3;
    /** Cache of the app's own paused-notifications icon (null until first built). */
    public static V0.f_2 d;

    private g_2() {
    }

    /** The on-demand icon: Icons.Rounded.Build. */
    public static V0.f_2 b() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.BuildKt.getBuild(Icons.Rounded.INSTANCE));
    }

    /** The auto-update / online-subscription icon: Icons.Rounded.Refresh. */
    public static V0.f_2 c() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.RefreshKt.getRefresh(Icons.Rounded.INSTANCE));
    }
}
