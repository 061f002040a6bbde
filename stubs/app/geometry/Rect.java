// Stand-in for app.geometry.Rect, a name the decompiled code gives R8's O0.c:
// androidx.compose.ui.geometry.Rect (final, read here through fields). This holds one and copies its
// edges into left, top, right and bottom; real() gives it to real code.
package app.geometry;

public final class Rect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    private final androidx.compose.ui.geometry.Rect rect;

    public Rect(androidx.compose.ui.geometry.Rect rect) {
        this.rect = rect;
        this.left = rect.getLeft();
        this.top = rect.getTop();
        this.right = rect.getRight();
        this.bottom = rect.getBottom();
    }

    /** Rect(left, top, right, bottom). */
    public Rect(float left, float top, float right, float bottom) {
        this(new androidx.compose.ui.geometry.Rect(left, top, right, bottom));
    }

    /** One that holds the given rect. */
    public static Rect of(androidx.compose.ui.geometry.Rect rect) {
        return rect == null ? null : new Rect(rect);
    }

    /** The real Rect this value stands for. */
    public androidx.compose.ui.geometry.Rect real() {
        return rect;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Rect && rect.equals(((Rect) other).rect);
    }

    @Override
    public int hashCode() {
        return rect.hashCode();
    }

    @Override
    public String toString() {
        return rect.toString();
    }
}
