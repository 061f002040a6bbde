// Stand-in for R8's H.c: CameraX's FutureCallback (F = onSuccess, B = onFailure).
package H;

public interface c_2 {
    void F(Object result);

    void B(Throwable t);
}
