// Stand-in for R8's r2.c: androidx.lifecycle.viewmodel.internal.ViewModelImpl's
// closeWithRuntimeException (a): closes, rethrowing a checked failure as a RuntimeException.
package r2;

public final class c_2 {
    private c_2() {
    }

    public static void a(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
