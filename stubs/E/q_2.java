// Stand-in for R8's E.q: CameraX's CameraCaptureCallbacks.NoOpCameraCaptureCallback.
package E;

public final class q_2 extends o_2 {
}
