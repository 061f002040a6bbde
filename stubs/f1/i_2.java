// Stand-in for R8's f1.i: androidx.compose.ui.layout.ContentScale.Companion (a = Crop, b = Fit).
package f1;

import androidx.compose.ui.layout.ContentScale;

public final class i_2 {
    public static final M_2 a = M_2.of(ContentScale.Companion.getCrop());
    public static final M_2 b = M_2.of(ContentScale.Companion.getFit());

    private i_2() {
    }
}
