// Stand-in for R8's Z.P: androidx.compose.animation.EnterTransition (sealed; its one implementation,
// the package-private EnterTransitionImpl, is built from a TransitionData; a = plus). This holds the
// real transition; real() gives it to real code.
package Z;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.TransitionData;
import java.lang.reflect.Constructor;

public final class P_2 {
    private final EnterTransition transition;

    private P_2(EnterTransition transition) {
        this.transition = transition;
    }

    /** EnterTransitionImpl(data). */
    public P_2(a0_2 data) {
        this(newImpl(data.real()));
    }

    /** One that holds the given transition. */
    public static P_2 of(EnterTransition transition) {
        return transition == null ? null : new P_2(transition);
    }

    /** The real transition behind a stand-in (or the value itself). */
    public static EnterTransition real(Object transition) {
        return transition instanceof P_2 ? ((P_2) transition).transition : (EnterTransition) transition;
    }

    /** The real EnterTransition this value stands for. */
    public EnterTransition real() {
        return transition;
    }

    /** this + other. */
    public P_2 a(P_2 other) {
        return of(transition.plus(other.transition));
    }

    private static EnterTransition newImpl(TransitionData data) {
        try {
            Constructor<?> constructor = Class.forName("androidx.compose.animation.EnterTransitionImpl")
                    .getDeclaredConstructor(TransitionData.class);
            constructor.setAccessible(true);
            return (EnterTransition) constructor.newInstance(data);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("EnterTransitionImpl", e);
        }
    }

    static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new RuntimeException(t);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof P_2 && transition.equals(((P_2) other).transition);
    }

    @Override
    public int hashCode() {
        return transition.hashCode();
    }

    @Override
    public String toString() {
        return transition.toString();
    }
}
