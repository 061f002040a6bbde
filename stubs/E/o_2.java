// Stand-in for R8's E.o: CameraX's CameraCaptureCallback (CameraX is not on the class path; a
// plain stand-in: no capture is ever made, so its callbacks are never called).
package E;

public abstract class o_2 {
}
