/*
 * Immutable chromaticity pair (x, y) with value equality. toXyz scales the point so Y = 1: for x =
 * 0.25 and y = 0.5 it returns [0.5, 1, 0.5]. A zero y gives infinite or NaN components through
 * float division.
 */
package app.color;

import app.core.DebugFormat;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float[] toXyz() {
        float x = this.x;
        float y = this.y;

        return new float[] {
                x / y,
                1.0f,
                (1.0f - x - y) / y
        };
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WhitePoint)) {
            return false;
        }

        WhitePoint whitePoint = (WhitePoint) other;

        // Float.compare treats NaN as equal to NaN and separates 0.0 from -0.0, which keeps equals
        // consistent with the Float.hashCode values used in hashCode.
        if (Float.compare(this.x, whitePoint.x) != 0) {
            return false;
        }

        return Float.compare(this.y, whitePoint.y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }

    @Override
    public String toString() {
        return DebugFormat.appendField(new StringBuilder("WhitePoint(x=").append(this.x).append(""), this.y, ')');
    }
}
