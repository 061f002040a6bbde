// Stand-in for insets.ViewStyleBinder, a name the decompiled code gives androidx.core.view.ViewCompat
// (bind = saveAttributeDataForStyleable; R8 dropped the defStyleRes argument, which its only caller,
// AppCompatImageHelper.loadFromAttributes, passes as 0).
package insets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import androidx.core.view.ViewCompat;

public final class ViewStyleBinder {
    private ViewStyleBinder() {
    }

    /** ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, 0). */
    public static void bind(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray,
            int defStyleAttr) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, 0);
    }
}
