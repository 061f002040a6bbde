package json;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.dallavex.netprobe.FailureReason;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Writes bytes over the file of a FailureReason store (RuntimeStateStore.saveState, run under the
 * store's lock): a temporary file next to it is written first and then moved over it, so the
 * stored state is replaced whole. kind is the variant number the caller passes (11: the state
 * file).
 */
public final class FileWriteTask implements Function0 {
    public final byte[] bytes;
    public final int kind;
    public final FailureReason fileStore;

    public FileWriteTask(byte[] bytes, int kind, FailureReason fileStore) {
        this.bytes = bytes;
        this.kind = kind;
        this.fileStore = fileStore;
    }

    @Override
    public final Object invoke() {
        File file = fileStore.file;
        File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
        try {
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            Files.write(tmp.toPath(), bytes);
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            tmp.delete();
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
