// Stand-in for R8's M.d: CameraX's SurfaceProcessorNode (CameraX is not on the class path; a plain
// stand-in: no surface processor is ever set up). b = the step that hands the node's output on once
// its downstream surfaces are ready.
package M;

public abstract class d_2 {
    public abstract void b(m_2 output);
}
