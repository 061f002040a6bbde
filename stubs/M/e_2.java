// Stand-in for R8's M.e: CameraX's Edge (a processing-pipeline edge; b = its listener, the
// Consumer that each value on the edge is handed to).
package M;

public class e_2 {
    public Object b;

    public e_2() {
    }
}
