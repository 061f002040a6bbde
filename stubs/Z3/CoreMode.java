// Stand-in for Z3.CoreMode (R8's Z3.w, kotlin.collections.EmptyList, under a new name; its instance
// is EMPTY).
package Z3;

public final class CoreMode {
    public static final w_2 EMPTY = w_2.Q;

    private CoreMode() {
    }
}
