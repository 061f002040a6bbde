// Stand-in for R8's E.i0: CameraX's ImageOutputConfig (CameraX is not on the class path; a plain
// stand-in). s (field) = OPTION_RESOLUTION_SELECTOR; s (method) = validateConfig.
package E;

public interface i0_2 extends a1_2 {
    h_2 s = new h_2("camerax.core.imageOutput.resolutionSelector", P.b_2.class);

    /**
     * validateConfig(config): CameraX rejects a resolution selector together with a target
     * resolution or aspect ratio; the stand-in configs hold neither of those options, so only the
     * selector's type is checked.
     */
    static void s(x_2 config) {
        Object selector = config.a(s, null);
        if (selector != null && !(selector instanceof P.b_2)) {
            throw new IllegalArgumentException("Not a ResolutionSelector: " + selector);
        }
    }
}
