// Stand-in for R8's androidx.compose.runtime.I0: androidx.compose.runtime.SnapshotMutableStateImpl
// (what mutableStateOf returns); hands on to a real MutableState.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class I0_2 implements X_2 {
    private final MutableState<Object> real;

    I0_2(MutableState<Object> real) {
        this.real = real;
    }

    /** The real state. */
    public MutableState<Object> real() {
        return real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public Object component1() {
        return real.component1();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return real.component2();
    }

    /**
     * A wrapper equals its wrapped state or another wrapper of it, while a real state equals only
     * itself.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof I0_2 ? real.equals(((I0_2) other).real) : real.equals(other);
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
