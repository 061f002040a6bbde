// Stand-in for R8's Y.a: androidx.collection's internal runtime helpers (d =
// throwIndexOutOfBoundsException(message)).
package Y;

public final class a_2 {
    private a_2() {
    }

    public static void d(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
