// Stand-in for app.dns2.ServerSinks, a name the decompiled code gives a class into which R8 merged the
// getter of a Material icon (material-icons-extended, not on the class path): create() is the icon
// of the widget's show-server row; core's nearest: Icons.Rounded.LocationOn.
package app.dns2;

import androidx.compose.material.icons.Icons;

public final class ServerSinks {
    private ServerSinks() {
    }

    /** Icons.Rounded.LocationOn. */
    public static graphics.IconImage create() {
        return new graphics.IconImage(androidx.compose.material.icons.rounded.LocationOnKt.getLocationOn(Icons.Rounded.INSTANCE));
    }
}
