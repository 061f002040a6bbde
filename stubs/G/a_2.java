// Stand-in for R8's G.a: CameraX's DirectExecutor (CameraXExecutors.directExecutor()), which runs
// each command on the calling thread.
package G;

import java.util.concurrent.Executor;

public class a_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
