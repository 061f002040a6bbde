// Stand-in for R8's s4.b: kotlin.ranges.IntProgression (first, last, step read as fields Q, R, S;
// the files that call it under renamed names read them as fields first, last, step). It does not
// extend the real class: Kotlin would see its first/last twice (field and property).
package s4;

public class b_2 implements Iterable<Integer> {
    public final int Q;
    public final int R;
    public final int S;
    public final int first;
    public final int last;
    public final int step;

    public b_2(int start, int endInclusive, int step) {
        kotlin.ranges.IntProgression real = kotlin.ranges.IntProgression.Companion.fromClosedRange(start, endInclusive, step);
        this.Q = real.getFirst();
        this.R = real.getLast();
        this.S = real.getStep();
        this.first = Q;
        this.last = R;
        this.step = S;
    }

    public int getFirst() {
        return Q;
    }

    public int getLast() {
        return R;
    }

    public int getStep() {
        return S;
    }

    /** The real progression's iterator, under the stand-in type the decompiled code casts it to. */
    @Override
    public c_2 iterator() {
        return new c_2(Q, R, S);
    }
}
