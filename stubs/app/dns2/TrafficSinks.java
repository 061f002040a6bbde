// Stand-in for app.dns2.TrafficSinks, a name the decompiled code gives a class into which R8 merged the
// getter of a Material icon (material-icons-extended, not on the class path): create() is the icon
// of the widget's show-traffic row; core has no data-usage icon: Icons.Rounded.Share.
package app.dns2;

import androidx.compose.material.icons.Icons;

public final class TrafficSinks {
    private TrafficSinks() {
    }

    /** Icons.Rounded.Share. */
    public static graphics.IconImage create() {
        return new graphics.IconImage(androidx.compose.material.icons.rounded.ShareKt.getShare(Icons.Rounded.INSTANCE));
    }
}
