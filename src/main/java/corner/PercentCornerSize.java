/*
 * Corner size given as a percentage of the shape size, checked at construction to lie in [0, 100]
 * inclusive.
 */
package corner;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(
            float percent) {
        this.percent = percent;
        // E.g. 100 is accepted while 100.5 or -1 throws IllegalArgumentException.
        if (percent < 0.0f ||
                percent > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]".toString());
        }
    }

    public float toPixels(
            long shapeSize,
            E1.c_2 density) {
        // E.g. 25 percent of a value of 200 from O0.e_2.c gives 0.25 * 200 = 50 pixels; the
        // density is not used.
        return (percent / 100.0f) * O0.e_2.c(shapeSize);
    }

    public boolean equals(
            Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        // Float.compare distinguishes 0.0 from -0.0, matching Float.hashCode.
        return Float.compare(percent, ((PercentCornerSize) obj).percent) == 0;
    }

    public int hashCode() {
        return Float.hashCode(percent);
    }

    public String toString() {
        return "CornerSize(size = " + percent + "%)";
    }
}
