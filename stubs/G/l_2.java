// Stand-in for R8's G.l: CameraX's SequentialExecutor (CameraX is not on the class path). Only the type is written so
// far: the first commit's merged CameraX code that reads its members is not yet served.
package G;

public class l_2 {
}
