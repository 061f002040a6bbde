package app.tunnel.hev;

import android.os.Process;
import android.util.Log;

import app.dallavex.android.core.hev.HevNative;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The state around the single hev-socks5-tunnel engine of the process: at most one registered
 * generation (under lock), the fatal flag after a stuck native stop, the config files and the
 * executor that runs stop tasks.
 */
public final class HevEngine {
    public final Object lock = new Object();
    public final ConfigFiles configFiles;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final OwnProcess process = new OwnProcess();
    public boolean fatal;
    public Generation generation;
    public long nextId = 1L;

    public HevEngine(File configDir) {
        this.configFiles = new ConfigFiles(configDir);
    }

    public HevLimits readLimits() {
        long[] stats = HevNative.INSTANCE.TProxyGetStats();
        return new HevLimits(stats[1], stats[3]);
    }

    public Boolean isReady() {
        return HevNative.INSTANCE.TProxyIsRunning();
    }

    /** Gives up on a generation whose stop could not be joined; the engine is then fatal. */
    public void abandon(Generation generation, String reason) {
        Log.w("HevEngine", reason);
        synchronized (lock) {
            generation.stopRequested = true;
            if (this.generation == generation) {
                fatal = true;
            }
        }
    }

    /** Records a finished stop: a joined generation is unregistered; a failed one leaves the engine fatal. */
    public void finish(Generation generation, Future future, StopOutcome outcome) {
        synchronized (lock) {
            if (generation.stopFuture == future) {
                generation.stopped = true;
            }
            if (this.generation == generation) {
                if (outcome == StopOutcome.Joined || outcome == StopOutcome.NotRunning) {
                    this.generation = null;
                } else {
                    fatal = true;
                }
            }
        }
    }

    /** Config files live in a private directory, one per generation. */
    public static final class ConfigFiles {
        public final File dir;

        public ConfigFiles(File dir) {
            this.dir = dir;
        }

        public String writeProtectedConfig(long id, String content) throws ConfigWriteException {
            try {
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                File file = new File(dir, "hev-" + id + ".yml");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(content.getBytes(StandardCharsets.UTF_8));
                }
                file.setReadable(false, false);
                file.setReadable(true, true);
                return file.getAbsolutePath();
            } catch (IOException e) {
                throw new ConfigWriteException("HEV config write failed", e);
            }
        }

        public void deleteConfigFile(String path) throws IOException {
            File file = new File(path);
            if (file.exists() && !file.delete()) {
                throw new IOException("cannot delete " + path);
            }
        }
    }

    /** A native stop that never returns can only be ended with the process. */
    public static final class OwnProcess {
        public void killOwnProcess() {
            Process.killProcess(Process.myPid());
        }
    }
}
