// Stand-in for R8's androidx.compose.runtime.c: androidx.compose.runtime.Applier (the minified
// members are abstract; Applier's own members hand on to them).
package androidx.compose.runtime;

public interface c_2 extends Applier<Object> {
    /** getCurrent. */
    Object m();

    /** down. */
    void d(Object node);

    /** up. */
    void g();

    /** insertTopDown. */
    void c(int index, Object instance);

    /** insertBottomUp. */
    void i(int index, Object instance);

    /** remove. */
    void n(int index, int count);

    /** move. */
    void l(int from, int to, int count);

    @Override
    default Object getCurrent() {
        return m();
    }

    @Override
    default void down(Object node) {
        d(node);
    }

    @Override
    default void up() {
        g();
    }

    @Override
    default void insertTopDown(int index, Object instance) {
        c(index, instance);
    }

    @Override
    default void insertBottomUp(int index, Object instance) {
        i(index, instance);
    }

    @Override
    default void remove(int index, int count) {
        n(index, count);
    }

    @Override
    default void move(int from, int to, int count) {
        l(from, to, count);
    }

    /** The project's appliers declare no clear (R8 left none to call it under); as on a missing method. */
    @Override
    default void clear() {
        throw new AbstractMethodError(getClass().getName() + ".clear()");
    }
}
