// Stand-in for Y3.Result (R8's Y3.l, kotlin.Result, under a new name): the boxed Result; the real
// constructor is private, so this holds the real box made by Result.box-impl.
package Y3;

public final class Result implements java.io.Serializable {
    public final kotlin.Result<?> real;

    public Result(Object value) {
        this.real = l_2.box(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Result ? real.equals(((Result) other).real) : real.equals(other);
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
