// Stand-in for R8's I.h: CameraX's IoConfig options (J = OPTION_IO_EXECUTOR).
package I;

import java.util.concurrent.Executor;

public final class h_2 {
    private h_2() {
    }

    public static final E.h_2 J = new E.h_2("camerax.core.io.ioExecutor", Executor.class);
}
