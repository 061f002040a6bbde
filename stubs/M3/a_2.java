// Stand-in for R8's M3.a: com.google.zxing.pdf417.decoder.ec.ModulusGF, a package-private class,
// reached by reflection (e = PDF417_GF; a(x, y) = add, c(x, y) = multiply). c is its zero
// polynomial, which in the first commit is the ModulusPoly merged into app.textinput.Holder (built
// as ModulusGF builds it, from this field and {0}).
package M3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class a_2 {
    private static final Class<?> REAL_CLASS = realClass();
    private static final Method ADD = method("add");
    private static final Method MULTIPLY = method("multiply");

    /** PDF417_GF. */
    public static final a_2 e = new a_2(pdf417());

    /** The real com.google.zxing.pdf417.decoder.ec.ModulusGF. */
    public final Object real;
    /** zero. */
    public final app.textinput.Holder c;

    public a_2(Object real) {
        this.real = real;
        this.c = new app.textinput.Holder(this, new int[]{0});
    }

    /** add(x, y). */
    public int a(int x, int y) {
        return (Integer) call(ADD, x, y);
    }

    /** multiply(x, y). */
    public int c(int x, int y) {
        return (Integer) call(MULTIPLY, x, y);
    }

    private static Class<?> realClass() {
        try {
            return Class.forName("com.google.zxing.pdf417.decoder.ec.ModulusGF");
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static Object pdf417() {
        try {
            java.lang.reflect.Field field = REAL_CLASS.getDeclaredField("PDF417_GF");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static Method method(String name) {
        try {
            Method method = REAL_CLASS.getDeclaredMethod(name, int.class, int.class);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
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
