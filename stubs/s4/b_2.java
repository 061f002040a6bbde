// Stand-in for R8's s4.b: kotlin.ranges.IntProgression (first, last, step read as fields Q, R, S;
// the files that call it under renamed names read them as fields first, last, step).
package s4;

public class b_2 extends kotlin.ranges.IntProgression {
    public final int Q;
    public final int R;
    public final int S;
    public final int first;
    public final int last;
    public final int step;

    public b_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.Q = getFirst();
        this.R = getLast();
        this.S = getStep();
        this.first = Q;
        this.last = R;
        this.step = S;
    }

    /** The real progression's iterator, under the stand-in type the decompiled code casts it to. */
    @Override
    public c_2 iterator() {
        return new c_2(Q, R, S);
    }
}
