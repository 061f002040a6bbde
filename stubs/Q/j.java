// Stand-in for R8's Q.j: a CameraX capture result that carries only a tag bundle and a timestamp
// (no camera metadata). CameraX is not on the class path; a plain stand-in.
package Q;

public final class j {
    public final Object captureResult;
    public final E.W0_2 tagBundle;
    public final long timestamp;

    // util/AppUtils.kt addPointerInputChange also names Compose's VelocityTracker Q.j: its x and y
    // trackers (R, S; c1.c_2 VelocityTracker1D) and the last event uptime (Q).
    public Object R;
    public Object S;
    public long Q;

    public j(Object captureResult, E.W0_2 tagBundle, long timestamp) {
        this.captureResult = captureResult;
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
    }
}
