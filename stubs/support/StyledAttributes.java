// Stand-in for support.StyledAttributes, a name the decompiled code gives
// androidx.appcompat.widget.TintTypedArray (obtain = obtainStyledAttributes(context, set, attrs,
// defStyleAttr, 0): R8 dropped the defStyleRes argument, which AppCompatImageHelper passes as 0;
// typedArray = getWrappedTypeArray()). This holds the real one.
package support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import androidx.appcompat.widget.TintTypedArray;

public final class StyledAttributes {
    public final TintTypedArray real;
    public final TypedArray typedArray;

    public StyledAttributes(TintTypedArray real) {
        this.real = real;
        this.typedArray = real.getWrappedTypeArray();
    }

    /** TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, 0). */
    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new StyledAttributes(TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, 0));
    }

    public ColorStateList getColorStateList(int index) {
        return real.getColorStateList(index);
    }

    public void recycle() {
        real.recycle();
    }
}
