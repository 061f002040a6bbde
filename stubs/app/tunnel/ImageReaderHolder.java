// Stand-in for app.tunnel.ImageReaderHolder (an R8 class under a new name): CameraX's
// AndroidImageReaderProxy, the proxy over an android.media.ImageReader (CameraX is not on the class
// path; a plain stand-in that holds the reader).
package app.tunnel;

import android.media.ImageReader;

public final class ImageReaderHolder {
    public final ImageReader reader;

    public ImageReaderHolder(ImageReader reader) {
        this.reader = reader;
    }
}
