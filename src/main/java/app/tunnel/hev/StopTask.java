package app.tunnel.hev;

import app.dallavex.android.core.hev.HevNative;

import java.util.concurrent.Callable;

/** Stops the native engine for one generation and removes its config file. */
public final class StopTask implements Callable<StopOutcome> {
    public final HevEngine engine;
    public final Generation generation;

    public StopTask(HevEngine engine, Generation generation) {
        this.engine = engine;
        this.generation = generation;
    }

    @Override
    public StopOutcome call() {
        boolean stopped;
        try {
            stopped = HevNative.INSTANCE.TProxyStopService();
        } catch (Throwable t) {
            stopped = false;
        }
        if (!stopped && HevNative.INSTANCE.TProxyIsRunning()) {
            return StopOutcome.NativeStopFailed;
        }
        String config;
        synchronized (engine.lock) {
            config = generation.config;
        }
        if (config != null) {
            try {
                engine.configFiles.deleteConfigFile(config);
            } catch (Throwable ignored) {
                // A leftover file is overwritten by the next generation's own file name.
            }
        }
        return StopOutcome.Joined;
    }
}
