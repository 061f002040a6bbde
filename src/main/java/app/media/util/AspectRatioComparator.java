/*
 * Orders candidate aspect ratios by how well they fill a target ratio. fitRect turns each ratio
 * into an origin-anchored rectangle inside the aspectRatio box, which is numerator by denominator
 * and 4:3 when none is given. The constructor builds the target's rectangle once, and compare
 * prefers candidates that cover it, smallest first, then the one with the largest overlap.
 */
package app.media.util;

public final class AspectRatioComparator implements java.util.Comparator<android.util.Rational> {
    public final android.graphics.RectF targetRect;
    public final android.util.Rational aspectRatio;

    public AspectRatioComparator(android.util.Rational rational, android.util.Rational rational2) {
        super();
        android.util.Rational rational3 = rational2;
        if (rational3 == null) {
            rational3 = new android.util.Rational(4, 3);
        }
        // Must be set before fitRect runs, because fitRect reads it, including when it builds
        // targetRect.
        this.aspectRatio = rational3;
        final android.graphics.RectF rectF = fitRect(rational);
        this.targetRect = rectF;
    }

    /**
     * Smaller width times smaller height; since fitRect anchors every rectangle at the origin,
     * this is their overlap, e.g. 4 x 2.25 and 3 x 3 give 6.75.
     */
    public static float intersectionArea(android.graphics.RectF rectF, android.graphics.RectF rectF2) {
        float width;
        float height;
        if (!(rectF.width() < rectF2.width())) {
            width = rectF2.width();
        } else {
            width = rectF.width();
        }
        if (!(rectF.height() < rectF2.height())) {
            height = rectF2.height();
        } else {
            height = rectF.height();
        }
        return width * height;
    }

    /**
     * A wider ratio takes the box's full width and a narrower one its full height: with a 4:3 box,
     * 16:9 gives 4 x 2.25 and 1:1 gives 3 x 3, while a float-equal ratio such as 8:6 gives 4 x 3.
     */
    public final android.graphics.RectF fitRect(android.util.Rational rational) {
        android.graphics.RectF rectF;
        if (rational.floatValue() == this.aspectRatio.floatValue()) {
            rectF = new android.graphics.RectF(0f, 0f, (float)this.aspectRatio.getNumerator(), (float)this.aspectRatio.getDenominator());
        } else {
            if (rational.floatValue() > this.aspectRatio.floatValue()) {
                rectF = new android.graphics.RectF(0f, 0f, (float)this.aspectRatio.getNumerator(), (float)this.aspectRatio.getNumerator() * (float)rational.getDenominator() / (float)rational.getNumerator());
            } else {
                rectF = new android.graphics.RectF(0f, 0f, (float)rational.getNumerator() * (float)this.aspectRatio.getDenominator() / (float)rational.getDenominator(), (float) this.aspectRatio.getDenominator());
            }
        }
        return rectF;
    }

    @Override
    public int compare(android.util.Rational rational, android.util.Rational rational2) {
        int i;
        if (!rational.equals(rational2)) {
            int compare;
            final android.graphics.RectF rect = fitRect(rational);
            final android.graphics.RectF rect2 = fitRect(rational2);
            // Rects that fully cover the target come first.
            if (rect.width() >= this.targetRect.width() && rect.height() >= this.targetRect.height()) {
                compare = 1;
            } else {
                compare = 0;
            }
            int compare2;
            if (rect2.width() >= this.targetRect.width() && rect2.height() >= this.targetRect.height()) {
                compare2 = 1;
            } else {
                compare2 = 0;
            }
            // Both cover: the smaller area comes first, so against a 16:9 target in a 4:3 box,
            // 16:9 (area 9) sorts before 4:3 (area 12).
            if ((compare)!= 0 && (compare2)!= 0) {
                i = (int) Math.signum(rect.width() * rect.height() - rect2.width() * rect2.height());
            } else if ((compare)!= 0) {
                i = -1;
            } else if ((compare2)!= 0) {
                i = 1;
            } else {
                // Neither covers: the sign is negated so the larger overlap sorts first.
                i = -(int) Math.signum(AspectRatioComparator.intersectionArea(rect, this.targetRect) - AspectRatioComparator.intersectionArea(rect2, this.targetRect));
            }
        } else {
            i = 0;
        }
        return ((int)i);
    }
}
