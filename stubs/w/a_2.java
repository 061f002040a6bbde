// Stand-in for R8's w.a: CameraX's CameraCoordinator (CameraX is not on the class path; only the
// type is used by the first commit).
package w;

public interface a_2 {
}
