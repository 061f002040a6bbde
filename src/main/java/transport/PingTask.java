/*
 * Runs on timeout to close the connection with code 9, then, unless a ping is unanswered, counts a
 * new ping, sets a one-second deadline and schedules a ping task with no delay; checkTimeout turns
 * the inherited timeout check into a SocketTimeoutException.
 */
package transport;

import app.pool.ConnectionTask;
import app.pool.TaskRunner;
import timing.BaseTask;
import util.IteratorExceptions;

import java.net.SocketTimeoutException;

public final class PingTask extends BaseTask {
    public final Connection connection;

    public PingTask(Connection connection) {
        this.connection = connection;
    }

    @Override
    public final void onTimeout() {
        connection.closeWithCode(9);
        ConnectionState2 connectionState = this.connection.state;
        ConnectionState2 connectionState2 = connectionState;
        // Reading and updating the counters under the state's lock keeps the compare and increment
        // together; scheduling happens after release.
        synchronized (connectionState2) {
            long received = connectionState.pongsReceived;
            long sent = connectionState.pingsSent;
            // Fewer pongs than pings means a ping is unanswered, so none is sent.
            if (received < sent) {
                return;
            }
            connectionState.pingsSent = (long) (sent + 1);
            connectionState.pingDeadlineNanos = System.nanoTime() + 1000000000;
        }
        TaskRunner taskRunner = connectionState.taskRunner;
        String name = IteratorExceptions.concat(new StringBuilder(), connectionState.name, " ping");
        taskRunner.schedule(new ConnectionTask(2, connectionState, name), 0L);
    }

    public final void checkTimeout() {
        try {
            if (isTimedOut()) {
                throw new SocketTimeoutException("timeout");
            }
        } catch (Throwable th) {
            // Also catches the SocketTimeoutException above, rethrowing it unchanged.
            throw rethrowUnchecked(th);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
