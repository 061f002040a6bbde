/*
 * The static field CONNECTIVITY_CAPABILITY_STATE is set at class load from the value
 * BooleanFalseContinuationC.UNKNOWN.
 */
package app.dallavex.netprobe;

public abstract class DefaultStateHolder {
    public static final B4.X_2 CONNECTIVITY_CAPABILITY_STATE = B4.I_2.c(BooleanFalseContinuationC.UNKNOWN);

    static {
        new B4.D_2(CONNECTIVITY_CAPABILITY_STATE);
    }
}
