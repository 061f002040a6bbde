// Stand-in for R8's H.m: CameraX's ListFuture (CameraX is not on the class path). Only the type is written so
// far: the first commit's merged CameraX code that reads its members is not yet served.
package H;

public class m_2 {
}
