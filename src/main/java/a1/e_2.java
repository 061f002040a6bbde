package a1;

public final class e_2 extends e4.c_2 {
    /**
     * T, U and V keep the call's values while it is suspended.
     */
    public g_2 T;
    public long U;
    public long V;
    public Object W;
    public int Y;
    public final g_2 X;

    public e_2(g_2 owner, e4.c_2 completion) {
        super(completion);
        this.X = owner;
    }

    // Stores the result, flags the resumed state and re-enters the suspend call.
    @Override
    public final Object t(Object result) {
        this.W = result;
        // Setting the sign bit tells X.o to resume this frame rather than restart.
        this.Y |= Integer.MIN_VALUE;
        return this.X.o(0L, 0L, this);
    }
}
