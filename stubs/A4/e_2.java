// Stand-in for R8's A4.e: kotlinx.coroutines.channels.BufferedChannel (b is trySend, e is
// cancel(CancellationException)).
package A4;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ChannelResult;

@SuppressWarnings("rawtypes")
public class e_2 extends BufferedChannel {
    public e_2(int capacity) {
        super(capacity, null);
    }

    /**
     * trySend(element): the unboxed ChannelResult; on failure the library's internal
     * ChannelResult.Failed / .Closed are given as their stand-ins A4.k_2 / A4.j.
     * Its JVM name, trySend-JP2dKIU, is not a Java identifier, so it is called by reflection.
     */
    public Object b(Object element) {
        try {
            Method trySend = BufferedChannel.class.getMethod("trySend-JP2dKIU", Object.class);
            Object result = trySend.invoke(this, element);
            if (result instanceof ChannelResult.Closed) {
                return new j(((ChannelResult.Closed) result).cause);
            }
            if (result instanceof ChannelResult.Failed) {
                return new k_2();
            }
            return result;
        } catch (InvocationTargetException e) {
            throw e_2.<RuntimeException>sneaky(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("BufferedChannel.trySend", e);
        }
    }

    public void e(CancellationException cause) {
        cancel(cause);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable e) throws T {
        throw (T) e;
    }
}
