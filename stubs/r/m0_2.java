// Stand-in for R8's r.m0: a CameraX camera2 capture-session listener (c = its session-finished
// callback). CameraX is not on the class path; a plain stand-in, never called as no capture
// session is opened.
package r;

public interface m0_2 {
    void c(m0_2 session);
}
