// Stand-in for R8's I.l: CameraX's TargetConfig options (K = OPTION_TARGET_NAME).
package I;

public final class l_2 {
    private l_2() {
    }

    public static final E.h_2 K = new E.h_2("camerax.core.target.name", String.class);
}
