package app.dallavex.netprobe;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of RuntimeStateStore on its file, run under FailureReason.withLock: kind 0 deletes the
 * file (clear), kind 1 reads it (loadState; null when there is no file).
 */
public final class WebpSpec implements Function0 {
    public final FailureReason fileStore;
    public final int kind;

    public WebpSpec(FailureReason fileStore, int kind) {
        this.fileStore = fileStore;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        File file = fileStore.file;
        try {
            if (kind == 0) {
                Files.deleteIfExists(file.toPath());
                return Unit.INSTANCE;
            }
            return file.exists() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
