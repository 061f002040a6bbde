// Stand-in for app.dns2.LockSinks, a name the decompiled code gives a class into which R8 merged the
// getter of a Material icon (material-icons-extended, not on the class path): create() is the icon
// of the widget's hide-on-lock-screen row; core has it: Icons.Rounded.Lock.
package app.dns2;

import androidx.compose.material.icons.Icons;

public final class LockSinks {
    private LockSinks() {
    }

    /** Icons.Rounded.Lock. */
    public static graphics.IconImage create() {
        return new graphics.IconImage(androidx.compose.material.icons.rounded.LockKt.getLock(Icons.Rounded.INSTANCE));
    }
}
