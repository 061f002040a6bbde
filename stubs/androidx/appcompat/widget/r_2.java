// Stand-in for R8's androidx.appcompat.widget.r: androidx.appcompat.widget.AppCompatDrawableManager
// (c = its package-private static tintDrawable, reachable here from the same package).
package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;

public final class r_2 {
    private r_2() {
    }

    public static void c(Drawable drawable, TintInfo tint, int[] state) {
        AppCompatDrawableManager.tintDrawable(drawable, tint, state);
    }
}
