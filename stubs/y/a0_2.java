// Stand-in for R8's y.a0: CameraX's MetadataImageReader (an ImageReaderProxy) (CameraX is not on the class path). Only the type is written so
// far: the first commit's merged CameraX code that reads its members is not yet served.
package y;

public class a0_2 {
}
