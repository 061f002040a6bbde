// Stand-in for app.color.CurveFunction, a name the decompiled code gives Compose's
// androidx.compose.ui.graphics.colorspace.DoubleFunction (evaluate = invoke): a transfer function
// of one value. It is a DoubleFunction, so implementations pass into real code.
package app.color;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public interface CurveFunction extends DoubleFunction {
    double evaluate(double value);

    @Override
    default double invoke(double value) {
        return evaluate(value);
    }
}
