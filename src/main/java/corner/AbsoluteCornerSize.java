/*
 * Corner size held as a fixed dp value; toPixels passes it to density.K and ignores the shape
 * size, so every shape gets the same corner.
 */
package corner;

import E1.f_2;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override // corner.CornerSize
    public final float toPixels(long shapeSize, E1.c_2 density) {
        return density.K(this.size);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AbsoluteCornerSize) && f_2.a(this.size, ((AbsoluteCornerSize) obj).size);
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the float's bit pattern, consistent with comparing sizes for equality.
        return Float.hashCode(this.size);
    }

    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
