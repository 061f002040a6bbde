/*
 * Persists the VPN runtime state to a file named vpn-runtime-state in the app's no-backup
 * directory and announces each change with a broadcast limited to this package. saveState and
 * clear do their file work through FailureReason.withLock and broadcast only after it succeeds,
 * while loadState reads and decodes the bytes. Failures are swallowed: saveState returns false,
 * clear returns quietly without broadcasting, and loadState returns null.
 */
package app.dallavex.netprobe;

import android.content.Context;
import android.content.Intent;
import app.core.DebugFormat;
import java.io.File;
import json.FileWriteTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class RuntimeStateStore {
    public final Context context;
    public final FailureReason fileStore;
    public final CurrentTimeMillisFunction clock;

    public RuntimeStateStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.fileStore = new FailureReason(new File(context.getNoBackupFilesDir(), "vpn-runtime-state"));
        this.clock = CurrentTimeMillisFunction.INSTANCE;
    }

    public final void clear() {
        try {
            FailureReason fileStore = this.fileStore;
            fileStore.withLock(new WebpSpec(fileStore, 0));
        } catch (Exception e) {
            return;
        }
        broadcastStateChanged();
    }

    public final String stateChangedAction() {
        // StateChangeReceiver matches incoming intents against this same string, so sender and
        // receiver must build it in the same way.
        return DebugFormat.concat(this.context.getPackageName(), ".vpn.RUNTIME_STATE_CHANGED");
    }

    public final void broadcastStateChanged() {
        Context context = this.context;
        try {
            // setPackage limits delivery to receivers in this app; a failing send is handed to
            // t2.D_2.r and not rethrown.
            context.sendBroadcast(new Intent(stateChangedAction()).setPackage(context.getPackageName()));
        } catch (Throwable e) {
            t2.D_2.r(e);
        }
    }

    public final boolean saveState(Function0 stateSupplier) {
        try {
            FailureReason fileStore = this.fileStore;
            // The supplier runs inside the try, so one that throws, such as a supplier given
            // server id 0, makes saveState return false and skips the broadcast.
            byte[] bytes = AppUtils.Companion.encodeState((VpnRuntimeWireState) stateSupplier.invoke());
            fileStore.withLock(new FileWriteTask(bytes, 11, fileStore));
        } catch (Exception e) {
            return false;
        }
        broadcastStateChanged();
        return true;
    }

    public final VpnRuntimeWireState loadState() {
        try {
            FailureReason fileStore = this.fileStore;
            byte[] bytes = (byte[]) fileStore.withLock(new WebpSpec(fileStore, 1));
            if (bytes != null) {
                return AppUtils.Companion.decodeState(bytes);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The stored state, as DallaVexService reads it (loadState). */
    public final VpnRuntimeWireState read() {
        return loadState();
    }

    // Timestamps are kept strictly positive.
    public final long nowMillis() {
        long now = ((Number) this.clock.invoke()).longValue();
        return now < 1L ? 1L : now;
    }
}
