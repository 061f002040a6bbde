// Stand-in for graphics.IconImage, a name the decompiled code gives
// androidx.compose.ui.graphics.vector.ImageVector (R8's V0.f); it is a V0.f_2, holding the real one.
package graphics;

import androidx.compose.ui.graphics.vector.ImageVector;

public class IconImage extends V0.f_2 {
    public IconImage(ImageVector image) {
        super(image);
    }
}
