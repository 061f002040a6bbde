/*
 * Turns close-after-write events on the watched path into signals on a coroutine channel. Each
 * time a writer closes the file whose name equals the given File's name, a Unit is sent to the
 * producer scope, blocking until the channel accepts it.
 */
package app.connection;

import android.os.FileObserver;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FileChangeObserver extends FileObserver {

    public final ProducerScope sink;
    public final File file;

    public FileChangeObserver(File file, ProducerScope sink, String path) {
        // 8 is FileObserver.CLOSE_WRITE: react only once a writer has closed the file
        super(path, 8);
        this.file = file;
        this.sink = sink;
    }

    @Override // android.os.FileObserver
    public final void onEvent(int i, String path) {
        // Events carry a name relative to the watched path, so only the target's bare name is
        // compared and events for other files are dropped.
        if (Intrinsics.areEqual(path, this.file.getName())) {
            kotlinx.coroutines.channels.ChannelsKt.trySendBlocking((SendChannel) this.sink, Unit.INSTANCE);
        }
    }
}
