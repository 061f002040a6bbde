// Stand-in for R8's A3.a: com.google.zxing.common.reedsolomon.GenericGF (wraps the real field).
// a and b are its expTable and logTable (the real arrays), e its size, g its generatorBase;
// a(x) = inverse, b(x, y) = multiply. c_3 and d are its zero and one polynomials, which in the
// first commit are the GenericGFPoly merged into app.textinput.Holder (built as GenericGF builds
// them, from this field and {0} / {1}).
package A3;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.google.zxing.common.reedsolomon.GenericGF;

public class a_2 {
    private static final Method INVERSE = method("inverse", int.class);
    private static final Method MULTIPLY = method("multiply", int.class, int.class);

    public final GenericGF real;
    /** expTable. */
    public final int[] a;
    /** logTable. */
    public final int[] b;
    /** size. */
    public final int e;
    /** generatorBase. */
    public final int g;
    /** zero. */
    public final app.textinput.Holder c_3;
    /** one. */
    public final app.textinput.Holder d;

    public a_2(GenericGF real) {
        this.real = real;
        this.a = (int[]) field(real, "expTable");
        this.b = (int[]) field(real, "logTable");
        this.e = real.getSize();
        this.g = real.getGeneratorBase();
        this.c_3 = new app.textinput.Holder(this, new int[]{0});
        this.d = new app.textinput.Holder(this, new int[]{1});
    }

    public a_2(int primitive, int size, int generatorBase) {
        this(new GenericGF(primitive, size, generatorBase));
    }

    /** inverse(x). */
    public int a(int x) {
        return (Integer) call(INVERSE, x);
    }

    /** multiply(x, y). */
    public int b(int x, int y) {
        return (Integer) call(MULTIPLY, x, y);
    }

    @Override
    public String toString() {
        return real.toString();
    }

    private static Method method(String name, Class<?>... types) {
        try {
            Method method = GenericGF.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static Object field(GenericGF real, String name) {
        try {
            Field field = GenericGF.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object call(Method method, Object... args) {
        try {
            return method.invoke(real, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
