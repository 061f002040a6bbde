// Stand-in for app.dns2.SpeedSinks, a name the decompiled code gives a class into which R8 merged the
// getter of a Material icon (material-icons-extended, not on the class path): create() is the icon
// of the widget's show-speed row; core has no speed icon: Icons.Rounded.Refresh, as s0.h_2.k.
package app.dns2;

import androidx.compose.material.icons.Icons;

public final class SpeedSinks {
    private SpeedSinks() {
    }

    /** Icons.Rounded.Refresh. */
    public static graphics.IconImage create() {
        return new graphics.IconImage(androidx.compose.material.icons.rounded.RefreshKt.getRefresh(Icons.Rounded.INSTANCE));
    }
}
