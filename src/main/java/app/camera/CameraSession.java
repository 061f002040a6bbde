package app.camera;

/**
 * The camera use cases bound for one scan: the provider they were bound through, the preview and
 * the QR analysis. Unbinding hands both use cases back to the provider.
 */
public final class CameraSession {
    public final S.g_2 provider;
    public final y.e0_2 preview;
    public final y.F_2 analysis;

    public CameraSession(S.g_2 provider, y.e0_2 preview, y.F_2 analysis) {
        this.provider = provider;
        this.preview = preview;
        this.analysis = analysis;
    }
}
