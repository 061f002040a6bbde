// Stand-in for R8's J1.j: androidx.concurrent.futures.CallbackToFutureAdapter.Resolver (k =
// attachCompleter, given the completer as its stand-in J1.i_2).
package J1;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface j extends CallbackToFutureAdapter.Resolver<Object> {
    Object k(i_2 completer);

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        return k(new i_2(completer));
    }
}
