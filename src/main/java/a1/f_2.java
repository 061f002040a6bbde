package a1;

public final class f_2 extends e4.c_2 {
    public g_2 T;
    public long U;
    public Object V;
    public int X;
    public final g_2 W;

    public f_2(g_2 owner, e4.c_2 completion) {
        super(completion);
        this.W = owner;
    }

    // Stores the result, flags the resumed state and re-enters the suspend call.
    @Override
    public final Object t(Object result) {
        this.V = result;
        // Setting the sign bit tells W.d0 to resume this frame rather than restart.
        this.X |= Integer.MIN_VALUE;
        return this.W.d0(0L, this);
    }
}
