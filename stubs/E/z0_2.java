// Stand-in for R8's E.z0: CameraX's PreviewConfig (CameraX is not on the class path; a plain
// stand-in over an options bundle). Its input format defaults to ImageFormat.PRIVATE (34), as in
// PreviewConfig.
package E;

public final class z0_2 implements i0_2 {
    public final y0_2 config;

    public z0_2(y0_2 config) {
        this.config = config;
    }

    @Override
    public Object a(Object option, Object valueIfMissing) {
        return config.a(option, valueIfMissing);
    }

    @Override
    public int A() {
        return (Integer) config.a(OPTION_INPUT_FORMAT, 34);
    }

    @Override
    public String toString() {
        return "PreviewConfig" + config.options;
    }
}
