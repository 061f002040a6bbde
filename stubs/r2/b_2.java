// Stand-in for R8's r2.b: androidx.lifecycle.viewmodel.internal.SynchronizedObject (a lock object;
// final in the library and without members).
package r2;

public final class b_2 {
    public b_2() {
    }
}
