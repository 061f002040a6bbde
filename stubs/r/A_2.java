// Stand-in for R8's r.A: CameraX's Camera2CameraImpl.StateCallback.ScheduledReopen (CameraX is not
// on the class path; a plain stand-in: no camera is ever opened, so no reopen is ever scheduled).
// R = cancelled; S is the state callback, whose f is the camera (B0 its internal state,
// K = tryForceOpenCameraDevice, L = tryOpenCameraDevice) and c = shouldActiveResume.
package r;

public abstract class A_2 {
    public boolean R;
    public StateCallback S;

    public abstract static class StateCallback {
        public Camera f;

        public abstract boolean c();
    }

    public abstract static class Camera {
        public int B0;

        public abstract void K(boolean fromScheduledCameraReopen);

        public abstract void L(boolean fromScheduledCameraReopen);
    }
}
