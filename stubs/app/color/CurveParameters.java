// Stand-in for app.color.CurveParameters, a name the decompiled code gives Compose's
// androidx.compose.ui.graphics.colorspace.TransferParameters (gamma, a = scale, b = shift,
// c = slope, d = threshold, e = linearOffset, f = powerOffset). That is a final data class read
// through getters, so this holds the values the decompiled code reads as fields.
package app.color;

public final class CurveParameters {
    public final double gamma;
    public final double scale;
    public final double shift;
    public final double slope;
    public final double threshold;
    public final double linearOffset;
    public final double powerOffset;

    public CurveParameters(double gamma, double scale, double shift, double slope, double threshold,
            double linearOffset, double powerOffset) {
        this.gamma = gamma;
        this.scale = scale;
        this.shift = shift;
        this.slope = slope;
        this.threshold = threshold;
        this.linearOffset = linearOffset;
        this.powerOffset = powerOffset;
    }
}
