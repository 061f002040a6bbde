// Stand-in for R8's y.W: CameraX's ImageProxy.PlaneProxy (j = getBuffer).
package y;

import java.nio.ByteBuffer;

public interface W_2 {
    ByteBuffer j();
}
