// Stand-in for R8's j4.j: kotlin.io.FilesKt (Z = deleteRecursively, a0 = readBytes,
// b0 = writeText with the default charset, UTF-8).
package j4;

import java.io.File;

public final class j {
    private j() {
    }

    public static boolean Z(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    public static byte[] a0(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    public static void b0(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
