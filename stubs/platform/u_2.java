// Stand-in for R8's platform.u: androidx.compose.ui.platform.AndroidComposeView, a ViewGroup. The
// real class is final and javac cannot read it (its class file names an undeclared type variable),
// so this stands alone as the ViewGroup it is, with the members the decompiled code calls besides
// View's: x() = the focused rect (onFetchFocusRect), focusOwner, H0 = tmpPositionArray and
// textInputService.
package platform;

import android.content.Context;

public abstract class u_2 extends android.view.ViewGroup {
    /** tmpPositionArray: scratch for getLocationInWindow. */
    public final int[] H0 = new int[2];

    public u_2(Context context) {
        super(context);
    }

    /** onFetchFocusRect(): the focused rect, or null. */
    public abstract O0.c_2 x();

    public abstract N0.m_2 getFocusOwner();

    public abstract androidx.compose.ui.text.input.TextInputService getTextInputService();
}
