// Stand-in for file.walk.FileBytes, a name the decompiled code gives kotlin.io.FilesKt's text and
// byte helpers (writeText with the default UTF-8 charset).
package file.walk;

import java.io.File;

public final class FileBytes {
    private FileBytes() {
    }

    /** File.writeText(text) (UTF-8). */
    public static void writeText(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
