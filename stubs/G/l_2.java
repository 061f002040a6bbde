// Stand-in for R8's G.l: CameraX's SequentialExecutor (CameraX is not on the class path; a plain
// stand-in): runs the commands one after another, in order, on the executor it wraps.
package G;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class l_2 implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public l_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (queue) {
            queue.add(command);
            if (running) {
                return;
            }
            running = true;
        }
        executor.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            try {
                next.run();
            } catch (RuntimeException e) {
                // The commands behind the failed one still run, in a new drain.
                executor.execute(this::drain);
                throw e;
            }
        }
    }
}
