// Stand-in for CameraX's HandlerScheduledExecutorService (the main-thread executor that
// TellarioUtils.getMainHandlerInstance creates over the main looper's Handler); CameraX is not on
// the class path: it runs each task on that handler.
package app.dallavex.tls;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class MainHandler implements Executor {
    public final Handler handler;

    public MainHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
        }
    }
}
