/*
 * Factory helpers for CornerShape: defaults is four 50 percent corners, uniform gives four equal
 * absolute corners, and create builds absolute corners with a bitmask that zeroes chosen ones.
 */
package corner;

import app.settings.M1_2;
import shapes.CornerShape;

public abstract class CornerSizes {
    public static final CornerShape defaults = createDefaults();

    public static final CornerShape createDefaults() {
        // One instance serves all four corners, which works because PercentCornerSize holds only a
        // final field.
        PercentCornerSize percentCornerSize = new PercentCornerSize(50);
        return new CornerShape(percentCornerSize, percentCornerSize, percentCornerSize, percentCornerSize);
    }

    public static final CornerShape uniform(
            float size) {
        AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(size);
        return new CornerShape(absoluteCornerSize, absoluteCornerSize, absoluteCornerSize, absoluteCornerSize);
    }
    // each set bit in mask replaces the matching corner with a zero size
    public static CornerShape create(
            float topRight,
            float bottom,
            float left,
            int mask) {
        float topRight2;
        float bottom2;
        float left2;
        float topLeft;
        // Bit 1 zeroes the top-left, 2 the top-right, 4 the bottom and 8 the left; e.g. mask 6
        // zeroes top-right and bottom and keeps the other two.
        topRight2 = (mask
                & 2) != 0 ? 0 : topRight;
        bottom2 = (mask & 4) != 0 ? 0 : bottom;
        left2 = (mask & 8) != 0 ? 0 : left;
        // The top-left has no parameter and takes M1_2.d unless bit 1 is set.
        topLeft = (mask & 1) != 0 ? 0 : M1_2.d;
        return new CornerShape(new AbsoluteCornerSize(topLeft), new AbsoluteCornerSize(topRight2),
                new AbsoluteCornerSize(bottom2), new AbsoluteCornerSize(left2));
    }
}
