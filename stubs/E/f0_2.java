// Stand-in for R8's E.f0: CameraX's ImageAnalysisConfig (CameraX is not on the class path; a plain
// stand-in over an options bundle). R = OPTION_BACKPRESSURE_STRATEGY; the input format is
// ImageFormat.YUV_420_888 (35), as in ImageAnalysisConfig.
package E;

public final class f0_2 implements i0_2 {
    /** OPTION_BACKPRESSURE_STRATEGY (0 = STRATEGY_KEEP_ONLY_LATEST). */
    public static final h_2 R = new h_2("camerax.core.imageAnalysis.backpressureStrategy", Integer.class);

    public final y0_2 config;

    public f0_2(y0_2 config) {
        this.config = config;
    }

    @Override
    public Object a(Object option, Object valueIfMissing) {
        return config.a(option, valueIfMissing);
    }

    @Override
    public int A() {
        return 35;
    }

    @Override
    public String toString() {
        return "ImageAnalysisConfig" + config.options;
    }
}
