// Stand-in for R8's H.f: a CameraX futures helper (a timed future) (CameraX is not on the class path). Only the type is written so
// far: the first commit's merged CameraX code that reads its members is not yet served.
package H;

public class f_2 {
}
