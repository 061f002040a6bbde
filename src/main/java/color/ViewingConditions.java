/*
 * Holds a fixed set of color-appearance parameters and builds one shared DEFAULT instance in the
 * static block from ColorMath's white point, background luminance and XYZ-to-RGB matrix. The block
 * converts the white point to RGB and derives a clamped adaptation degree and per-channel discount
 * factors. It then computes a luminance adaptation value, background-dependent brightness and
 * nonlinearity terms, and the compressed achromatic response of white. Every field is final and
 * set only through the constructor, though the contents of discountFactors can still be changed.
 */
package color;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float backgroundRatio;
    public final float brightnessFactor;
    public final float chromaFactor;
    public final float colorfulnessFactor;
    public final float[] discountFactors;
    public final float luminanceAdaptation;
    public final float luminanceAdaptationRoot;
    public final float nonlinearity;
    public final float surroundFactor;
    public final float whiteAchromatic;

    // Precomputes the default parameters from the white point and the background luminance.
    static {
        float[] whitePoint = ColorMath.whitePoint;
        // Adapting luminance is the background Y scaled by the constant and divided by 100; the
        // same backgroundY() also feeds backgroundRatio below.
        float adaptingLuminance = (float) (ColorMath.backgroundY() * 63.66197723675813 / 100.0);
        float[][] xyzToRgb = ColorMath.xyzToRgb;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float[] row0 = xyzToRgb[0];
        // rW, gW and bW are the white point multiplied by the three rows of xyzToRgb.
        float rW = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
        float[] row1 = xyzToRgb[1];
        float gW = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
        float[] row2 = xyzToRgb[2];
        float bW = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
        // The condition compares the literal 1.0 with 0.9, so surround is always 0.69.
        float surround = 1.0F >= 0.9 ? 0.69F : 0.655F;
        // The degree decreases with exp((-L - 42)/92), so a larger adapting luminance L pushes it
        // toward 1; it is clamped to [0, 1] next.
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Each factor blends 100 over the channel's white value with 1 by the degree: degree 1
        // gives 100/rW, degree 0 gives 1.
        float[] discountFactors = {100.0F / rW * degree + 1.0F - degree, 100.0F / gW * degree + 1.0F - degree, 100.0F / bW * degree + 1.0F - degree};
        // k = 1/(5L + 1); with L = 0, k and k4 are 1, so luminanceAdaptation reduces to k4·L = 0.
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        float luminanceAdaptation = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        float backgroundRatio = ColorMath.backgroundY() / whitePoint[1];
        double backgroundRatioValue = backgroundRatio;
        // With background ratio n, nonlinearity is 1.48 + sqrt(n) and brightnessFactor is 0.725 /
        // n^0.2; for n = 1 these are 2.48 and 0.725.
        float nonlinearity = (float) Math.sqrt(backgroundRatioValue) + 1.48F;
        float brightnessFactor = 0.725F / (float) Math.pow(backgroundRatioValue, 0.2);
        // White's adapted channels are raised to the power 0.42, then compressed as 400x/(x +
        // 27.13), so each stays below 400 for positive input.
        float[] adapted = {(float) Math.pow(discountFactors[0] * luminanceAdaptation * rW / 100.0, 0.42),
                (float) Math.pow(discountFactors[1] * luminanceAdaptation * gW / 100.0, 0.42),
                (float) Math.pow(discountFactors[2] * luminanceAdaptation * bW / 100.0, 0.42)};
        float[] compressed = {adapted[0] * 400.0F / (adapted[0] + 27.13F), adapted[1] * 400.0F / (adapted[1] + 27.13F), 400.0F * adapted[2] / (adapted[2] + 27.13F)};
        // Weights of 2, 1 and 0.05 on the compressed channels, scaled by brightnessFactor, give
        // the achromatic response of white.
        float whiteAchromatic = (compressed[0] * 2.0F + compressed[1] + compressed[2] * 0.05F) * brightnessFactor;
        // brightnessFactor fills both the brightness and chroma slots, colorfulnessFactor is fixed
        // at 1, and the root argument is luminanceAdaptation to the power 1/4.
        DEFAULT = new ViewingConditions(backgroundRatio, whiteAchromatic, brightnessFactor, brightnessFactor, surround, 1.0F, discountFactors, luminanceAdaptation, (float) Math.pow(luminanceAdaptation, 0.25), nonlinearity);
    }

    public ViewingConditions(float backgroundRatio, float whiteAchromatic, float brightnessFactor, float chromaFactor, float surroundFactor, float colorfulnessFactor, float[] discountFactors, float luminanceAdaptation, float luminanceAdaptationRoot, float nonlinearity) {
        this.backgroundRatio = backgroundRatio;
        this.whiteAchromatic = whiteAchromatic;
        this.brightnessFactor = brightnessFactor;
        this.chromaFactor = chromaFactor;
        this.surroundFactor = surroundFactor;
        this.colorfulnessFactor = colorfulnessFactor;
        this.discountFactors = discountFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.nonlinearity = nonlinearity;
    }
}
