// Stand-in for R8's T.u: a TextureViewImplementation callback of CameraX (a = the implementation).
package T;

public class u_2 {
    public final v_2 a;

    public u_2(v_2 implementation) {
        this.a = implementation;
    }
}
