/*
 * Keeps key/value properties in a file and changes them read-modify-write. update serialises
 * callers in this process through a static monitor and across processes through an exclusive file
 * lock. Under both, it loads the whole file into a Properties, hands it to an updater, and
 * rewrites the file only when the updater returns true and the contents changed. isConnected and
 * getLongProperty are lenient readers for updaters: absent or malformed values fall back to false
 * or a default instead of throwing.
 */
package app.connection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.Properties;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PropertiesStore {

    /**
     * Static, so every instance shares it and two stores on different files still wait for each
     * other.
     */
    public static final Object LOCK = new Object();
    public final File file;

    public PropertiesStore(File file) {
        this.file = file;
    }

    /**
     * Only a trimmed value that is exactly "true" or "false" is accepted, case-sensitively. For
     * example, " true " gives true, while "TRUE", "yes" or a missing key gives false.
     */
    public static boolean isConnected(Properties props) {
        String property = props.getProperty("connected");
        Boolean parsed = null;
        if (property != null) {
            String string = StringsKt.trim((CharSequence) property).toString();
            if (string != null) {
                parsed = StringsKt.toBooleanStrictOrNull(string);
                if (parsed == null) {
                    parsed = Boolean.FALSE;
                }
            } else {
                parsed = Boolean.FALSE;
            }
        }
        if (parsed == null) {
            return false;
        }
        return parsed.booleanValue();
    }

    /**
     * Trims the value and parses it as a long. For example, " 42 " gives 42, while "4.2", an empty
     * value or a missing key gives defaultValue.
     */
    public static long getLongProperty(Properties props, String key, long defaultValue) {
        String property = props.getProperty(key);
        Long parsed = null;
        if (property != null) {
            String string = StringsKt.trim((CharSequence) property).toString();
            if (string != null) {
                parsed = StringsKt.toLongOrNull(string);
                if (parsed == null) {
                    parsed = defaultValue;
                }
            } else {
                parsed = defaultValue;
            }
        }
        if (parsed == null) {
            return defaultValue;
        }
        return parsed.longValue();
    }

    /**
     * Applies the updater to the stored properties while holding a file lock and writes them back
     * only if they changed. Returns false when the updater declined or anything failed.
     */
    public final boolean update(Function1 updater) {
        synchronized (LOCK) {
            Object result;
            try {
                // Mode "rw" creates the file when it is absent, so a first update starts from an
                // empty property set.
                RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
                boolean applied;
                try {
                    FileLock lock = randomAccessFile.getChannel().lock();
                    try {
                        Properties properties = new Properties();
                        // The whole file is read while the lock is held, so no other writer can
                        // change it between this read and the write below.
                        byte[] content = new byte[(int) randomAccessFile.length()];
                        randomAccessFile.readFully(content);
                        properties.load(new ByteArrayInputStream(content));
                        // This snapshot, taken before the updater runs, is what lets the code
                        // detect whether anything changed.
                        Object clone = properties.clone();
                        applied = ((Boolean) updater.invoke(properties)).booleanValue();
                        // An unchanged map skips the write, so an update that produces identical
                        // content never touches the file.
                        if (applied && !properties.equals(clone)) {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            properties.store(byteArrayOutputStream, (String) null);
                            byte[] byteArray = byteArrayOutputStream.toByteArray();
                            // Writes from the start and then truncates to the new length, so a
                            // shorter result leaves no trailing bytes of the old content.
                            randomAccessFile.seek(0L);
                            randomAccessFile.write(byteArray);
                            randomAccessFile.setLength(byteArray.length);
                        }
                    } catch (Throwable th) {
                        // Releases the lock with the original failure attached as suppressed if
                        // the release also fails, then rethrows that failure.
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            AutoCloseableKt.closeFinally(lock, th);
                            throw th2;
                        }
                    }
                    AutoCloseableKt.closeFinally(lock, null);
                } catch (Throwable th3) {
                    try {
                        throw th3;
                    } catch (Throwable th4) {
                        CloseableKt.closeFinally(randomAccessFile, th3);
                        throw th4;
                    }
                }
                randomAccessFile.close();
                // A declined update returns false even though the file was opened and read.
                if (!applied) {
                    return false;
                }
                result = Boolean.TRUE;
            } catch (Throwable th5) {
                // Any exception, including one thrown by the updater or a non-Boolean result, ends
                // up as false rather than propagating.
                result = ResultKt.createFailure(th5);
            }
            return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
        }
    }
}
