// Stand-in for app.color.CurveMath, a name the decompiled code gives the HLG and ST 2084 (PQ)
// transfer functions of Compose's ColorSpaces (evaluateType0 = HLG EOTF, 1 = ST 2084 EOTF, 4 = HLG
// OETF, 5 = ST 2084 OETF, in the order of the parametric curves' modes). The bundled ui-graphics
// predates them; they are handed on to android.graphics.ColorSpace's, whose private methods they
// copy, over its Rgb.TransferParameters (a = scale, b = shift, c = slope, d = threshold,
// e = linearOffset, f = powerOffset, g = gamma).
package app.color;

import android.graphics.ColorSpace;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CurveMath {
    private static final Method HLG_EOTF = transfer("transferHLGEOTF");
    private static final Method ST2048_EOTF = transfer("transferST2048EOTF");
    private static final Method HLG_OETF = transfer("transferHLGOETF");
    private static final Method ST2048_OETF = transfer("transferST2048OETF");

    private CurveMath() {
    }

    /** HLG EOTF. */
    public static double evaluateType0(CurveParameters parameters, double value) {
        return call(HLG_EOTF, parameters, value);
    }

    /** ST 2084 (PQ) EOTF. */
    public static double evaluateType1(CurveParameters parameters, double value) {
        return call(ST2048_EOTF, parameters, value);
    }

    /** HLG OETF. */
    public static double evaluateType4(CurveParameters parameters, double value) {
        return call(HLG_OETF, parameters, value);
    }

    /** ST 2084 (PQ) OETF. */
    public static double evaluateType5(CurveParameters parameters, double value) {
        return call(ST2048_OETF, parameters, value);
    }

    private static Method transfer(String name) {
        try {
            Method method = ColorSpace.class.getDeclaredMethod(name, ColorSpace.Rgb.TransferParameters.class, double.class);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ColorSpace." + name, e);
        }
    }

    private static double call(Method method, CurveParameters p, double value) {
        ColorSpace.Rgb.TransferParameters parameters = new ColorSpace.Rgb.TransferParameters(
                p.scale, p.shift, p.slope, p.threshold, p.linearOffset, p.powerOffset, p.gamma);
        try {
            return (Double) method.invoke(null, parameters, value);
        } catch (IllegalAccessException e) {
            throw new LinkageError("ColorSpace." + method.getName(), e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw (Error) cause;
        }
    }
}
