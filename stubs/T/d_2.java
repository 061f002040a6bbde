// Stand-in for R8's T.d: CameraX's PreviewStreamStateObserver (CameraX is not on the class path). Only the type is written so
// far: the first commit's merged CameraX code that reads its members is not yet served.
package T;

public class d_2 {
}
