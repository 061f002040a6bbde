// Stand-in for R8's S4.l: okhttp3.internal.connection.RealConnectionPool, as okhttp3.ConnectionPool()
// makes it (5 idle connections kept 5 minutes).
package S4;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

public class l_2 {
    public final RealConnectionPool real;

    public l_2(TaskRunner taskRunner) {
        this.real = new RealConnectionPool(taskRunner, 5, 5L, TimeUnit.MINUTES);
    }
}
