// Stand-in for R8's c.n: androidx.activity.EdgeToEdge.
package c;

public final class n_2 {
    private n_2() {
    }

    /** enableEdgeToEdge with the default system bar styles. */
    public static void a(androidx.activity.ComponentActivity activity) {
        androidx.activity.EdgeToEdge.enable(activity);
    }
}
