// Stand-in for the prefetchState field (R8's e0) of
// androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode, a class private to its file
// in the library: prefetchState(node) calls its getPrefetchState() by reflection.
package lazylist;

public final class PrefetchStateNodes {
    private PrefetchStateNodes() {
    }

    public static Object prefetchState(Object node) {
        try {
            Class<?> type = Class.forName("androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode");
            java.lang.reflect.Method getter = type.getDeclaredMethod("getPrefetchState");
            getter.setAccessible(true);
            return getter.invoke(type.cast(node));
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
