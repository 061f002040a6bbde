/*
 * Computes one of several piecewise transfer curves from a shared CurveParameters set, chosen by
 * the mode fixed at construction. Modes 0, 1, 4 and 5 delegate to CurveMath. Modes 2 and 3 use a
 * linear segment below the threshold and a power segment at or above it, with mode 3 adding a
 * separate offset to each. Mode 6 and the default branch run those two shapes backwards.
 */
package app.color;

/** Evaluates one of the parametric transfer functions, selected by mode. */
public final class ParametricCurve implements CurveFunction {
    public final int mode;
    public final CurveParameters parameters;

    public ParametricCurve(CurveParameters parameters, int mode) {
        this.mode = mode;
        this.parameters = parameters;
    }

    @Override
    public double evaluate(double value) {
        CurveParameters parameters = this.parameters;
        switch (mode) {
            case 0:
                return CurveMath.evaluateType0(parameters, value);
            case 1:
                return CurveMath.evaluateType1(parameters, value);
            case 2:
                // The threshold value itself takes the power branch. For example, with threshold
                // 0.04 and slope 2, input 0.02 goes through the linear branch and gives 0.04.
                if (value >= parameters.threshold) {
                    return
                            Math.pow(parameters.scale * value + parameters.shift, parameters.gamma);
                }
                return value * parameters.slope;
            case 3:
                if (value >= parameters.threshold) {
                    return
                            Math.pow(parameters.scale * value + parameters.shift, parameters.gamma)
                                    + parameters.powerOffset;
                }
                return value * parameters.slope + parameters.linearOffset;
            case 4:
                return CurveMath.evaluateType4(parameters, value);
            case 5:
                return CurveMath.evaluateType5(parameters, value);
            case 6:
                // The split is tested in output space at threshold * slope, where the linear piece
                // ends. With threshold 0.04 and slope 2, input 0.08 takes the root branch and
                // input 0.05 returns 0.025.
                if (value >= parameters.threshold * parameters.slope) {
                    return (Math.pow(value, 1.0 / parameters.gamma) - parameters.shift)
                            / parameters.scale;
                }
                return value / parameters.slope;
            default:
                // Any mode above 6 lands here. It strips powerOffset or linearOffset before
                // undoing the power or linear step, but the split point still ignores
                // linearOffset.
                if (value >= parameters.threshold * parameters.slope) {
                    return (Math.pow(value - parameters.powerOffset, 1.0 / parameters.gamma)
                            - parameters.shift) / parameters.scale;
                }
                return (value - parameters.linearOffset) / parameters.slope;
        }
    }
}
