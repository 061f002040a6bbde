// Stand-in for R8's R4.d: okhttp3.internal.concurrent.TaskRunner.
package R4;

import okhttp3.internal.concurrent.TaskRunner;

public final class d_2 {
    /** INSTANCE. */
    public static final TaskRunner i = TaskRunner.INSTANCE;

    private d_2() {
    }
}
