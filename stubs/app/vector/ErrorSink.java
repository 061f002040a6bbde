// Stand-in for app.vector.ErrorSink, a name the decompiled code gives R8's V0.f:
// androidx.compose.ui.graphics.vector.ImageVector. ImageVector is final, so this holds one; real()
// gives it to real code.
package app.vector;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ErrorSink {
    private final ImageVector image;

    public ErrorSink(ImageVector image) {
        this.image = image;
    }

    /** The real ImageVector this value stands for. */
    public ImageVector real() {
        return image;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorSink && image.equals(((ErrorSink) other).image);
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
