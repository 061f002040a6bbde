/*
 * Handles one file for a session key, chosen by kind, while holding the manager's lock so both
 * maps change together. Kind 0 handles a failed file: it drops the key's ownership entry if it
 * names that file and queues the file under the key in pendingCleanup. Other kinds handle a
 * cleared file: they remove the key from ownedSessions and from pendingCleanup, each only where
 * the entry still names this file.
 */
package app.tunnel;

import java.io.File;

public final class FileRecordCallback implements m4.c_2 {
    public final int kind;
    public final XraySessionManager manager;
    public final long key;

    public FileRecordCallback(XraySessionManager manager, long key, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.key = key;
    }

    @Override
    public final Object o(Object failed) {
        switch (this.kind) {
            case 0: {
                XraySessionManager xraySessionManager = this.manager;
                long key = this.key;
                File file = (File) failed;
                n4.k_2.e(file, "failed");
                synchronized (xraySessionManager) {
                    // The equality check keeps a different file that is now registered under the
                    // same key.
                    if (n4.k_2.a(xraySessionManager.ownedSessions.get(Long.valueOf(key)), file)) {
                        xraySessionManager.ownedSessions.remove(Long.valueOf(key));
                    }
                    // This put runs unconditionally and replaces any file already pending for the
                    // key.
                    xraySessionManager.pendingCleanup.put(Long.valueOf(key), file);
                }
                return Y3.y_2.a;
            }
            default: {
                XraySessionManager xraySessionManager2 = this.manager;
                long key = this.key;
                File file2 = (File) failed;
                n4.k_2.e(file2, "cleared");
                synchronized (xraySessionManager2) {
                    if (n4.k_2.a(xraySessionManager2.ownedSessions.get(Long.valueOf(key)), file2)) {
                        xraySessionManager2.ownedSessions.remove(Long.valueOf(key));
                    }
                    // A different file queued later under this key stays pending.
                    if (n4.k_2.a(xraySessionManager2.pendingCleanup.get(Long.valueOf(key)), file2)) {
                        xraySessionManager2.pendingCleanup.remove(Long.valueOf(key));
                    }
                }
                return Y3.y_2.a;
            }
        }
    }
}
