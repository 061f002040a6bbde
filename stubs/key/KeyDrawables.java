// Stand-in for key.KeyDrawables, a name the decompiled code gives
// androidx.appcompat.content.res.AppCompatResources (load = getDrawable(context, resId)).
package key;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

public final class KeyDrawables {
    private KeyDrawables() {
    }

    /** AppCompatResources.getDrawable(context, resId). */
    public static Drawable load(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
