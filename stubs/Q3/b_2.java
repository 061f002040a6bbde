// Stand-in for R8's Q3.b: com.google.zxing.qrcode.detector.AlignmentPatternFinder (package-private
// in the library, so this builds the real finder and reaches its members by reflection). a = image,
// b = possibleCenters (as stand-ins), c/d = startX/startY, e/f = width/height; a(stateCount) =
// foundPatternCross, b(i, j, stateCount) = handlePossibleCenter(stateCount, i, j).
package Q3;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.List;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.AlignmentPattern;

public class b_2 {
    private static final Class<?> FINDER;
    private static final Method FOUND_PATTERN_CROSS;
    private static final Method HANDLE_POSSIBLE_CENTER;

    static {
        try {
            FINDER = Class.forName("com.google.zxing.qrcode.detector.AlignmentPatternFinder");
            FOUND_PATTERN_CROSS = FINDER.getDeclaredMethod("foundPatternCross", int[].class);
            FOUND_PATTERN_CROSS.setAccessible(true);
            HANDLE_POSSIBLE_CENTER = FINDER.getDeclaredMethod("handlePossibleCenter", int[].class, int.class, int.class);
            HANDLE_POSSIBLE_CENTER.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Object real;
    public final y3.b_2 a;
    public final List<Object> b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;

    public b_2(y3.b_2 image, int startX, int startY, int width, int height, float moduleSize) {
        try {
            Constructor<?> constructor = FINDER.getDeclaredConstructor(BitMatrix.class, int.class, int.class, int.class,
                    int.class, float.class, ResultPointCallback.class);
            constructor.setAccessible(true);
            // This always passes a null ResultPointCallback, so confirmed centers are never
            // reported to a callback, unlike the real finder, which can be given one.
            this.real = constructor.newInstance(image.real, startX, startY, width, height, moduleSize, null);
            Field centersField = FINDER.getDeclaredField("possibleCenters");
            centersField.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<AlignmentPattern> centers = (List<AlignmentPattern>) centersField.get(real);
            // This is a read-only view that wraps each entry anew on every get, so add and set
            // throw and repeated reads give distinct objects, unlike the finder's own mutable
            // list.
            this.b = new AbstractList<Object>() {
                @Override
                public Object get(int index) {
                    return new a_2(centers.get(index));
                }

                @Override
                public int size() {
                    return centers.size();
                }
            };
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        this.a = image;
        this.c = startX;
        this.d = startY;
        this.e = width;
        this.f = height;
    }

    /** foundPatternCross(stateCount). */
    public boolean a(int[] stateCount) {
        return (Boolean) call(FOUND_PATTERN_CROSS, stateCount);
    }

    /** handlePossibleCenter(stateCount, i, j): the confirmed pattern, or null. */
    public a_2 b(int i, int j, int[] stateCount) {
        AlignmentPattern pattern = (AlignmentPattern) call(HANDLE_POSSIBLE_CENTER, stateCount, i, j);
        return pattern == null ? null : new a_2(pattern);
    }

    private Object call(Method method, Object... args) {
        try {
            return method.invoke(real, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
