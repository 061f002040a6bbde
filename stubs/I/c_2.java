// Stand-in for R8's I.c: CameraX's CameraCaptureResultImageInfo, the ImageInfo of a capture result
// (CameraX is not on the class path; a plain stand-in). c = getTimestamp.
package I;

public final class c_2 implements y.X_2.ImageInfo {
    /** The capture result (Q.j). */
    public final Q.j captureResult;

    public c_2(Q.j captureResult) {
        this.captureResult = captureResult;
    }

    @Override
    public long c() {
        return captureResult.timestamp;
    }
}
