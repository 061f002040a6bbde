// Stand-in for color.ColorMath, a name the decompiled code gives androidx.core.content.res.CamUtils
// (whitePoint = WHITE_POINT_D65, xyzToRgb = XYZ_TO_CAM16RGB, backgroundY() = yFromLStar(50), the
// L* that ViewingConditions.DEFAULT passes; R8 folded that constant argument in). CamUtils is
// package-private, so its members are reached by reflection.
package color;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ColorMath {
    public static final float[] whitePoint;
    public static final float[][] xyzToRgb;
    private static final Method Y_FROM_LSTAR;

    static {
        try {
            Class<?> camUtils = Class.forName("androidx.core.content.res.CamUtils");
            Field white = camUtils.getDeclaredField("WHITE_POINT_D65");
            white.setAccessible(true);
            whitePoint = (float[]) white.get(null);
            Field xyz = camUtils.getDeclaredField("XYZ_TO_CAM16RGB");
            xyz.setAccessible(true);
            xyzToRgb = (float[][]) xyz.get(null);
            Y_FROM_LSTAR = camUtils.getDeclaredMethod("yFromLStar", float.class);
            Y_FROM_LSTAR.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.core.content.res.CamUtils", e);
        }
    }

    private ColorMath() {
    }

    /** CamUtils.yFromLStar(50). */
    public static float backgroundY() {
        try {
            return (Float) Y_FROM_LSTAR.invoke(null, 50.0f);
        } catch (IllegalAccessException e) {
            throw new LinkageError("CamUtils.yFromLStar", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw (Error) cause;
        }
    }
}
