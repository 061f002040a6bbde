// Stand-in for R8's V0.G: androidx.compose.ui.graphics.vector.VectorKt (a = DefaultFillType).
package V0;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class G_2 {
    public static final int a = VectorKt.getDefaultFillType();

    private G_2() {
    }
}
