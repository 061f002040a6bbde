// Stand-in for R8's H.a: CameraX's AsyncFunction (futures.AsyncFunction: apply).
package H;

public interface a_2 {
    t3.a_2 apply(Object input) throws Exception;
}
