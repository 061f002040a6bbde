// Stand-in for R8's platform.p0: androidx.compose.ui.platform.GlobalSnapshotManager (b = its sent
// flag, the AtomicBoolean that ensureStarted's consumer clears; a private field read by reflection).
package platform;

import java.util.concurrent.atomic.AtomicBoolean;

public final class p0_2 {
    public static final AtomicBoolean b;

    static {
        try {
            java.lang.reflect.Field sent = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
                    .getDeclaredField("sent");
            sent.setAccessible(true);
            b = (AtomicBoolean) sent.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("GlobalSnapshotManager.sent", e);
        }
    }

    private p0_2() {
    }
}
