// Stand-in for app.vector.IconDefaults, a name the decompiled code gives R8's V0.G:
// androidx.compose.ui.graphics.vector.VectorKt (DEFAULT_FLAGS = DefaultFillType).
package app.vector;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class IconDefaults {
    /** DefaultFillType. */
    public static final int DEFAULT_FLAGS = VectorKt.getDefaultFillType();

    private IconDefaults() {
    }
}
