// Stand-in for graphics.ImageBitmap, a name the decompiled code gives R8's
// androidx.compose.ui.graphics.AndroidImageBitmap (internal and final, and ImageBitmap has a member
// with a mangled JVM name): it holds the Bitmap (bitmap) and the real ImageBitmap made from it (real()).
package graphics;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

public final class ImageBitmap {
    /** The Android bitmap behind the image. */
    public final Bitmap bitmap;
    private final androidx.compose.ui.graphics.ImageBitmap image;

    /** AndroidImageBitmap(bitmap). */
    public ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }

    /** The real ImageBitmap this value stands for. */
    public androidx.compose.ui.graphics.ImageBitmap real() {
        return image;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageBitmap && image.equals(((ImageBitmap) other).image);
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
