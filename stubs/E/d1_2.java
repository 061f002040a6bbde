// Stand-in for R8's E.d1: CameraX's UseCaseConfigFactory (CameraX is not on the class path; a
// plain stand-in). a = EMPTY_INSTANCE.
package E;

public class d1_2 {
    public static final d1_2 a = new d1_2();

}
