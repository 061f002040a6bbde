// Stand-in for app.config.validation.p_2, a name the decompiled code gives CameraX's
// ImageReaderProxys (b = createIsolatedReader). CameraX is not on the class path; a plain stand-in:
// the reader is an ImageReaderProxy over a new android.media.ImageReader (y.a0_2, whose capture
// callback never receives anything, as an isolated reader's would not).
package app.config.validation;

public final class p_2 {
    private p_2() {
    }

    /** createIsolatedReader(width, height, format, maxImages). */
    public static E.k0_2 b(int width, int height, int format, int maxImages) {
        return new y.a0_2(width, height, format, maxImages);
    }
}
