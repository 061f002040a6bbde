package a1;

public final class b_2 extends e4.c_2 {
    public Object T;
    public int V;
    public final d_2 U;

    public b_2(d_2 owner, e4.c_2 completion) {
        super(completion);
        this.U = owner;
    }

    // Stores the result, flags the resumed state and re-enters the suspend call.
    @Override
    public final Object t(Object result) {
        this.T = result;
        // Setting the sign bit tells U.a to resume from this frame, not begin anew.
        this.V |= Integer.MIN_VALUE;
        return this.U.a(0L, 0L, this);
    }
}
