// Stand-in for R8's T.l: CameraX's PreviewViewImplementation (CameraX is not on the class path). Only the type is written so
// far: the first commit's merged CameraX code that reads its members is not yet served.
package T;

public abstract class l_2 {
}
