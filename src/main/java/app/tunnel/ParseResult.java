package app.tunnel;

import java.io.File;

/**
 * One staged, sealed Xray session (XraySessionManager.stageSession): the geo generation (dat), the
 * mph cache path, the sealed config with its SHA-256 (primary, primaryName) and the optional
 * config without the hotspot listener (secondaryFile, secondaryName). close() deletes the session
 * directory; onFailed records a directory that could not be removed for a later retry, onCleared
 * drops it from the manager's maps.
 */
public final class ParseResult implements Releasable {
    public final File dat;
    public final File mph;
    public final File primary;
    public final String primaryName;
    public final File session;
    public final File secondaryFile;
    public final String secondaryName;
    public final FileRecordCallback onFailed;
    public final FileRecordCallback onCleared;

    public ParseResult(File dat, File mph, File primary, String primaryName, File session, File secondaryFile,
            String secondaryName, FileRecordCallback onFailed, FileRecordCallback onCleared) {
        this.dat = dat;
        this.mph = mph;
        this.primary = primary;
        this.primaryName = primaryName;
        this.session = session;
        this.secondaryFile = secondaryFile;
        this.secondaryName = secondaryName;
        this.onFailed = onFailed;
        this.onCleared = onCleared;
    }

    @Override
    public void close() {
        // Sealed directories must be writable again before their entries can be deleted.
        session.setWritable(true, true);
        if (!session.exists() || kotlin.io.FilesKt.deleteRecursively(session)) {
            onCleared.o(session);
        } else {
            onFailed.o(session);
        }
    }

    /** The paths and hashes stay out of logs. */
    @Override
    public String toString() {
        return "StagedSession(secondary=" + (secondaryFile != null) + ")";
    }
}
