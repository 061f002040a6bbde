// Stand-in for R8's E.v: CameraX's CameraConfig options (CameraX is not on the class path):
// c = OPTION_USECASE_CONFIG_FACTORY.
package E;

public final class v_2 {
    private v_2() {
    }

    public static final h_2 c = new h_2("camerax.core.camera.useCaseConfigFactory", d1_2.class);
}
