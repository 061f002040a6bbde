// Stand-in for R8's E.b0: a class R8 merged from several lambdas, told apart by the last
// constructor argument. Kind 0 is CameraX's DeferrableSurfaces.surfaceListWithTimeout resolver
// (first = the timed list-of-surfaces future, second = the callback executor, third = the
// deferrable surfaces), a CallbackToFutureAdapter.Resolver. Kinds 2 and 3 are PreviewView's
// transformation-info listener and onSurfaceNotInUse callback for a surface request, which the
// stand-in SurfaceRequest never calls. Kind 4 is the app's own lambda for its VPN service (its
// body is not in the first commit).
package E;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

public final class b0_2 implements CallbackToFutureAdapter.Resolver<Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public b0_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * Kind 0: completes with the surfaces once the timed list future does; a timeout fails the
     * result, any other failure gives an empty list (as in surfaceListWithTimeout).
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        if (kind != 0) {
            throw new UnsupportedOperationException("E.b0_2 kind " + kind + " is not a resolver");
        }
        ListenableFuture<?> listFuture = (ListenableFuture<?>) first;
        Executor executor = (Executor) second;
        Collection<?> surfaces = (Collection<?>) third;
        completer.addCancellationListener(() -> listFuture.cancel(true), executor);
        listFuture.addListener(() -> {
            Object result;
            try {
                result = listFuture.get();
            } catch (ExecutionException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                if (cause instanceof TimeoutException) {
                    completer.setException(cause);
                } else {
                    completer.set(Collections.emptyList());
                }
                return;
            } catch (Throwable t) {
                if (t instanceof TimeoutException) {
                    completer.setException(t);
                } else {
                    completer.set(Collections.emptyList());
                }
                return;
            }
            List<Object> list = new ArrayList<>((List<?>) result);
            completer.set(list);
        }, executor);
        return "surfaceList[" + surfaces + "]";
    }
}
