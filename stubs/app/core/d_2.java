// Stand-in for app.core.d_2, a name the decompiled code gives a class R8 merged from several, told
// apart by the int. Kind 0 is CameraX CaptureNode's error consumer (sendCaptureError). CameraX is
// not on the class path; a plain stand-in: no capture is made, so no error reaches the edge.
package app.core;

public final class d_2 {
    public final int kind;
    /** The capture node (A1.n_2 kind 3). */
    public final Object node;

    public d_2(int kind, Object node) {
        this.kind = kind;
        this.node = node;
    }
}
