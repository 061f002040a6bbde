// Stand-in for app.core.f_2, a name the decompiled code gives a class R8 merged from several, told
// apart by the int. Kind 0 is CameraX CaptureNode's OnImageAvailableListener (CameraX is not on the
// class path; a plain stand-in). It takes the latest image; since no camera is opened no capture
// request is ever current, so, as CaptureNode does then, the image is discarded (closed).
package app.core;

public final class f_2 implements E.j0_2 {
    public final int kind;
    /** The capture node (A1.n_2 kind 3). */
    public final Object node;

    public f_2(int kind, Object node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public void onImageAvailable(E.k0_2 imageReader) {
        y.X_2 image = imageReader.m();
        if (image != null) {
            image.close();
        }
    }
}
