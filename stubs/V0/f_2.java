// Stand-in for R8's V0.f: androidx.compose.ui.graphics.vector.ImageVector. ImageVector is final,
// so this holds one; real() gives it to real code. Open so graphics.IconImage (the same type under a decompiled name) can extend it.
package V0;

import androidx.compose.ui.graphics.vector.ImageVector;

public class f_2 {
    private final ImageVector image;

    public f_2(ImageVector image) {
        this.image = image;
    }

    /** One that holds the given image. */
    public static f_2 of(ImageVector image) {
        return image == null ? null : new f_2(image);
    }

    /** The real ImageVector this value stands for. */
    public ImageVector real() {
        return image;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && image.equals(((f_2) other).image);
    }

    @Override
    public int hashCode() {
        return image.hashCode();
    }

    @Override
    public String toString() {
        return image.toString();
    }
}
