// Stand-in for app.color.TransferParams, a name the decompiled code gives Compose's
// androidx.compose.ui.graphics.colorspace.Rgb as its clamped transfer lambdas read it (forward =
// eotfOrig, inverse = oetfOrig, adaptFrom = min, adaptTo = max). Those members are private, so this
// holds the values.
package app.color;

public final class TransferParams {
    public final CurveFunction forward;
    public final CurveFunction inverse;
    public final double adaptFrom;
    public final double adaptTo;

    public TransferParams(CurveFunction forward, CurveFunction inverse, double adaptFrom, double adaptTo) {
        this.forward = forward;
        this.inverse = inverse;
        this.adaptFrom = adaptFrom;
        this.adaptTo = adaptTo;
    }
}
