// Stand-in for R8's E.g0: CameraX's ImageCaptureConfig (CameraX is not on the class path; a plain
// stand-in over an options bundle). T = OPTION_BUFFER_FORMAT, V = OPTION_IMAGE_READER_PROXY_PROVIDER.
package E;

public final class g0_2 implements i0_2 {
    public static final h_2 T = new h_2("camerax.core.imageCapture.bufferFormat", Integer.class);
    public static final h_2 V = new h_2("camerax.core.imageCapture.imageReaderProxyProvider", Object.class);

    public final y0_2 config;

    public g0_2(y0_2 config) {
        this.config = config;
    }

    @Override
    public Object a(Object option, Object valueIfMissing) {
        return config.a(option, valueIfMissing);
    }

    @Override
    public String toString() {
        return "ImageCaptureConfig" + config.options;
    }
}
