// Stand-in for R8's Z.Q: androidx.compose.animation.ExitTransition (sealed; its one implementation,
// the package-private ExitTransitionImpl, is built from a TransitionData; a = plus). This holds the
// real transition; real() gives it to real code.
package Z;

import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.TransitionData;
import java.lang.reflect.Constructor;

public final class Q_2 {
    private final ExitTransition transition;

    private Q_2(ExitTransition transition) {
        this.transition = transition;
    }

    /** ExitTransitionImpl(data). */
    public Q_2(a0_2 data) {
        this(newImpl(data.real()));
    }

    /** One that holds the given transition. */
    public static Q_2 of(ExitTransition transition) {
        return transition == null ? null : new Q_2(transition);
    }

    /** The real transition behind a stand-in (or the value itself). */
    public static ExitTransition real(Object transition) {
        return transition instanceof Q_2 ? ((Q_2) transition).transition : (ExitTransition) transition;
    }

    /** The real ExitTransition this value stands for. */
    public ExitTransition real() {
        return transition;
    }

    /** this + other. */
    public Q_2 a(Q_2 other) {
        return of(transition.plus(other.transition));
    }

    private static ExitTransition newImpl(TransitionData data) {
        try {
            Constructor<?> constructor = Class.forName("androidx.compose.animation.ExitTransitionImpl")
                    .getDeclaredConstructor(TransitionData.class);
            constructor.setAccessible(true);
            return (ExitTransition) constructor.newInstance(data);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ExitTransitionImpl", e);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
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
        return other instanceof Q_2 && transition.equals(((Q_2) other).transition);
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
