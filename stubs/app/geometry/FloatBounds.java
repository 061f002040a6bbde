// Stand-in for app.geometry.FloatBounds, a name the decompiled code gives R8's O0.c:
// androidx.compose.ui.geometry.Rect (final, read here through fields). This holds one and copies its
// edges into left, top, right and bottom; real() gives it to real code.
package app.geometry;

import androidx.compose.ui.geometry.Rect;

public final class FloatBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    private final Rect rect;

    public FloatBounds(Rect rect) {
        this.rect = rect;
        this.left = rect.getLeft();
        this.top = rect.getTop();
        this.right = rect.getRight();
        this.bottom = rect.getBottom();
    }

    /** Rect(left, top, right, bottom). */
    public FloatBounds(float left, float top, float right, float bottom) {
        this(new Rect(left, top, right, bottom));
    }

    /** One that holds the given rect. */
    public static FloatBounds of(Rect rect) {
        return rect == null ? null : new FloatBounds(rect);
    }

    /** The real Rect this value stands for. */
    public Rect real() {
        return rect;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatBounds && rect.equals(((FloatBounds) other).rect);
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
