// Stand-in for util.CoreMode (R8's Z3.w, kotlin.collections.EmptyList, under a new name; its
// instance is EMPTY).
package util;

public final class CoreMode {
    public static final Z3.w_2 EMPTY = Z3.w_2.Q;
    public static final Z3.w_2 INSTANCE = Z3.w_2.Q;

    private CoreMode() {
    }
}
