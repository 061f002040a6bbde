// Stand-in for R8's E.h0: CameraX's ImageCaptureConfig options that the capture pipeline reads
// (CameraX is not on the class path): h = OPTION_OUTPUT_FORMAT, i = OPTION_SECONDARY_OUTPUT_FORMAT
// (nonzero when RAW and JPEG are taken together).
package E;

public final class h0_2 {
    private h0_2() {
    }

    public static final h_2 h = new h_2("camerax.core.imageCapture.outputFormat", Integer.class);
    public static final h_2 i = new h_2("camerax.core.imageCapture.secondaryOutputFormat", Integer.class);
}
