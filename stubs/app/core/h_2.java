// Stand-in for app.core.h_2, a name the decompiled code gives a class R8 merged from several, told
// apart by the int. Kind 0 is CameraX's CaptureNode progress callback (a CameraCaptureCallback that
// forwards capture progress to the current request). CameraX is not on the class path; a plain
// stand-in: no capture is ever made, so it is never called.
package app.core;

public final class h_2 extends E.o_2 {
    public final int kind;
    /** The capture node (A1.n_2 kind 3). */
    public final Object node;

    public h_2(int kind, Object node) {
        this.kind = kind;
        this.node = node;
    }
}
