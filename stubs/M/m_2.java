// Stand-in for R8's M.m: CameraX's SurfaceProcessorNode.Out (each OutConfig's output edge).
// CameraX is not on the class path; a plain stand-in.
package M;

import java.util.LinkedHashMap;

public class m_2 extends LinkedHashMap<l_2, Object> {
}
