// Stand-in for R8's J1.i: androidx.concurrent.futures.CallbackToFutureAdapter.Completer (final in
// the library, so this wraps the real completer and hands every call on).
package J1;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class i_2 {
    public final CallbackToFutureAdapter.Completer<Object> real;

    public i_2(CallbackToFutureAdapter.Completer<Object> real) {
        this.real = real;
    }

    /** set(value). */
    public boolean a(Object value) {
        return real.set(value);
    }
}
