// Stand-in for app.dns2.PingSinks, a name the decompiled code gives a class into which R8 merged the
// getter of a Material icon (material-icons-extended, not on the class path): create() is the icon
// of the widget's show-ping and show-session row; core has no timer icon: Icons.Rounded.DateRange, as s0.a_2.k.
package app.dns2;

import androidx.compose.material.icons.Icons;

public final class PingSinks {
    private PingSinks() {
    }

    /** Icons.Rounded.DateRange. */
    public static graphics.IconImage create() {
        return new graphics.IconImage(androidx.compose.material.icons.rounded.DateRangeKt.getDateRange(Icons.Rounded.INSTANCE));
    }
}
