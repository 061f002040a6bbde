// Stand-in for R8's E.j0: CameraX's ImageReaderProxy.OnImageAvailableListener (CameraX is not on
// the class path; a plain stand-in). onImageAvailable's short name does not appear in the first
// commit.
package E;

public interface j0_2 {
    void onImageAvailable(k0_2 imageReader);
}
