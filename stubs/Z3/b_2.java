// Stand-in for R8's Z3.b: kotlin.collections.AbstractIterator. R8's subclasses write the state
// (field Q: 1 = next value ready, 2 = done) and the next value (field R) directly from computeNext
// (a); computeNext here hands them on to the real AbstractIterator's setNext/done.
package Z3;

public abstract class b_2<T> extends kotlin.collections.AbstractIterator<T> {
    public int Q;
    public Object R;

    public abstract void a();

    @Override
    @SuppressWarnings("unchecked")
    protected final void computeNext() {
        if (Q != 2) {
            Q = 0;
            a();
        }
        if (Q == 1) {
            setNext((T) R);
        } else if (Q == 2) {
            done();
        }
    }
}
