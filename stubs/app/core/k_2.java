// Stand-in for app.core.k_2, a name the decompiled code gives CameraX's ProcessingNode (CameraX is
// not on the class path; a plain stand-in). R = the device's Quirks, Q = whether they hold
// IncorrectJpegMetadataQuirk; both are set by the capture pipeline (app.core.MultiKindHolder kind 0).
package app.core;

public final class k_2 {
    /** The kind R8 merged this class under (0: ProcessingNode). */
    public final int kind;
    /** mQuirks. */
    public Object R;
    /** mHasIncorrectJpegMetadataQuirk. */
    public boolean Q;

    public k_2(int kind) {
        this.kind = kind;
    }
}
