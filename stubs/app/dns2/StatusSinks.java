// Stand-in for app.dns2.StatusSinks, a name the decompiled code gives a class into which R8 merged the
// getter of a Material icon (material-icons-extended, not on the class path): create() is the icon
// of the widget's show-status row; core's nearest: Icons.Rounded.CheckCircle.
package app.dns2;

import androidx.compose.material.icons.Icons;

public final class StatusSinks {
    private StatusSinks() {
    }

    /** Icons.Rounded.CheckCircle. */
    public static graphics.IconImage create() {
        return new graphics.IconImage(androidx.compose.material.icons.rounded.CheckCircleKt.getCheckCircle(Icons.Rounded.INSTANCE));
    }
}
