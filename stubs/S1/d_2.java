// Stand-in for R8's S1.d: androidx.core.provider.FontRequestWorker.TypefaceResult (a = mTypeface,
// b = mResult; result 0 means the typeface was retrieved).
package S1;

import android.graphics.Typeface;

public final class d_2 {
    public final Typeface a;
    public final int b;

    public d_2(Typeface typeface, int result) {
        this.a = typeface;
        this.b = result;
    }
}
