// Stand-in for R8's androidx.compose.runtime.U0: androidx.compose.runtime.State.
package androidx.compose.runtime;

public interface U0_2 extends State<Object> {
    /** The state itself when it already has this type, else one that hands on to it. */
    @SuppressWarnings("unchecked")
    static U0_2 of(State<?> state) {
        if (state == null || state instanceof U0_2) {
            return (U0_2) state;
        }
        if (state instanceof MutableState) {
            return X_2.of((MutableState<?>) state);
        }
        return new Wrapper((State<Object>) state);
    }

    /** Hands on to a real State that is not a MutableState. */
    final class Wrapper implements U0_2 {
        private final State<Object> real;

        Wrapper(State<Object> real) {
            this.real = real;
        }

        /** The real state. */
        public State<Object> real() {
            return real;
        }

        @Override
        public Object getValue() {
            return real.getValue();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Wrapper ? real.equals(((Wrapper) other).real) : real.equals(other);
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
}
