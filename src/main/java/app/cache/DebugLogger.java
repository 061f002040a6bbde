/*
 * Writes app log messages to Android's logcat and, while the tunnel-log preference is on, to a
 * size-capped debug file in the app's files directory. It also exposes the path and tail of a
 * separate core log for reports. Every logging method funnels into writeLogEntry, which cuts the
 * tag and message, logs to logcat, then formats a timestamped entry with up to four levels of
 * causes and appends it under LOCK through appendWithRotation. Errors while writing the file are
 * caught and discarded, so file logging does not throw to callers.
 */
package app.cache;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import kotlin.Result.Failure;
import file.walk.FileBytes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import app.outbound.ClashConverter;
import kotlin.ResultKt;
import text.StringsKt;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class DebugLogger {

    /** The logger as its Kotlin-object callers name it (CrashReportingHandler, PingEndpointAction). */
    public static final DebugLogger INSTANCE = new DebugLogger();

    /**
     * Serializes file appends within the process. Without it, two threads taking the channel lock
     * in appendWithRotation at the same time would hit OverlappingFileLockException, since a
     * FileLock is held per process.
     */
    public static final Object LOCK = new Object();
    /**
     * Shared formatter for the timestamps in log entries and in the header, fixed to the US locale
     * so the output does not change with the user's language.
     */
    public static final SimpleDateFormat TIMESTAMP_FORMAT = new SimpleDateFormat("", Locale.US);

    /**
     * Appends str as UTF-8 at the end of the file while holding an exclusive lock on its channel.
     * Past 768000 bytes the file is cut back to its last 420000 bytes, so the new start may fall
     * mid-line or inside a multi-byte character.
     */
    public static final void appendWithRotation(File file, String str) throws IOException {
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "");
        try {
            FileLock lock = randomAccessFile.getChannel().lock();
            try {
                randomAccessFile.seek(randomAccessFile.length());
                byte[] bytes = str.getBytes(kotlin.text.Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                randomAccessFile.write(bytes);
                // Once the file grows too large, keep only its tail
                if (randomAccessFile.length() > 768000) {
                    // Example: at 800000 bytes this reads bytes 380000 to 799999, empties the file
                    // and writes them back, leaving 420000 bytes.
                    byte[] bArr = new byte[420000];
                    randomAccessFile.seek(randomAccessFile.length() - 420000);
                    randomAccessFile.readFully(bArr);
                    randomAccessFile.setLength(0L);
                    randomAccessFile.seek(0L);
                    randomAccessFile.write(bArr);
                }
            } catch (Throwable th) {
                closeable.CloseUtils.closeResource(lock, th);
                throw th;
            }
            // The lock is released before the file is closed. On any error both are closed and the
            // original exception is rethrown to the caller.
            closeable.CloseUtils.closeResource(lock, null);
        } catch (Throwable th) {
            CloseableKt.closeFinally(randomAccessFile, th);
            throw th;
        }
        randomAccessFile.close();
    }

    /**
     * Returns the core log's absolute path only while tunnel logs are enabled. It returns null
     * otherwise, or when the file calls fail. A file over 1000000 bytes is emptied first so it
     * cannot grow without bound. The path is returned even if the file does not exist yet.
     */
    public static final String getCoreLogPath(Context context) {
        Object pathResult;
        Intrinsics.checkNotNullParameter(context, "context");
        if (!isTunnelLogEnabled(context)) {
            return null;
        }
        try {
            File file = new File(context.getFilesDir(), "tellario-core.log");
            if (file.length() > 1000000) {
                FileBytes.writeText(file, "");
            }
            pathResult = file.getAbsolutePath();
        } catch (Throwable th) {
            pathResult = ResultKt.createFailure(th);
        }
        return (String) (pathResult instanceof Failure ? null : pathResult);
    }

    /**
     * Builds a report section from at most the last 120000 bytes of the core log, decoded as UTF-8
     * and passed through ClashConverter.escape. Unlike getCoreLogPath it ignores the preference.
     * The character count in the header is taken before escaping and can differ from the byte
     * count for non-ASCII text.
     */
    public static final String readCoreLogTail(Context context) {
        Object readResult;
        Intrinsics.checkNotNullParameter(context, "context");
        File file = new File(context.getFilesDir(), "tellario-core.log");
        if (!file.exists() || file.length() == 0) {
            return "\n\n=== core log ===\n<empty>\n";
        }
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "");
            try {
                // Example: a 300000-byte log seeks to 180000 and reads 120000 bytes, while a
                // 5000-byte log is read whole from 0. The cap also keeps the int cast in range.
                long jMin = Math.min(randomAccessFile.length(), 120000L);
                randomAccessFile.seek(randomAccessFile.length() - jMin);
                byte[] bArr = new byte[(int) jMin];
                randomAccessFile.readFully(bArr);
                readResult = new String(bArr, kotlin.text.Charsets.UTF_8);
            } catch (Throwable th) {
                CloseableKt.closeFinally(randomAccessFile, th);
                throw th;
            }
            randomAccessFile.close();
        } catch (Throwable th) {
            readResult = ResultKt.createFailure(th);
        }
        // A read failure puts a fixed placeholder text in the section instead of throwing.
        String str = (String) (readResult instanceof Failure ? "<failed to read core log>" : readResult);
        return "\n\n=== core log (last " + str.length() + " chars) ===\n" + ClashConverter.escape(str) + "\n";
    }

    public static final void logEntry(Context context, String str, String str2, Throwable th) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str2, "message");
        writeLogEntry(context, "", str, str2, th);
    }

    /**
     * Fixed tag for the subscription fetch path; the message is null-checked in logEntry.
     */
    public static final void logFetchSubscription(Context context, String str) {
        logEntry(context, "FetchSubscriptionUseCase", str, null);
    }

    /**
     * The same file writeLogEntry appends to; it is not created here.
     */
    public static final File getDebugLogFile(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new File(context.getFilesDir(), "tellario-vpn-debug.log");
    }

    /**
     * Multi-line header for a shared debug log: build label, package, Android release and SDK
     * level, manufacturer and model, and the current time, each as key=value on its own line.
     */
    public static final String buildDebugHeader(Context context) {
        StringBuilder sb = new StringBuilder("Tellario debug log\n");
        sb.append("debugBuild=0.6.11\n");
        sb.append("appPackage=" + context.getPackageName() + "\n");
        sb.append("android=" + Build.VERSION.RELEASE + " sdk=" + Build.VERSION.SDK_INT + "\n");
        sb.append("device=" + Build.MANUFACTURER + " " + Build.MODEL + "\n");
        sb.append("time=" + TIMESTAMP_FORMAT.format(new Date()) + "\n");
        return sb.toString();
    }

    public static final void logMessage(Context context, String str, String str2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str2, "message");
        writeLogEntry(context, "", str, str2, null);
    }

    /**
     * Reads tunnel_logs_enabled from tellario_prefs through the application context, defaulting to
     * true. It is read again on each call, so a change applies from the next entry.
     */
    public static final boolean isTunnelLogEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getApplicationContext().getSharedPreferences("tellario_prefs", 0).getBoolean("tunnel_logs_enabled", true);
    }

    public static final void logEntryWithCause(Context context, String str, String str2, Throwable th) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str2, "message");
        writeLogEntry(context, "", str, str2, th);
    }

    public static final void logEntryNoCause(Context context, String str, String str2) {
        logEntryWithCause(context, str, str2, null);
    }

    /**
     * The tag is cut to 32 characters and the escaped message to 4000 before either logcat or the
     * file sees them. The first two level branches pass the throwable to logcat; the last one
     * drops it.
     */
    public static final void writeLogEntry(Context context, String str, String str2, String str3, Throwable th) {
        String tag = StringsKt.take(32, str2);
        String text = StringsKt.take(4000, ClashConverter.escape(str3));
        if (str.equals("")) {
            Log.e(tag, text, th);
        } else if (str.equals("")) {
            Log.w(tag, text, th);
        } else {
            Log.i(tag, text);
        }
        // Logcat always gets the entry; the file gets it only while the preference is on.
        if (isTunnelLogEnabled(context)) {
            synchronized (LOCK) {
                try {
                    File debugLogFile = getDebugLogFile(context);
                    File parentFile = debugLogFile.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(TIMESTAMP_FORMAT.format(new Date()));
                    sb.append(' ');
                    sb.append(str);
                    sb.append('/');
                    sb.append(tag);
                    sb.append(": ");
                    sb.append(text);
                    sb.append('\n');
                    // Write at most four levels of the cause chain
                    Throwable th2 = th;
                    for (int i = 0; th2 != null && i < 4; i++) {
                        if (i > 0) {
                            sb.append("caused by ");
                        }
                        sb.append(th2.getClass().getSimpleName());
                        sb.append(": ");
                        String message = th2.getMessage();
                        if (message == null) {
                            message = "";
                        }
                        sb.append(ClashConverter.escape(message));
                        sb.append('\n');
                        StackTraceElement[] stackTrace = th2.getStackTrace();
                        Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
                        Iterable<StackTraceElement> frames;
                        // Each cause prints at most 14 stack frames: a 40-frame trace is copied
                        // into a 14-element list, while a trace of 14 or fewer is used as it is.
                        if (14 < stackTrace.length) {
                            ArrayList<StackTraceElement> list = new ArrayList<>(14);
                            int count = 0;
                            for (int j = 0; j < stackTrace.length; j++) {
                                list.add(stackTrace[j]);
                                if (++count == 14) {
                                    break;
                                }
                            }
                            frames = list;
                        } else {
                            frames = kotlin.collections.ArraysKt.asList(stackTrace);
                        }
                        for (StackTraceElement stackTraceElement : frames) {
                            sb.append("");
                            sb.append(stackTraceElement.toString());
                            sb.append('\n');
                        }
                        Throwable cause = th2.getCause();
                        // A throwable that names itself as its cause ends the walk here. Otherwise
                        // only the four-level cap would stop it.
                        th2 = cause == th2 ? null : cause;
                    }
                    appendWithRotation(debugLogFile, sb.toString());
                } catch (Throwable th3) {
                    // Any failure to build or write the entry is wrapped and discarded.
                    ResultKt.createFailure(th3);
                }
            }
        }
    }

    // The names the view models (app/home) and other callers use; levels as logMessage (info),
    // logEntryWithCause (warning) and logEntry (error).
    public static final void info(Context context, String str, String str2) {
        logMessage(context, str, str2);
    }

    public static final void log(Context context, String str, String str2) {
        logMessage(context, str, str2);
    }

    public static final void warn(Context context, String str, String str2) {
        logEntryWithCause(context, str, str2, null);
    }

    public static final void warn(Context context, String str, String str2, Throwable th) {
        logEntryWithCause(context, str, str2, th);
    }

    /**
     * Unlike the three-argument log, which goes to logMessage, this overload goes through
     * logEntryWithCause, so adding a throwable changes the level.
     */
    public static final void log(Context context, String str, String str2, Throwable th) {
        logEntryWithCause(context, str, str2, th);
    }

    public static final void error(Context context, String str, String str2) {
        logEntry(context, str, str2, null);
    }

    public static final void logError(Context context, String str, String str2, Throwable th) {
        logEntry(context, str, str2, th);
    }
}
