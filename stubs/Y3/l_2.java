// Stand-in for R8's Y3.l: kotlin.Result (an inline class: a boxed value, and exceptionOrNull is the
// static b). kotlin.Result's constructor is private and its static functions have names Java can't
// write, so this reaches the real ones through method handles.
package Y3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class l_2 implements java.io.Serializable {
    static final MethodHandle BOX;
    static final MethodHandle EXCEPTION_OR_NULL;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            BOX = lookup.findStatic(kotlin.Result.class, "box-impl",
                    MethodType.methodType(kotlin.Result.class, Object.class));
            EXCEPTION_OR_NULL = lookup.findStatic(kotlin.Result.class, "exceptionOrNull-impl",
                    MethodType.methodType(Throwable.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The boxed Result. */
    public final kotlin.Result<?> real;

    public l_2(Object value) {
        this.real = box(value);
    }

    /** Result.exceptionOrNull of an unboxed result value. */
    public static Throwable b(Object result) {
        try {
            return (Throwable) EXCEPTION_OR_NULL.invokeExact(result);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    static kotlin.Result<?> box(Object value) {
        try {
            return (kotlin.Result<?>) BOX.invokeExact(value);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 ? real.equals(((l_2) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
