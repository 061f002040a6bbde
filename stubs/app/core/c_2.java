// Stand-in for app.core.c_2, a name the decompiled code gives a class R8 merged from several, told
// apart by the int. Kind 0 is CameraX CaptureNode's request consumer (onRequestAvailable); kind 1
// the one used without capture metadata, which also hands the request to the NoMetadataImageReader.
// CameraX is not on the class path; a plain stand-in: no camera is opened, so no processing request
// is ever put on the request edge and this is never called.
package app.core;

public final class c_2 {
    public final int kind;
    /** The capture node (A1.n_2 kind 3). */
    public final Object node;

    public c_2(int kind, Object node) {
        this.kind = kind;
        this.node = node;
    }
}
